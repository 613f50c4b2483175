/*
 * Checks the role reports and exit. createRole, loginRole and upgradeRole must each reach their
 * own server path with the role's fields and the current access token. Exit must reach the game
 * once, either through MiCommplatform's exit while isUseThirdSDK is true or directly without it.
 */
package com.ixtano.tsdk.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixtano.hc.u.HCUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public class RoleAndExitTest extends GameTestBase {

    @Test
    public void roleReportsReachTheServerWithTheRole() throws Exception {
        initAndLogin();
        sdk.createRole(activity, role());
        sdk.loginRole(activity, role());
        sdk.upgradeRole(activity, role());
        // The reports arrive asynchronously, so the test waits until all three paths have been
        // received.
        waitFor(() -> server.received.keySet().containsAll(Arrays.asList("user/create_role", "user/role_login", "user/role_upgrade")));

        // The forms are checked as sent. The server's replies are not checked here.
        for (String path : Arrays.asList("user/create_role", "user/role_login", "user/role_upgrade")) {
            Map<String, String> sent = server.received.get(path);
            assertEquals("r1", sent.get("role_id"));
            assertEquals("12", sent.get("role_level"));
            assertEquals("s1", sent.get("server_id"));
            assertEquals("guild", sent.get("party_name"));
            assertEquals(HCUtils.getAccesstoken(), sent.get("accesstoken"));
        }
    }

    @Test
    public void exitTellsTheGameOnceConfirmed() {
        // Exit needs no init or login. The first MiCommplatform entry is the exit call with its
        // result code.
        sdk.exit(activity);
        assertEquals(Collections.singletonList("exit"), got);
        assertEquals("miAppExit -> 10001", ShadowLog.getLogsForTag("MiCommplatform").get(0).msg);

        HCUtils.isUseThirdSDK = false; // without the channel SDK the game is told at once
        sdk.exit(activity);
        assertEquals(Arrays.asList("exit", "exit"), got);
        // There is still a single MiCommplatform entry, so the second exit did not go through the
        // channel.
        assertTrue(ShadowLog.getLogsForTag("MiCommplatform").size() == 1);
    }
}
