/*
 * Checks payment after login. pay sends third/pay, and the server makes an order numbered app_id,
 * a dash and a counter that starts at 1 per server. MiCommplatform.paid sets the channel's answer
 * and server.paid sets the order status that h5pay/query_order returns. The tests cover neither
 * being paid, both being paid, only the channel being paid (with the order kept and resent at the
 * next login), and a zero amount.
 */
package com.ixtano.tsdk.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtano.hc.c.HCConfigInfo;
import com.ixtano.hc.u.HCUtils;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayTest extends GameTestBase {

    private void pay(String amount) throws Exception {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("amount", amount);
        sdk.pay(activity, role(), params);
        // got already holds loginSuccess, so a second entry means the payment result has arrived.
        waitFor(() -> got.size() == 2);
    }

    private String orderNo() {
        // This is the order number last sent to h5pay/query_order. With app_id 1001 and the first
        // order of a test it is "1001-1".
        return server.received.get("h5pay/query_order").get("out_trade_no");
    }

    @Test
    public void unpaidOrderReachesTheGameAsFailure() throws Exception {
        initAndLogin();
        pay("6");

        Map<String, String> sent = server.received.get("third/pay");
        assertEquals("hero", sent.get("role_name"));
        assertEquals("1", sent.get("exchange_rate"));
        assertEquals("5", sent.get("sdk_module_code"));
        assertEquals(HCUtils.getAccesstoken(), sent.get("accesstoken"));
        // Only the key name is checked, as a substring of the third_ext text.
        assertTrue(sent.get("third_ext").contains("xiaomiAppkey"));
        assertEquals("payFailure 取消购买", got.get(1));
        // The third MiCommplatform log entry records the pay call with its amount and result code.
        assertTrue(ShadowLog.getLogsForTag("MiCommplatform").get(2).msg.endsWith("amount 6 -> -18004"));
    }

    @Test
    public void paidOrderIsReportedToXiaomiAndTheGame() throws Exception {
        initAndLogin();
        MiCommplatform.paid = true;
        // Both sides report paid: the channel's pay result, and status 1 in the server's order
        // query.
        server.paid = true;
        pay("6");

        assertEquals("paySuccess " + orderNo() + " 6", got.get(1));
        List<ShadowLog.LogItem> mi = ShadowLog.getLogsForTag("MiCommplatform");
        // The last MiCommplatform entry reports the order to the channel as delivered.
        assertEquals("miReportOrder " + orderNo() + " delivery=true 发货成功", mi.get(mi.size() - 1).msg);
    }

    @Test
    public void zeroAmountIsRefused() throws Exception {
        initAndLogin();
        // A zero amount is refused, and the game gets the failure message asserted below.
        pay("0");
        assertEquals("payFailure 订单号未生成或者金额为0", got.get(1));
    }

    @Test
    public void unconfirmedOrderIsKeptAndResentAfterLogin() throws Exception {
        initAndLogin();
        MiCommplatform.paid = true;
        // The channel reports paid, but server.paid stays false, so the order query answers status
        // 0.
        pay("6");
        assertEquals("payFailure 订单未支付", got.get(1));
        SharedPreferences sp = activity.getSharedPreferences(HCConfigInfo.SDK_SP_NAME, Context.MODE_PRIVATE);
        // The unconfirmed order number is kept in the SDK's shared preferences as a JSON array.
        assertEquals("[\"" + orderNo() + "\"]", sp.getString(HCConfigInfo.SP_PAYSUCCESS_DATA, null));

        sdk.login(activity);
        // The next login resends each kept order to third/xiaoMiNotify and leaves the stored array
        // as "[]".
        waitFor(() -> "[]".equals(sp.getString(HCConfigInfo.SP_PAYSUCCESS_DATA, null)));
        assertEquals(orderNo(), server.received.get("third/xiaoMiNotify").get("out_trade_no"));
        // The login itself still reaches the game, as the third event.
        assertTrue(got.get(2).startsWith("loginSuccess"));
    }
}
