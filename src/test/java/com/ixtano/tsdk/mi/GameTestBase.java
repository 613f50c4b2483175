/*
 * Sets up each test of the mi package. Before every test it clears the static state of BSDK,
 * HCUtils and XIAOMISDK, starts an SDKServer on a free local port and points the AppModel's
 * "server_url" at it. It also sets an HCCallback that writes each event into got as a string.
 * Subclasses then drive BSDK and poll with waitFor, which runs the main looper between checks.
 * initAndLogin gives the usual order: init, wait for the config, then login.
 */
package com.ixtano.tsdk.mi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixtano.hc.c.HCCallback;
import com.ixtano.hc.i.BSDK;
import com.ixtano.hc.m.AppModel;
import com.ixtano.hc.m.PayReportModel;
import com.ixtano.hc.m.RoleModel;
import com.ixtano.hc.u.HCUtils;
import com.ixtano.stub.SDKServer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/** Plays the game's side: the plug-in from the start, a callback that records, the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    /**
     * All four fields are replaced in startGame before each test.
     */
    protected SDKServer server;
    protected AppModel appModel;
    protected Activity activity;
    protected BSDK sdk;
    /** What the game's callback got, in order: "loginSuccess ...", "payFailure ...", "exit" and so on. */
    protected final List<String> got = new CopyOnWriteArrayList<String>();

    @Before
    public void startGame() throws Exception {
        // one process plays many games here: the SDK's statics start empty again, as in a new process
        for (Class<?> c : new Class<?>[]{BSDK.class, HCUtils.class, XIAOMISDK.class}) {
            // Only static, non-final fields are reset. Booleans become false and every other field
            // becomes null, so these classes can hold no static of another primitive type, since
            // setting null into one throws IllegalArgumentException.
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    // setAccessible lets private fields be written too.
                    f.setAccessible(true);
                    f.set(null, f.getType() == boolean.class ? (Object) false : null);
                }
            }
        }
        // XIAOMIUtil is not in the list above, so its push id is cleared by hand.
        XIAOMIUtil.setXiaoMiPushRegId(null);
        // PayTest sets this static flag. Resetting it here and again in stopServer keeps one
        // test's payment from showing up in another.
        MiCommplatform.paid = false;
        server = new SDKServer();
        appModel = new AppModel();
        appModel.setApp_id("1001");
        appModel.getHosts().put("server_url", server.start());
        // setup() takes the activity through create, start and resume before the SDK sees it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // InitTest asserts that this instance is an XIAOMISDK.
        sdk = BSDK.getInstance();
        sdk.setCallback(new HCCallback() {
            // Only the access token of the login result is kept, so tests can compare it with
            // HCUtils.getAccesstoken().
            public void loginSuccess(HashMap<String, Object> resMaps) {
                got.add("loginSuccess " + resMaps.get("accesstoken"));
            }

            public void loginFailure(String errMsg) {
                got.add("loginFailure " + errMsg);
            }

            public void paySuccess(PayReportModel payReportModel) {
                // For the first order with app_id 1001 and amount 6, this gives "paySuccess 1001-1
                // 6".
                got.add("paySuccess " + payReportModel.getOutTradeNO() + " " + payReportModel.getAmount());
            }

            public void payFailure(String errMsg) {
                got.add("payFailure " + errMsg);
            }

            public void logout() {
                got.add("logout");
            }

            public void exit() {
                got.add("exit");
            }
        });
        // onCreate runs in every test before any test calls init.
        sdk.onCreate(activity, activity.getIntent());
    }

    @After
    public void stopServer() {
        MiCommplatform.paid = false;
        // stop(0) waits for no exchange in progress and frees the port.
        server.stop();
    }

    protected void initAndLogin() throws Exception {
        sdk.init(activity, appModel);
        // The config arrives asynchronously, so this waits for it before login. LoginTest covers
        // login called before the config.
        waitFor(() -> HCUtils.getConfigModel() != null);
        sdk.login(activity);
        waitForGot("loginSuccess");
    }

    protected RoleModel role() {
        RoleModel role = new RoleModel();
        role.setRole_id("r1");
        role.setRole_name("hero");
        role.setRole_level("12");
        role.setServer_id("s1");
        role.setServer_name("one");
        role.setVip_level("3");
        role.setParty_name("guild");
        role.setUser_balance("88");
        return role;
    }

    protected void waitForGot(final String entry) throws Exception {
        // Matches an entry anywhere in got, not only the last one.
        waitFor(() -> entryStartingWith(entry) != null);
    }

    protected String entryStartingWith(String prefix) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so callbacks that add entries from
        // other threads cause no ConcurrentModificationException. The first match is returned, or
        // null if there is none.
        for (String entry : got) {
            if (entry.startsWith(prefix)) {
                return entry;
            }
        }
        return null;
    }

    /** Runs the main looper until done, for at most 10 s. */
    protected static void waitFor(Callable<Boolean> done) throws Exception {
        // The deadline is checked only after the condition fails, so a condition that is already
        // true passes even after 10 s. Each round runs the tasks posted to the main looper, then
        // sleeps 10 ms so background work can post more.
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
