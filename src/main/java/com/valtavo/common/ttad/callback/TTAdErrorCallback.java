package com.valtavo.common.ttad.callback;

/**
 * error callback
 *
 */

public interface TTAdErrorCallback {

    /**
     * error notice
     *
     * @param err errno
     * @param msg errmsg
     */
    void onError(int err, String msg);
}
