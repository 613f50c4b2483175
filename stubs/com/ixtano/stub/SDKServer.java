package com.ixtano.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the SDK's server (a game's server with sign-in and billing is not rebuilt here): a
 * small HTTP server on 127.0.0.1 and a free port. It answers each form POST below /v1/ from the
 * request as {"code":0,"msg":"","data":{}}, or a non-zero code and a message when it refuses.
 * Every path needs app_id; all but app/config and third/login need an accesstoken that third/login
 * gave. Point the AppModel's hosts "server_url" at {@link #start()}'s answer.
 */
public class SDKServer {

    /** Orders are unpaid in query_order unless test code switches this to true. */
    public volatile boolean paid = false;
    /** The last form received on each path (below /v1/). */
    public final Map<String, Map<String, String>> received = new ConcurrentHashMap<String, Map<String, String>>();

    private final Map<String, String> users = new ConcurrentHashMap<String, String>(); // accesstoken -> user_id
    private final Map<String, Integer> orders = new ConcurrentHashMap<String, Integer>(); // out_trade_no -> amount
    private final AtomicInteger orderSeq = new AtomicInteger();
    private HttpServer server;

    /** @return the server's address, "http://127.0.0.1:port" */
    public String start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) {
                try {
                    Map<String, String> form = parse(exchange.getRequestBody());
                    String path = exchange.getRequestURI().getPath().substring("/v1/".length());
                    received.put(path, form);
                    JSONObject data = new JSONObject();
                    String refusal = answer(path, form, data);
                    JSONObject reply = new JSONObject().put("code", refusal == null ? 0 : 1)
                            .put("msg", refusal == null ? "" : refusal).put("data", data);
                    byte[] body = reply.toString().getBytes("UTF-8");
                    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                    exchange.sendResponseHeaders(200, body.length);
                    OutputStream os = exchange.getResponseBody();
                    os.write(body);
                    os.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    exchange.close();
                }
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Fills data for the path; returns the refusal message, or null. */
    private String answer(String path, Map<String, String> form, JSONObject data) throws Exception {
        if (isEmpty(form.get("app_id"))) {
            return "缺少app_id";
        }
        if (path.equals("app/config")) {
            data.put("switchThird", "1").put("status_interval", 60);
            return null;
        }
        if (path.equals("third/login")) {
            if (isEmpty(form.get("third_openid"))) {
                return "缺少third_openid";
            }
            String userId = form.get("third_type") + "_" + form.get("third_openid");
            String token = UUID.randomUUID().toString();
            users.put(token, userId);
            data.put("user_id", userId).put("accesstoken", token);
            return null;
        }
        String userId = users.get(String.valueOf(form.get("accesstoken")));
        if (userId == null) {
            return "accesstoken无效";
        }
        if (path.equals("third/pay")) {
            String orderNo = form.get("app_id") + "-" + orderSeq.incrementAndGet();
            int amount = isEmpty(form.get("amount")) ? 0 : Integer.parseInt(form.get("amount"));
            orders.put(orderNo, amount);
            JSONObject thirdResult = new JSONObject().put("amount", amount).put("cpUserInfo", userId);
            for (String key : new String[]{"role_id", "role_name", "role_level", "server_name", "vip_level", "party_name", "user_balance"}) {
                thirdResult.put(key, form.get(key));
            }
            data.put("out_trade_no", orderNo).put("third_result", thirdResult.toString());
            return null;
        }
        if (path.equals("h5pay/query_order") || path.equals("third/xiaoMiNotify") || path.equals("third/notify_pay_succ")) {
            Integer amount = orders.get(String.valueOf(form.get("out_trade_no")));
            if (amount == null) {
                return "订单不存在";
            }
            data.put("out_trade_no", form.get("out_trade_no")).put("amount", amount).put("status", paid ? 1 : 0);
            return null;
        }
        if (path.equals("user/create_role") || path.equals("user/role_login") || path.equals("user/role_upgrade")) {
            if (isEmpty(form.get("role_id"))) {
                return "缺少role_id";
            }
            data.put("role_id", form.get("role_id"));
            return null;
        }
        return "未知接口 " + path;
    }

    private static Map<String, String> parse(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : bytes.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
