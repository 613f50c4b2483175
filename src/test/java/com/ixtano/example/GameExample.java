/*
 * Robolectric test that drives BSDK end to end against a local SDKServer: it points AppModel's
 * server_url at that server, sets a callback that prints and counts each answer, then logs in,
 * reports a role, pays and exits. Requests finish on background threads and post their results to
 * the main looper, so waitForAnswers keeps idling that looper until enough answers have arrived.
 * At the end it prints what the server received for user/create_role and stops it.
 */
package com.ixtano.example;

import android.app.Activity;

import com.ixtano.hc.c.HCCallback;
import com.ixtano.hc.i.BSDK;
import com.ixtano.hc.m.AppModel;
import com.ixtano.hc.m.PayReportModel;
import com.ixtano.hc.m.RoleModel;
import com.ixtano.stub.SDKServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

/**
 * The example: a game plays the Xiaomi plug-in under Robolectric against the server stand-in and
 * prints what its callback gets. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /**
     * Counted by every callback method; static, so the anonymous callback and waitForAnswers share
     * it.
     */
    private static int answers = 0;

    private static void print(String what) {
        System.out.println("[game] " + what);
        answers++;
    }

    private static void waitForAnswers(int count) throws InterruptedException {
        // At most 1000 rounds with a 10 ms sleep each, about 10 s; it stops early once count
        // answers have arrived and returns without error on timeout.
        for (int i = 0; i < 1000 && answers < count; i++) {
            // Runs the tasks HCNetWorkUtils posted to the main looper, so the callbacks fire on
            // this test thread.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void play() throws Exception {
        SDKServer server = new SDKServer();
        AppModel appModel = new AppModel();
        appModel.setApp_id("1001");
        appModel.getHosts().put("server_url", server.start()); // the setting that points the SDK at the stand-in
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        BSDK sdk = BSDK.getInstance();
        sdk.setCallback(new HCCallback() {
            public void loginSuccess(HashMap<String, Object> resMaps) {
                print("loginSuccess " + resMaps);
            }

            public void loginFailure(String errMsg) {
                print("loginFailure " + errMsg);
            }

            public void paySuccess(PayReportModel model) {
                print("paySuccess " + model.getOutTradeNO() + " amount " + model.getAmount());
            }

            public void payFailure(String errMsg) {
                print("payFailure " + errMsg);
            }

            public void logout() {
                print("logout");
            }

            public void exit() {
                print("exit");
            }
        });
        // onCreate stores the activity, and init stores appModel, so every request resolves
        // against the local server.
        sdk.onCreate(activity, activity.getIntent());
        sdk.init(activity, appModel);
        sdk.login(activity);
        // Waits for the first answer, a login success or failure.
        waitForAnswers(1);

        RoleModel role = new RoleModel();
        role.setRole_id("r1");
        role.setRole_name("hero");
        role.setRole_level("1");
        role.setServer_id("s1");
        role.setServer_name("one");
        // createRole only logs its outcome and adds no answer, so waitForAnswers(2) below waits
        // for one answer coming from pay.
        sdk.createRole(activity, role);
        HashMap<String, String> order = new HashMap<String, String>();
        // Only amount is passed; pay adds the role, common and app fields itself.
        order.put("amount", "6");
        sdk.pay(activity, role, order);
        waitForAnswers(2);

        // exit calls the callback right away, printing exit without waiting.
        sdk.exit(activity);
        System.out.println("[server] create_role got " + server.received.get("user/create_role"));
        server.stop();
    }
}
