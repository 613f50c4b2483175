package com.valtavo.common;

/**
 *  the R File<br />
 *
 */

public final class R {
    private R(){}
}
