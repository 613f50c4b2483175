/*
 * Holds the SDK's shared settings as static fields: server endpoint addresses, channel SDK class
 * names, channel codes and short names, SharedPreferences keys, file names, the custom link scheme
 * with its commands, and notice request and result codes. The endpoint strings are built by
 * concatenating a base constant with a path. Because most fields are static final Strings or ints
 * set from constant expressions, other classes compile their values in directly, so changing one
 * needs those classes rebuilt. GAME_BASE_URL and GAME_URL are not final and are therefore read at
 * run time instead.
 */
package com.ixtano.hc.c;

/**
 * 公共信息类
 *
 */
public class HCConfigInfo {
	/**
	 * 用户回调类型
	 */
	public enum USERCALLBACK_TYPE {
		/**
		 * Declaration order fixes each constant's ordinal(), so inserting or moving entries
		 * changes the ordinals.
		 */
		USERCALLBACK_BIND_IDENTITY,        // 绑定身份证
		USERCALLBACK_BIND_PHONE,	       // 绑定手机号
		USERCALLBACK_UPGRADEUSER, 		   // 升级账号
		USERCALLBACK_ANNOUNCEMENT, 		   // 系统公告
	}

	// 服务器
	public static final String SERVER_URL = "https://api.acmeplay.example/v1/";
	/**
	 * Report endpoints below are built on this base rather than SERVER_URL; like SERVER_URL it
	 * ends with a slash.
	 */
	public static final String SERVER_REPORT_URL = "https://rd.acmeplay.example/";

	// 服务器地址
	public static final String ACTIVATE_URL = SERVER_URL + "device/activate"; // 激活
	public static final String APPCONFIG_URL = SERVER_URL + "app/config"; // 配置获取
	public static final String UPGRADE_URL = SERVER_URL + "app/upgrade"; // 更新获取
	public static final String PRIVACYPOLICY_URL = SERVER_URL + "privacy_policy/config"; // 隐私政策配置获取

	public static final String LOGIN_URL = SERVER_URL + "user/login"; // 普通登录
	public static final String THIRD_LOGIN_URL = SERVER_URL + "third/login"; // 三方登录
	public static final String REGISTERACCOUNT_URL = SERVER_URL + "user/register"; // 注册
	public static final String BINDPHONE_URL = SERVER_URL + "user/bind_phone"; // 绑定手机号
	public static final String REGISTERPHONE_URL = SERVER_URL + "user/phone_register"; // 手机注册账号
	public static final String SENDVERIFYCODE_URL = SERVER_URL + "user/send_verifycode"; // 发送手机验证码
	public static final String FORGET_PWD_URL = SERVER_URL + "user/forgot_modifypwd"; // 忘记密码 修改密码
	public static final String BINDIDENTITY_URL = SERVER_URL + "user/identity"; // 绑定身份证
	public static final String GUESTBINDTHIRDACCOUNT_URL = SERVER_URL + "third/bind"; // 游客帐号绑定第三方帐号

	public static final String MAKE_ORDER_URL = SERVER_URL + "h5pay/make_order"; // 创建订单
	public static final String THIRD_PAY_URL = SERVER_URL + "third/pay"; // 三方下单
	public static final String QUERY_ORDER_URL = SERVER_URL + "h5pay/query_order"; // 查询订单信息

	public static final String CREATEROLE_URL = SERVER_URL + "user/create_role"; // role_create
	public static final String LOGINROLE_URL = SERVER_URL + "user/role_login"; // role_login
	public static final String ROLEUPGRADE_URL = SERVER_URL + "user/role_upgrade"; // role_upgrade

	public static final String CREATE_RANDOM_ACCOUNT = SERVER_URL + "user/anonymous_account"; // 获取游客帐号

	public static final String JPUSH_RID = SERVER_URL + "jpush/rid"; // JPUSH标识

	public static final String THIRD_ACTIVATE_URL = SERVER_URL + "third/activate"; // 三方激活接口
	public static final String THIRD_SEND_PAY_SUCCESS_URL = SERVER_URL + "third/notify_pay_succ"; // 三方补单接口

	public static final String QUERY_OPPO_CHANNEL = SERVER_URL + "oppo/logininfo"; // oppo查询渠道号
	public static final String QUERY_LENOVO_ACCOUNT_ID = SERVER_URL + "third/lenovo/verify_session"; // 联想验证session
	public static final String QUERY_UC_ACCOUNT_ID = SERVER_URL + "third/uc/verify_session"; // UC验证session
	public static final String QUERY_VIVO_CHANNEL = SERVER_URL + "vivo/query/channel"; // vivo模式获取渠道
	public static final String VERIFY_JRTT_USER = SERVER_URL + "third/byte_dance/verify_user"; // byte验证三方用户接口

	public static final String QUERY_CHANNEL = SERVER_URL + "device/query_channel"; // 渠道接口查询

	/**
	 * These report paths end in .php, unlike the extensionless SERVER_URL paths.
	 */
	public static final String REPORT_HUAWEI_ACTIVATE_URL = SERVER_REPORT_URL + "huawei/activate.php"; // 用户注册上报
	public static final String REPORT_HUAWEI_LOGIN_URL = SERVER_REPORT_URL + "huawei/login_start.php"; // 用户登录按钮触发上报
	public static final String REPORT_HUAWEI_LOGIN_CALLBACK_URL = SERVER_REPORT_URL + "huawei/login_callback.php"; // 联运方登录回调上报

	public static final String REPORT_OPPO_ACTIVATE_URL = SERVER_REPORT_URL + "oppo/activate.php"; // 用户注册上报
	public static final String REPORT_OPPO_LOGIN_URL = SERVER_REPORT_URL + "oppo/login_start.php"; // 用户登录按钮触发上报
	public static final String REPORT_OPPO_LOGIN_CALLBACK_URL = SERVER_REPORT_URL + "oppo/login_callback.php"; // 联运方登录回调上报
	/**
	 * Grouped with the report addresses, but this one is built on SERVER_URL, not
	 * SERVER_REPORT_URL.
	 */
	public static final String THIRD_REPORT_GOOGLE_PAY = SERVER_URL + "third/googleTradeConfirm"; // 谷歌渠道订单上报

	// 游戏地址
	public static String GAME_BASE_URL = "https://h5.playhost.example";
	/**
	 * GAME_URL is computed once, when the class initialises; assigning GAME_BASE_URL later leaves
	 * GAME_URL unchanged unless it is reassigned as well.
	 */
	public static String GAME_URL = GAME_BASE_URL + "/play.php";

	// 中层地址
	public static final String MIDDLE_BASE_URL = "https://api-dist.acmeplay.example";
	/**
	 * MIDDLE_BASE_URL has no trailing slash, so every path in this group starts with one, the
	 * reverse of the SERVER_URL group.
	 */
	public static final String MIDDLE_LOGIN_URL = MIDDLE_BASE_URL +"/login"; // 普通登录
	public static final String MIDDLE_ROLE_CREATE_URL = MIDDLE_BASE_URL +"/create_role"; // role_create
	public static final String MIDDLE_ROLE_LOGIN_URL = MIDDLE_BASE_URL +"/role_login"; // role_login
	public static final String MIDDLE_ROLE_UPGRADE_URL = MIDDLE_BASE_URL +"/role_upgrade"; // role_upgrade
	public static final String MIDDLE_ACTIVATE_URL = MIDDLE_BASE_URL +"/activate"; // activate
	public static final String MIDDLE_PAY_URL = MIDDLE_BASE_URL +"/pay"; // pay


	// 游客登陆标记
	public static final String QUERY_LOGIN_WAY = SERVER_URL + ""; // 查询游客登录方式

	// 公共参数
	public static final String SDK_LOCATION_CODE = "69"; //游戏编号
	public static final String RANDNAMEPREFIX = "h"; //随机名称前缀

	/**
	 * These names are plain strings, so renaming or moving a target class is not caught by the
	 * compiler and only shows when the name is used. SDK is a package name; the rest are fully
	 * qualified class names.
	 */
	public static final String SDK = "com.ixtano.tsdk"; // innerSDK的包名
	public static final String YSDK = "com.ixtano.tsdk.ysdk.YSDK"; // YSDK的包名
	public static final String OSDK = "com.ixtano.tsdk.osdk.OSDK"; // OSDK的包名
	public static final String VIVOSDK = "com.ixtano.tsdk.vivosdk.VIVOSDK"; // vivoSDK的包名
	public static final String OPPOSDK = "com.ixtano.tsdk.opposdk.OPPOSDK"; // oppoSDK的包名
	public static final String XIAOMISDK = "com.ixtano.tsdk.mi.XIAOMISDK"; // xiaomiSDK的包名
	public static final String HUAWEISDK = "com.ixtano.tsdk.huawei.HUAWEISDK"; // huaweiSDK的包名
	public static final String LENOVOSDK = "com.ixtano.tsdk.lenovo.LENOVOSDK"; // lenovoSDK的包名
	public static final String FTNNSDK = "com.ixtano.tsdk.ftnn.FTNNSDK"; // ftnnSDK的包名
	public static final String BAIDUSDK = "com.ixtano.tsdk.baidusdk.BAIDUSDK"; // baiduSDK的包名
	public static final String I360SDK = "com.ixtano.tsdk.i360sdk.I360SDK"; // i360SDK的包名
	public static final String UCSDK = "com.ixtano.tsdk.ucsdk.UCSDK"; // UcSDK的包名
	public static final String PAPASDK = "com.ixtano.tsdk.papasdk.PaPaSDK"; // papaSDK的包名
	public static final String ONESTORESDK = "com.ixtano.tsdk.onestore.ONESSDK"; // oneStoreSDK的包名
	public static final String JRTTSDK = "com.ixtano.tsdk.jrttly.JRTTSDK"; // JRTTSDK的包名
	public static final String MINSDK = "com.ixtano.tsdk.min.MinSDK"; // MinSDK的包名
	public static final String NUBIASDK = "com.ixtano.tsdk.nubiasdk.NUBIASDK"; // NUBIASDK的包名
	public static final String KUAIGAMESDK = "com.ixtano.tsdk.kuaigamesdk.KUAIGAMESDK"; // KUAIGAMESDK的包名
	public static final String HTCSDK = "com.ixtano.tsdk.htc.HTCSDK"; // HTCSDK的包名
	public static final String BLACKSHARKSDK = "com.ixtano.tsdk.blackshark.BLACKSHARKSDK"; // BLACKSHARKSDK的包名
	public static final String MEIZUSDK = "com.ixtano.tsdk.meizu.MEIZUSDK"; // MEIZUSDK的包名
	public static final String COOLPADSDK = "com.ixtano.tsdk.coolpad.COOLPADSDK"; // COOLPADSDK的包名
	public static final String SAMSUNGSDK = "com.ixtano.tsdk.samsung.chn.SAMSUNGSDK"; // SAMSUNGSDK的包名
	public static final String EMPTYSDK = "com.ixtano.tsdk.emptysdk.EMPTYSDK"; // EMPTYSDK的包名
	public static final String HONORSDK = "com.ixtano.tsdk.honor.HONORSDK"; // HONORSDK的包名
	public static final String MUMUSDK = "com.ixtano.tsdk.mumu.MUMUSDK"; // MUMUSDK的包名

	public static final String BILISDK = "com.ixtano.tsdk.bili.BILISDK"; // BILISDK的包名

	// 网络层参数
	public static final String SDK_SERVER_VERSION = "v1";
	public static final String SDK_ENCRYPT_VERSION = "v1";
	// 加密方式
	public static final String YLMODE = "00";

	/**
	 * Lowercase channel names; the names for the remaining channels are declared below with the
	 * TYPE_ codes.
	 */
	public static final String SDK_TYPE_NAMWE_JRTTSDK = "jrttly";
	public static final String SDK_TYPE_NAMWE_MINSDK = "minsdk";
	public static final String SDK_TYPE_NAMWE_NUBIASDK = "nubia";
	public static final String SDK_TYPE_NAMWE_KUAIGAMESDK = "kkmh";
	public static final String SDK_TYPE_NAMWE_HTCSDK = "htc";
	public static final String SDK_TYPE_NAMWE_MUMUSDK = "mumu";
	public static final String SDK_TYPE_NAMWE_BLACKSHARKSDK = "blackshark";
	public static final String SDK_TYPE_NAMWE_MEIZUSDK = "meizu";
	public static final String SDK_TYPE_NAMWE_COOLPADSDK = "coolpad";
	public static final String SDK_TYPE_NAMWE_SAMSUNGSDK = "samsung";
	public static final String SDK_TYPE_NAMWE_EMPTYSDK = "empty";
	public static final String SDK_TYPE_NAMWE_HONORSDK = "honor";

	public static final String SDK_TYPE_NAMWE_BLBLSDK = "blbl";

	// SharedPreferences
	public static final String SP_ACCOUNT = "hc_account";
	public static final String SP_CHANNEL = "hc_channel";
	public static final String SP_DEVICE_ID = "hc_device_id";
	public static final String SDK_SP_NAME = "hc_info";
	public static final String SP_ISACTIVATE = "hc_activate";
	public static final String SP_IS_HUAWEI_ACTIVATE = "hc_huawei_activate";
	public static final String SP_IS_OPPO_ACTIVATE = "hc_oppo_activate";
	public static final String SP_IS_OPPO_CHANNEL_ACTIVATE = "hc_oppo_channel_activate";
	public static final String SP_JUMP_PERMISSION = "hc_jump_permission";
	public static final String SP_LOCAL_KID = "hc_local_kid";
	public static final String SP_NOTREMIND_BINDPHONE = "hc_notremind_bindphone";
	public static final String SP_NOTREMIND_CHANGEUSERNAME = "hc_notremind_changeusername";
	public static final String SP_PAYSUCCESS_DATA = "hc_paysuccess_data";
	public static final String SP_ISSHOWPOLICY = "hc_show_policy";
	public static final String SP_AGREE_PHONE_NUMBER_TRANSMISSION_TAG = "mobile_number_transmission";


    /**
     * Unlike the hc_ keys above, each of these values equals its constant's own name.
     */
    public static final String SP_IS_G_D_T_INIT="SP_IS_G_D_T_INIT";
    public static final String SP_INIT_G_D_T_P="SP_INIT_G_D_T_P";
    public static final String SP_INIT_G_D_T="SP_INIT_G_D_T";



	public static final String SDK_FILENAME = "qq_acc.info";// 获取deviceID
	public static final String SDK_ID_FILENAME = "android_id";// 获取deviceID
	public static final String SDK_FOLDER_LOCATION = "sysgem";// 获取deviceID
	/**
	 * No leading slash, so this names a path relative to whatever directory it is joined to.
	 */
	public static final String SDK_NEW_PATH = "android/data/com.ixtano.hc";
	public static final String SDK_DEVICE_ID = "monkey";

	public static final String AGREEMENT_SCHEME = "kwsdk"; // sdk协议scheme
	public static final String AGREEMENT_PAY_CONFIRM = "close_window_pay_confirm"; // 支付窗体关闭
	public static final String AGREEMENT_PAY_SUCCESS = "close_window_pay_success"; // 支付成功后关闭支付窗体。
	public static final String AGREEMENT_PAY_FAILED = "close_window_pay_failed"; // 支付失败后关闭支付窗体。
	public static final String AGREEMENT_PAY_CANCEL = "close_window_pay_cancel"; // 支付取消后关闭支付窗体。
	public static final String AGREEMENT_PAY_WAY_ALIPAY = "alipay"; // 支付宝支付。
	public static final String AGREEMENT_PAY_WAY_WECHAT = "wxpay"; // 微信支付。
	public static final String AGREEMENT_SWITCH_ACCOUNT = "switch_account"; // 切换账号。
	public static final String AGREEMENT_REFRESH_WINDOW = "refresh_window"; // 刷新窗口。
	public static final String AGREEMENT_CLOSE_WINDOW = "close_window"; // 关闭游戏窗口。
	public static final String AGREEMENT_JUMP_URL = "0"; // 跳转url。

	// 平台code
	public static final int TYPE_MINSDK = 3300; // minsdk
	/**
	 * Channel codes start at 3300 but do not rise in declaration order. TYPE_UCSDK is 3310 while
	 * TYPE_I360SDK is 3311, TYPE_MUMUSDK is 3318 after 3322, and TYPE_BLBLSDK is 3312 further
	 * down. No field holds 3319 or 3320, so a new code must be checked against the whole list to
	 * stay unique.
	 */
	public static final int TYPE_YSDK = 3301; // YSDK
	public static final int TYPE_OSDK = 3302; // OSDK(opensdk)
	public static final int TYPE_VIVOSDK = 3303; // VIVO
	public static final int TYPE_OPPOSDK = 3304; // OPPO
	public static final int TYPE_XIAOMISDK = 3305; // XIAOMI
	public static final int TYPE_HUAWEISDK = 3306; // HUAWEI
	public static final int TYPE_LENOVOSDK = 3307; // LENOVO
	public static final int TYPE_FTNNSDK = 3308; // 4399
	public static final int TYPE_BAIDUSDK = 3309; // BAIDU
	public static final int TYPE_I360SDK = 3311; // 360
	public static final int TYPE_UCSDK = 3310; // ucsdk
	public static final int TYPE_PAPASDK = 3313; // papasdk
	public static final int TYPE_ONESTORESDK = 3314; // onestore
	public static final int TYPE_JRTTSDK = 3315; // 今日头条
	public static final int TYPE_NUBIASDK = 3316; // nubia
	public static final int TYPE_KUAIGAMESDK = 3317; // kuaigamesdk
	public static final int TYPE_HTCSDK = 3322; // htc
	public static final int TYPE_MUMUSDK = 3318; // mumu
	public static final int TYPE_BLACKSHARKSDK = 3321; // blackshark
	public static final int TYPE_MEIZUSDK = 3323; // 魅族
	public static final int TYPE_COOLPADSDK = 3324; // 酷派
	public static final int TYPE_SAMSUNGSDK = 3325; // 三星
	public static final int TYPE_EMPTYSDK = 3326; // empty
	public static final int TYPE_HONORSDK = 3327; // 荣耀


	/**
	 * 3312 fills the gap between TYPE_I360SDK and TYPE_PAPASDK. Its short name is
	 * SDK_TYPE_NAMWE_BLBLSDK, while its class constant is BILISDK.
	 */
	public static final int TYPE_BLBLSDK = 3312;

	/**
	 * Besides the plain name, this channel has two variants suffixed _qq and _wx.
	 */
	public static final String SDK_TYPE_NAMWE_YSDK = "ysdk";
	public static final String SDK_TYPE_NAMWE_YSDK_QQ = "ysdk_qq";
	public static final String SDK_TYPE_NAMWE_YSDK_WX = "ysdk_wx";
	public static final String SDK_TYPE_NAMWE_VIVOSDK = "vivo";
	public static final String SDK_TYPE_NAMWE_OPPOSDK = "oppo";
	public static final String SDK_TYPE_NAMWE_XIAOMISDK = "xiaomi";
	public static final String SDK_TYPE_NAMWE_HUAWEISDK = "huawei";
	public static final String SDK_TYPE_NAMWE_LENOVOSDK = "lenovo";
	public static final String SDK_TYPE_NAMWE_FTNNSDK = "4399";
	public static final String SDK_TYPE_NAMWE_BAIDUSDK = "baidu";
	public static final String SDK_TYPE_NAMWE_UCSDK = "uc";
	public static final String SDK_TYPE_NAMWE_360SDK = "360";

	public static final String SDK_TYPE_NAMWE_PAPASDK = "papa";
	public static final String SDK_TYPE_NAMWE_ONESTORESDK = "onestore";

	public static final int SDK_PAY_FLAG = 1;
	public static final int WX_PAY = 90094001;

	public static final String THREAD_NAME_ACTIVATE = "activate";
	public static final String THREAD_NAME_SEND_PAY_SUCCESS = "sendPaySuccess";
	public static final String THREAD_NAME_CREATE_ROLE = "createRole";
	public static final String THREAD_NAME_LOGIN_ROLE = "loginRole";
	public static final String THREAD_NAME_UPGRADE_ROLE = "upgradeRole";

	/**
	 * Request and result codes share their last digits, so each notice type pairs 1400x with
	 * 2400x. WebNotifyActivity sets RESULTCODE_WEBNOTIFY only when its close button is tapped.
	 */
	public static final int REQUESTCODE_IMAGENOTIFY = 14001; // 单图片公告请求码
	public static final int REQUESTCODE_WEBNOTIFY = 14002; // 富文本公告请求码
	public static final int RESULTCODE_IMAGENOTIFY = 24001; // 单图片公告结果码
	public static final int RESULTCODE_WEBNOTIFY = 24002; // 富文本公告结果码

}
