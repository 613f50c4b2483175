/*
 * Follows init through XIAOMISDK against the local server. It checks the app/config request, the
 * values the SDK then holds in HCUtils and the AppModel, the agreement call logged by
 * MiCommplatform, and push registration, whose id the tests use as the sign that init went that
 * far. It also checks the ids read from the manifest meta-data, the toast and missing push id when
 * two of them are removed, and that a refused config request is sent again until it is answered.
 */
package com.ixtano.tsdk.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.ixtano.hc.u.HCUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

public class InitTest extends GameTestBase {

    /**
     * Waiting on the push id means waiting until init has reached push registration.
     */
    private final Callable<Boolean> regIdArrived = () -> XIAOMIUtil.getXiaoMiPushRegId() != null;

    @Test
    public void initFetchesConfigThenAgreesAndRegistersPush() throws Exception {
        assertTrue(sdk instanceof XIAOMISDK);
        // startGame reset this flag to false, so getInstance or onCreate must have set it again
        // before init.
        assertTrue(HCUtils.isUseThirdSDK);

        sdk.init(activity, appModel);
        waitFor(regIdArrived);

        // received keeps only the last form per path, so this is the most recent app/config
        // request.
        assertEquals("1001", server.received.get("app/config").get("app_id"));
        assertEquals("1", HCUtils.getConfigModel().getSwitchThird());
        // The app/config reply carries only switchThird and status_interval, so these three values
        // come from the SDK itself during init.
        assertEquals("1", appModel.getHosts().get("exchange_rate"));
        assertEquals("third/xiaoMiNotify", appModel.getHosts().get("send_pay_success"));
        assertEquals("5", appModel.getSdkModuleCode());
        assertEquals("onUserAgreed com.ixtano.hc", ShadowLog.getLogsForTag("MiCommplatform").get(0).msg);
    }

    @Test
    public void manifestIdsLoseTheLongSuffix() {
        assertEquals("2882303761500000001", XIAOMIUtil.getXiaoMiAppid());
        assertEquals("5100000000001", XIAOMIUtil.getXiaoMiAppKey());
        assertEquals("hcStandInSecret", XIAOMIUtil.getXiaoMiAppSecret());
    }

    @Test
    public void missingManifestIdsWarnAndRegisterNoPush() {
        Application app = RuntimeEnvironment.getApplication();
        // PackageManager hands out this package info, so removing keys from its metaData changes
        // what loadConfig reads next.
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        metaData.remove("hc_xiaomi_appid");
        metaData.remove("hc_xiaomi_appkey");
        // loadConfig is called directly so that it reads the edited meta-data. The expected toast
        // names the appkey entry.
        XIAOMIUtil.loadConfig(app);
        assertTrue(ShadowToast.showedToast("自检:此信息在未配置AndroidManifest[xiaomi_appkey]时提示"));

        XIAOMIUtil.initMiPush();
        // Runs the main looper's pending tasks, so any registration posted there has finished
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(XIAOMIUtil.getXiaoMiPushRegId());
    }

    @Test
    public void refusedConfigIsAskedAgainUntilItComes() throws Exception {
        appModel.setApp_id(null); // the server stand-in refuses a request without app_id
        sdk.init(activity, appModel);
        // Clearing received and then seeing app/config arrive again shows the request was resent
        // after the refusal.
        waitFor(() -> server.received.containsKey("app/config"));
        server.received.clear();
        waitFor(() -> server.received.containsKey("app/config"));
        assertNull(HCUtils.getConfigModel());
        assertNull(XIAOMIUtil.getXiaoMiPushRegId());

        // The same AppModel gets its app_id back, and the next retry succeeds, so each retry reads
        // the AppModel as it is at that moment.
        appModel.setApp_id("1001");
        waitFor(regIdArrived);
        assertNotNull(HCUtils.getConfigModel());
    }
}
