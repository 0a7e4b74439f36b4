// Stand-in for the app's own REST backend and the WeChat OAuth code exchange (neither can be had here):
// a small HTTP server on loopback that keeps users, VIP orders and config in memory. The app reaches it
// through the setting "api.base" (network.ApiClient). It never marks an order paid: only a test's own
// call (setPaid) does. Start: AccountServer.start(port) (0 = any free port), then url().
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AccountServer {

    private final HttpServer http;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, String> config = new LinkedHashMap<>();

    private AccountServer(HttpServer http) {
        this.http = http;
    }

    public static AccountServer start(int port) throws IOException {
        AccountServer s = new AccountServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized void putConfig(String code, String value) {
        config.put(code, value);
    }

    /** Marks an order paid; only a test calls this. */
    public synchronized void setPaid(String orderId) {
        for (JsonObject o : orders) {
            if (orderId.equals(o.get("orderId").getAsString())) {
                o.addProperty("status", 1);
                o.addProperty("payTime", now());
            }
        }
    }

    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String decode(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? null : new String(Base64.getDecoder().decode(e.getAsString()), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex);
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        Object data;
        switch (path) {
            case "/application/param/getParamAll": {
                JsonArray list = new JsonArray();
                config.forEach((k, v) -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("paramcode", k);
                    o.addProperty("paramvalue", v);
                    list.add(o);
                });
                data = list;
                break;
            }
            case "/application/user/getNowTime":
                data = System.currentTimeMillis();
                break;
            case "/application/user/registerlogin": {
                String code = decode(body, "appCode");
                if (code == null || code.isEmpty()) {
                    reply(ex, 400, "no code", null);
                    return;
                }
                data = user("wx_" + code);
                break;
            }
            case "/application/weixin/payNew": {
                String openId = body.has("openId") ? body.get("openId").getAsString() : null;
                if (openId == null || openId.isEmpty()) {
                    reply(ex, 401, "not logged in", null);
                    return;
                }
                String desc = body.get("desc").getAsString();
                Matcher m = Pattern.compile("-(\\d+)天$").matcher(desc);
                JsonObject order = new JsonObject();
                order.addProperty("orderId", "o" + (orders.size() + 1) + System.nanoTime() % 100000);
                order.addProperty("openId", openId);
                order.addProperty("desc", desc);
                order.addProperty("price", body.get("price").getAsFloat());
                order.addProperty("days", m.find() ? Integer.parseInt(m.group(1)) : 0);
                order.addProperty("status", 0);
                order.addProperty("createTime", now());
                orders.add(order);
                JsonObject pay = new JsonObject();
                pay.addProperty("orderId", order.get("orderId").getAsString());
                pay.addProperty("appid", decode(body, "appId"));
                pay.addProperty("partnerid", "1000000000");
                pay.addProperty("prepayid", "wx" + order.get("orderId").getAsString());
                pay.addProperty("packageValue", "Sign=WXPay");
                pay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
                pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                pay.addProperty("sign", "stand-in");
                data = pay;
                break;
            }
            case "/application/order/getOrderInfo": {
                String openId = body.has("openId") && !body.get("openId").isJsonNull() ? body.get("openId").getAsString() : "";
                int page = body.has("page") ? body.get("page").getAsInt() : 1;
                int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
                JsonArray list = new JsonArray();
                List<JsonObject> mine = new ArrayList<>();
                for (int i = orders.size() - 1; i >= 0; i--) {
                    if (openId.equals(orders.get(i).get("openId").getAsString())) mine.add(orders.get(i));
                }
                for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) list.add(mine.get(i));
                data = list;
                break;
            }
            // Any code, even a missing one, is turned into a token and openid here, and appid and
            // secret are not read. WeChat's access_token endpoint checks all three, answers an
            // errcode for a bad code, and also returns expires_in, which this reply lacks.
            case "/sns/oauth2/access_token": {
                JsonObject o = new JsonObject();
                o.addProperty("access_token", "at_" + q.get("code"));
                o.addProperty("openid", "wx_" + q.get("code"));
                o.addProperty("refresh_token", "rt_" + q.get("code"));
                o.addProperty("scope", "snsapi_userinfo");
                send(ex, 200, o.toString(), "application/json");
                return;
            }
            // The access_token query parameter is not checked here, and an openid never seen
            // before gets a new user on the spot. WeChat's userinfo endpoint answers an errcode
            // for an invalid token.
            case "/sns/userinfo": {
                JsonObject u = user(q.get("openid"));
                JsonObject o = new JsonObject();
                o.addProperty("openid", q.get("openid"));
                o.addProperty("nickname", u.get("nickName").getAsString());
                o.addProperty("headimgurl", "");
                o.addProperty("sex", 0);
                send(ex, 200, o.toString(), "application/json");
                return;
            }
            case "/agreement.html":
            case "/privacy.html":
                send(ex, 200, "<html><body><h3>" + (path.startsWith("/privacy") ? "隐私政策" : "服务协议") + "</h3></body></html>", "text/html");
                return;
            default:
                reply(ex, 404, "no such path " + path, null);
                return;
        }
        reply(ex, 200, "ok", data);
    }

    private JsonObject user(String openId) {
        return users.computeIfAbsent(openId, id -> {
            JsonObject u = new JsonObject();
            u.addProperty("openId", id);
            u.addProperty("nickName", "微信用户" + (users.size() + 1));
            u.addProperty("avatarUrl", "");
            return u;
        });
    }

    private void reply(HttpExchange ex, int code, String msg, Object data) throws IOException {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        send(ex, 200, new Gson().toJson(r), "application/json");
    }

    private static void send(HttpExchange ex, int status, String text, String type) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + ";charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
