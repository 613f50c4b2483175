/*
 * Sends each SDK request as a UTF-8 form POST and unwraps the code/msg/data envelope: post makes
 * one blocking call and returns data or throws with msg, and request runs post on a new thread and
 * hands the outcome to the main thread. resolveUrl turns relative endpoints into absolute ones,
 * swapping in the server_url host when AppModel sets it. queryPayOrder uses request to confirm an
 * order, tells the HCInsideCallback and then the game's HCCallback, and saves failed third-party
 * orders in SharedPreferences for BSDK.handlerPaySuccessOrder to resend.
 */
package com.ixtano.hc.u;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.ixtano.hc.c.HCConfigInfo;
import com.ixtano.hc.i.BSDK;
import com.ixtano.hc.m.AppModel;
import com.ixtano.hc.m.PayReportModel;
import com.ixtano.util.http.SORequestParams;
import com.ixtano.util.log.SOLogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * 类的作用:网络请求，所有接口都在这里以表单POST，返回 {"code":0,"msg":"","data":{}}
 */
public class HCNetWorkUtils {

    private static HCNetWorkUtils instance;
    /**
     * Bound to the main looper, so callbacks run on the main thread whichever thread called
     * request.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * 请求结果，在主线程回调
     */
    public interface RequestCallback {
        void onSuccess(JSONObject data);

        void onFailure(String errMsg);
    }

    public static synchronized HCNetWorkUtils getInstance() {
        if (instance == null) {
            instance = new HCNetWorkUtils();
        }
        return instance;
    }

    /**
     * 在当前线程同步请求
     *
     * @return 返回的data；code不为0或网络错误时抛出异常，异常信息为服务器的msg
     */
    public JSONObject post(String url, HashMap<String, String> paramsMap) throws Exception {
        // A malformed address throws here, before any connection opens, and reaches onFailure
        // through request.
        SORequestParams params = new SORequestParams(resolveUrl(url), paramsMap);
        HttpURLConnection conn = (HttpURLConnection) new URL(params.getUrl()).openConnection();
        // 10 s to connect and 10 s for each read.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        // Enabling output turns the HttpURLConnection request into a POST.
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream os = conn.getOutputStream();
        os.write(params.getParamsStr().getBytes("UTF-8"));
        os.close();
        // Status 400 and above read the error stream, so an error body that carries code and msg
        // still yields the server's message.
        InputStream is = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // getErrorStream can be null; the loop then reads nothing, and parsing the empty body
        // below throws.
        for (int n; is != null && (n = is.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
        }
        conn.disconnect();
        String text = body.toString("UTF-8");
        SOLogUtil.d("post " + params.getUrl() + " -> " + text);
        HCJSONObject res = new HCJSONObject(text);
        // A missing code counts as -1, so only an explicit 0 succeeds; for example,
        // {"code":1,"msg":"x"} throws Exception("x"), and without msg the message is "".
        if (res.optInt("code", -1) != 0) {
            throw new Exception(res.getStringDef("msg"));
        }
        JSONObject data = res.optJSONObject("data");
        // Missing or non-object data becomes an empty object, so onSuccess never gets null.
        return data != null ? data : new JSONObject();
    }

    public void request(String url, HashMap<String, String> paramsMap, RequestCallback callback) {
        // Uses a fixed default thread name.
        request("HCNetWork", url, paramsMap, callback);
    }

    /**
     * 在名为threadName的线程中请求，结果回到主线程
     */
    public void request(String threadName, final String url, final HashMap<String, String> paramsMap, final RequestCallback callback) {
        // Starts a new thread for each call with no queue, so results of separate calls can arrive
        // in any order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final JSONObject data = post(url, paramsMap);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(data);
                        }
                    });
                } catch (final Exception e) {
                    // Any Exception from post lands here, including JSON parse errors, so
                    // onFailure may get a non-server message, or null when the exception has none.
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e.getMessage());
                        }
                    });
                }
            }
        }, threadName).start();
    }

    /**
     * 相对路径按SERVER_URL解析；AppModel的hosts配置了server_url时，换成它的主机
     */
    private String resolveUrl(String url) throws Exception {
        URL resolved = new URL(new URL(HCConfigInfo.SERVER_URL), url);
        AppModel appModel = HCUtils.getAppModel();
        // Before HCUtils.init there is no AppModel, so only SERVER_URL is used.
        String serverUrl = appModel == null ? null : appModel.getHosts().get("server_url");
        return serverUrl == null ? resolved.toString() : new URL(new URL(serverUrl), resolved.getFile()).toString();
    }

    /**
     * 查询订单：已支付通知插件和游戏；未支付通知游戏失败，三方支付的订单保存起来，登录后补单
     */
    public void queryPayOrder(final String outTradeNo, final boolean third) {
        // Reads the application context from HCUtils, so HCUtils.init must have run first.
        HashMap<String, String> paramsMap = HCUtils.getCommonParams(HCUtils.getContext());
        paramsMap.put("app_id", HCUtils.getAppID());
        paramsMap.put("accesstoken", HCUtils.getAccesstoken());
        paramsMap.put("out_trade_no", outTradeNo);
        request(HCConfigInfo.QUERY_ORDER_URL, paramsMap, new RequestCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                // Only status 1 counts as paid; any other or missing status goes the failure path
                // with a fixed unpaid message.
                if (data.optInt("status") == 1) {
                    PayReportModel model = new Gson().fromJson(data.toString(), PayReportModel.class);
                    // An exception from the inside callback is only printed, so the game is still
                    // told about the payment.
                    try {
                        HCUtils.getHCInsideCallback().paySuccess(model);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    BSDK.getInstance().getCallback().paySuccess(model);
                } else {
                    // Sends an unpaid order through the failure path, so a third-party order gets
                    // saved there too.
                    onFailure("订单未支付");
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // Only third-party orders are saved, and the number is appended even if already
                // stored, so it can be saved and resent more than once.
                if (third) {
                    SharedPreferences sp = HCUtils.getContext().getSharedPreferences(HCConfigInfo.SDK_SP_NAME, Context.MODE_PRIVATE);
                    try {
                        JSONArray orders = new JSONArray(sp.getString(HCConfigInfo.SP_PAYSUCCESS_DATA, "[]"));
                        // Reads, appends and writes back; if the stored text isn't a JSON array,
                        // the save is skipped, but the game is still told of the failure.
                        sp.edit().putString(HCConfigInfo.SP_PAYSUCCESS_DATA, orders.put(outTradeNo).toString()).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The game hears of every failure, whether saved or not.
                BSDK.getInstance().getCallback().payFailure(errMsg);
            }
        });
    }
}
