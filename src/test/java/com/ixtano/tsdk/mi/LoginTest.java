/*
 * Checks login against the local server. It covers the form XIAOMISDK sends to third/login,
 * including the JSON in third_ext, a login started before the config has arrived, the failures for
 * Mi login result codes, a refusal from the server, and logout followed by switchAccount. The
 * session is read back through HCUtils.getAccesstoken(), which the third/login reply fills with a
 * new random UUID each time.
 */
package com.ixtano.tsdk.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixtano.hc.u.HCUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class LoginTest extends GameTestBase {

    @Test
    public void loginReachesTheGameWithTheServersSession() throws Exception {
        initAndLogin();

        Map<String, String> sent = server.received.get("third/login");
        // The same value is passed to sendLoginUID in serverRefusalReachesTheGame.
        assertEquals("3305", sent.get("sdk_type"));
        assertEquals("xiaomi", sent.get("third_type"));
        assertEquals("1001", sent.get("app_id"));
        assertEquals("com.ixtano.hc", sent.get("package_name"));
        JSONObject ext = new JSONObject(sent.get("third_ext"));
        assertEquals("2882303761500000001", ext.getString("appid"));
        assertEquals(XIAOMIUtil.getXiaoMiPushRegId(), ext.getString("pushRegId"));
        // The nickname is "mi_" followed by the openid sent in the same form.
        assertEquals("mi_" + sent.get("third_openid"), ext.getString("nickName"));
        // got must hold exactly one entry, carrying the token that HCUtils now keeps.
        assertEquals(Arrays.asList("loginSuccess " + HCUtils.getAccesstoken()), got);
    }

    @Test
    public void loginBeforeConfigWaitsBehindProgressThenLogsIn() throws Exception {
        sdk.init(activity, appModel);
        sdk.login(activity);
        // Login was called before the config arrived, so a progress dialog is showing while it
        // waits.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        waitForGot("loginSuccess");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Once login is done, the dialog is closed and the callback has fired only once, so the
        // waiting login ran a single time.
        assertEquals(1, got.size());
    }

    @Test
    public void miLoginCodesGiveTheirFailures() {
        XIAOMISDK xiaomi = (XIAOMISDK) sdk;
        // Codes -12 and -18006 give the same failure message and -102 gives another. Code 7 adds
        // nothing to got, so three entries are expected.
        xiaomi.finishLoginProcess(-12, null);
        xiaomi.finishLoginProcess(-102, null);
        xiaomi.finishLoginProcess(-18006, null);
        xiaomi.finishLoginProcess(7, null);
        assertEquals(Arrays.asList("loginFailure 取消登录", "loginFailure 登录失败", "loginFailure 取消登录"), got);
    }

    @Test
    public void serverRefusalReachesTheGame() throws Exception {
        sdk.init(activity, appModel);
        HashMap<String, String> noOpenid = new HashMap<String, String>();
        noOpenid.put("third_type", "xiaomi");
        // The form lacks third_openid, so SDKServer answers code 1 with its message, which reaches
        // loginFailure unchanged.
        sdk.sendLoginUID(activity, noOpenid, 3305);
        waitForGot("loginFailure");
        assertEquals(Arrays.asList("loginFailure 缺少third_openid"), got);
        // A refused login leaves no access token.
        assertNull(HCUtils.getAccesstoken());
    }

    @Test
    public void logoutDropsTheSessionAndSwitchLogsInAgain() throws Exception {
        initAndLogin();
        String first = HCUtils.getAccesstoken();

        sdk.logout();
        assertNull(HCUtils.getAccesstoken());
        // Index 0 holds the first loginSuccess, so logout has to be the second event.
        assertEquals("logout", got.get(1));

        sdk.switchAccount();
        // switchAccount logs in again without a new init, and the test waits for a third event.
        waitFor(() -> got.size() == 3);
        assertEquals("loginSuccess " + HCUtils.getAccesstoken(), got.get(2));
        // Each third/login reply carries a new UUID, so a different token shows that a fresh
        // server login took place.
        assertNotEquals(first, HCUtils.getAccesstoken());
    }
}
