/*
 * Checks TTADPkgConfig's rewarded ads by the events they produce. Both callbacks write into got.
 * Once the shared instance is initialised, each loadRewardAd overload must give show, reward and
 * close in that order. An instance that was never initialised must give only error -1.
 */
package com.ixtano.hc.invoke.ttad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.valtavo.common.ttad.callback.TTAdErrorCallback;
import com.valtavo.common.ttad.callback.TTAdRewardedAdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TTADPkgConfigTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    /**
     * Both callbacks share this list, so it keeps the events of every call in arrival order. JUnit
     * builds a new test object for each test, so every test starts with an empty list.
     */
    private final List<String> got = new ArrayList<String>();
    private final TTAdRewardedAdCallback rewarded = new TTAdRewardedAdCallback() {
        public void onAdShow() {
            got.add("show");
        }

        public void onAdClose() {
            got.add("close");
        }

        public void onUserEarnedReward(String name, int amount) {
            got.add("reward " + name + " " + amount);
        }
    };
    private final TTAdErrorCallback error = new TTAdErrorCallback() {
        public void onError(int err, String msg) {
            got.add("error " + err);
        }
    };

    @Test
    public void rewardedAdReachesTheCallbacks() {
        TTADPkgConfig ad = TTADPkgConfig.getInstance();
        ad.init(activity, "ad-id", 1, Collections.<String>emptyList());
        ad.setUserId("u1");
        ad.loadRewardAd(activity, true, rewarded, error);
        // This overload takes no error callback, and after init it must still produce the same
        // three events.
        ad.loadRewardAd(activity, true, rewarded);
        assertEquals(Arrays.asList("show", "reward reward 1", "close", "show", "reward reward 1", "close"), got);
    }

    @Test
    public void rewardedAdBeforeInitGivesError() {
        // A new object is used instead of getInstance(), so an init done on the shared instance by
        // the other test, if it ran first, cannot reach this one.
        new TTADPkgConfig().loadRewardAd(activity, true, rewarded, error);
        assertEquals(Collections.singletonList("error -1"), got);
    }
}
