package com.valtavo.common.ttad.callback;

/**
 * Rewarded AD callback
 *
 */

public interface TTAdRewardedAdCallback {

    /**
     * when the AD be shown.
     */
    void onAdShow();

    /**
     * when the AD be closed.
     */
    void onAdClose();

    /**
     * when the AD be rewarded.
     */
    void onUserEarnedReward(String name, int amount);
}
