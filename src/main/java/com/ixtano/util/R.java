package com.ixtano.util;

public final class R {

  // ============================================================================
  // ===
  // === 颜色资源
  // ============================================================================

  public static final class color {
    private color() {}

    /** aliceblue  */
    public static final int aliceblue = 2130968602;
    /** antiquewhite  */
    public static final int antiquewhite = 2130968603;
    /** aqua  */
    public static final int aqua = 2130968604;
    /** aquamarine  */
    public static final int aquamarine = 2130968605;
    /** azure  */
    public static final int azure = 2130968606;
    /** beige  */
    public static final int beige = 2130968611;
    /** bisque  */
    public static final int bisque = 2130968612;
    /** black  */
    public static final int black = 2130968613;
    /** blanchedalmond  */
    public static final int blanchedalmond = 2130968614;
    /** blue  */
    public static final int blue = 2130968615;
    /** blueviolet  */
    public static final int blueviolet = 2130968616;
    /** brown  */
    public static final int brown = 2130968623;
    /** burlywood  */
    public static final int burlywood = 2130968633;
    /** cadetblue  */
    public static final int cadetblue = 2130968636;
    /** chartreuse  */
    public static final int chartreuse = 2130968637;
    /** chocolate  */
    public static final int chocolate = 2130968638;
    /** coral  */
    public static final int coral = 2130968639;
    /** cornflowerblue  */
    public static final int cornflowerblue = 2130968640;
    /** cornsilk  */
    public static final int cornsilk = 2130968641;
    /** crimson  */
    public static final int crimson = 2130968642;
    /** cyan  */
    public static final int cyan = 2130968643;
    /** darkblue  */
    public static final int darkblue = 2130968644;
    /** darkcyan  */
    public static final int darkcyan = 2130968645;
    /** darkgoldenrod  */
    public static final int darkgoldenrod = 2130968646;
    /** darkgray  */
    public static final int darkgray = 2130968647;
    /** darkgreen  */
    public static final int darkgreen = 2130968648;
    /** darkgrey  */
    public static final int darkgrey = 2130968649;
    /** darkkhaki  */
    public static final int darkkhaki = 2130968650;
    /** darkmagenta  */
    public static final int darkmagenta = 2130968651;
    /** darkolivegreen  */
    public static final int darkolivegreen = 2130968652;
    /** darkorange  */
    public static final int darkorange = 2130968653;
    /** darkorchid  */
    public static final int darkorchid = 2130968654;
    /** darkred  */
    public static final int darkred = 2130968655;
    /** darksalmon  */
    public static final int darksalmon = 2130968656;
    /** darkseagreen  */
    public static final int darkseagreen = 2130968657;
    /** darkslateblue  */
    public static final int darkslateblue = 2130968658;
    /** darkslategray  */
    public static final int darkslategray = 2130968659;
    /** darkslategrey  */
    public static final int darkslategrey = 2130968660;
    /** darkturquoise  */
    public static final int darkturquoise = 2130968661;
    /** darkviolet  */
    public static final int darkviolet = 2130968662;
    /** deeppink  */
    public static final int deeppink = 2130968663;
    /** deepskyblue  */
    public static final int deepskyblue = 2130968664;
    /** dimgray  */
    public static final int dimgray = 2130968669;
    /** dodgerblue  */
    public static final int dodgerblue = 2130968670;
    /** firebrick  */
    public static final int firebrick = 2130968676;
    /** floralwhite  */
    public static final int floralwhite = 2130968677;
    /** forestgreen  */
    public static final int forestgreen = 2130968680;
    /** fuchsia  */
    public static final int fuchsia = 2130968681;
    /** gainsboro  */
    public static final int gainsboro = 2130968682;
    /** ghostwhite  */
    public static final int ghostwhite = 2130968683;
    /** gold  */
    public static final int gold = 2130968684;
    /** goldenrod  */
    public static final int goldenrod = 2130968685;
    /** gray  */
    public static final int gray = 2130968686;
    /** green  */
    public static final int green = 2130968687;
    /** greenyellow  */
    public static final int greenyellow = 2130968688;
    /** grey  */
    public static final int grey = 2130968689;
    /** honeydew  */
    public static final int honeydew = 2130968710;
    /** hotpink  */
    public static final int hotpink = 2130968711;
    /** indianred  */
    public static final int indianred = 2130968733;
    /** indigo  */
    public static final int indigo = 2130968734;
    /** ivory  */
    public static final int ivory = 2130968735;
    /** khaki  */
    public static final int khaki = 2130968736;
    /** lavender  */
    public static final int lavender = 2130968737;
    /** lavenderblush  */
    public static final int lavenderblush = 2130968738;
    /** lawngreen  */
    public static final int lawngreen = 2130968739;
    /** lemonchiffon  */
    public static final int lemonchiffon = 2130968740;
    /** lightblue  */
    public static final int lightblue = 2130968741;
    /** lightcoral  */
    public static final int lightcoral = 2130968742;
    /** lightcyan  */
    public static final int lightcyan = 2130968743;
    /** lightgoldenrodyellow  */
    public static final int lightgoldenrodyellow = 2130968744;
    /** lightgray  */
    public static final int lightgray = 2130968745;
    /** lightgreen  */
    public static final int lightgreen = 2130968746;
    /** lightpink  */
    public static final int lightpink = 2130968747;
    /** lightsalmon  */
    public static final int lightsalmon = 2130968748;
    /** lightseagreen  */
    public static final int lightseagreen = 2130968749;
    /** lightskyblue  */
    public static final int lightskyblue = 2130968750;
    /** lightslategray  */
    public static final int lightslategray = 2130968751;
    /** lightslategrey  */
    public static final int lightslategrey = 2130968752;
    /** lightsteelblue  */
    public static final int lightsteelblue = 2130968753;
    /** lightyellow  */
    public static final int lightyellow = 2130968754;
    /** lime  */
    public static final int lime = 2130968755;
    /** limegreen  */
    public static final int limegreen = 2130968756;
    /** linen  */
    public static final int linen = 2130968757;
    /** magenta  */
    public static final int magenta = 2130968758;
    /** maroon  */
    public static final int maroon = 2130968759;
    /** mediumaquamarine  */
    public static final int mediumaquamarine = 2130968772;
    /** mediumblue  */
    public static final int mediumblue = 2130968773;
    /** mediumorchid  */
    public static final int mediumorchid = 2130968774;
    /** mediumpurple  */
    public static final int mediumpurple = 2130968775;
    /** mediumseagreen  */
    public static final int mediumseagreen = 2130968776;
    /** mediumslateblue  */
    public static final int mediumslateblue = 2130968777;
    /** mediumspringgreen  */
    public static final int mediumspringgreen = 2130968778;
    /** mediumturquoise  */
    public static final int mediumturquoise = 2130968779;
    /** mediumvioletred  */
    public static final int mediumvioletred = 2130968780;
    /** midnightblue  */
    public static final int midnightblue = 2130968781;
    /** mintcream  */
    public static final int mintcream = 2130968782;
    /** mistyrose  */
    public static final int mistyrose = 2130968783;
    /** moccasin  */
    public static final int moccasin = 2130968784;
    /** navajowhite  */
    public static final int navajowhite = 2130968785;
    /** navy  */
    public static final int navy = 2130968786;
    /** oldlace  */
    public static final int oldlace = 2130968790;
    /** olive  */
    public static final int olive = 2130968791;
    /** olivedrab  */
    public static final int olivedrab = 2130968792;
    /** orange  */
    public static final int orange = 2130968793;
    /** orangered  */
    public static final int orangered = 2130968794;
    /** orchid  */
    public static final int orchid = 2130968795;
    /** palegoldenrod  */
    public static final int palegoldenrod = 2130968796;
    /** palegreen  */
    public static final int palegreen = 2130968797;
    /** paleturquoise  */
    public static final int paleturquoise = 2130968798;
    /** palevioletred  */
    public static final int palevioletred = 2130968799;
    /** papayawhip  */
    public static final int papayawhip = 2130968800;
    /** peachpuff  */
    public static final int peachpuff = 2130968801;
    /** peru  */
    public static final int peru = 2130968802;
    /** pink  */
    public static final int pink = 2130968803;
    /** plum  */
    public static final int plum = 2130968804;
    /** powderblue  */
    public static final int powderblue = 2130968805;
    /** purple  */
    public static final int purple = 2130968814;
    /** red  */
    public static final int red = 2130968815;
    /** rosybrown  */
    public static final int rosybrown = 2130968818;
    /** royalblue  */
    public static final int royalblue = 2130968819;
    /** saddlebrown  */
    public static final int saddlebrown = 2130968820;
    /** salmon  */
    public static final int salmon = 2130968821;
    /** sandybrown  */
    public static final int sandybrown = 2130968822;
    /** seagreen  */
    public static final int seagreen = 2130968823;
    /** seashell  */
    public static final int seashell = 2130968824;
    /** sienna  */
    public static final int sienna = 2130968829;
    /** silver  */
    public static final int silver = 2130968830;
    /** skyblue  */
    public static final int skyblue = 2130968831;
    /** slateblue  */
    public static final int slateblue = 2130968832;
    /** slategray  */
    public static final int slategray = 2130968833;
    /** slategrey  */
    public static final int slategrey = 2130968834;
    /** snow  */
    public static final int snow = 2130968835;
    /** springgreen  */
    public static final int springgreen = 2130968836;
    /** steelblue  */
    public static final int steelblue = 2130968837;
    /** tan  */
    public static final int tan = 2130968844;
    /** teal  */
    public static final int teal = 2130968845;
    /** thistle  */
    public static final int thistle = 2130968846;
    /** tomato  */
    public static final int tomato = 2130968847;
    /** turquoise  */
    public static final int turquoise = 2130968858;
    /** violet  */
    public static final int violet = 2130968863;
    /** wheat  */
    public static final int wheat = 2130968864;
    /** white  */
    public static final int white = 2130968865;
    /** whitesmoke  */
    public static final int whitesmoke = 2130968866;
    /** yellow  */
    public static final int yellow = 2130968867;

    /** 黑色 #333333  */
    public static final int hc_black_333333 = 2130968692;
  }


  // ============================================================================
  // ===
  // === drawable图片资源
  // ============================================================================

  public static final class drawable {
    private drawable() {}

    /** 提示背景  */
    public static final int hc_toast_show = 2131099799;
  }


  private R() {}
}
