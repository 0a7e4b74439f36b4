/*
 * Stand-in for the Baidu AI open platform (not reachable here): a small HTTP server on loopback.
 * It serves the OAuth token (only for its configured key and secret), face detect v3, whose one
 * face has attributes computed from the pixels of the image it is sent, and face merge, which
 * blends the two images it is sent. Other APIs are added with handle(path, api); every path under
 * /rest/ checks access_token.
 */
package baidu.standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public final class BaiduAiServer {
    public interface Api {
        Map<String, Object> answer(Map<String, Object> body);
    }

    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final String apiKey, secretKey;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public BaiduAiServer(int port, String apiKey, String secretKey) throws IOException {
        this.apiKey = apiKey;
        this.secretKey = secretKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/oauth/2.0/token", ex -> reply(ex, token(query(ex))));
        handle("/rest/2.0/face/v3/detect", BaiduAiServer::detect);
        handle("/rest/2.0/face/v1/merge", BaiduAiServer::merge);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(String path, Api api) {
        server.createContext(path, ex -> {
            Map<String, Object> body = GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
            if (!tokens.contains(query(ex).get("access_token"))) {
                reply(ex, error(110, "Access token invalid or no longer valid"));
            } else {
                reply(ex, api.answer(body == null ? new HashMap<>() : body));
            }
        });
    }

    /**
     * Unlike Baidu's token endpoint, a token issued here never expires, even though expires_in
     * claims 2592000 seconds (thirty days).
     */
    private Map<String, Object> token(Map<String, String> q) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (!"client_credentials".equals(q.get("grant_type")) || !apiKey.equals(q.get("client_id"))
                || !secretKey.equals(q.get("client_secret"))) {
            m.put("error", "invalid_client");
            m.put("error_description", "unknown client id");
            return m;
        }
        String t = "24." + UUID.randomUUID().toString().replace("-", "") + ".2592000";
        tokens.add(t);
        m.put("access_token", t);
        m.put("expires_in", 2592000);
        return m;
    }

    public static Map<String, Object> error(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error_code", code);
        m.put("error_msg", msg);
        return m;
    }

    /** Decodes the BASE64 image the body carries; null when it is not an image. */
    public static BufferedImage image(Object base64) {
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(String.valueOf(base64))));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike Baidu face detect, this ignores face_field, image_type and max_face_num and decodes
     * only BASE64 images. It returns every attribute for exactly one face spanning the whole
     * picture, with probability 1, even when the picture holds no face. The values come from
     * colour statistics, not from any face model.
     */
    static Map<String, Object> detect(Map<String, Object> body) {
        BufferedImage img = image(body.get("image"));
        if (img == null) return error(222203, "image check fail");
        int w = img.getWidth(), h = img.getHeight();
        double[] sum = new double[3];
        double lum2 = 0, dark = 0, upLeft = 0, upRight = 0, low = 0, up = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = img.getRGB(x, y), r = p >> 16 & 255, g = p >> 8 & 255, b = p & 255;
                double l = 0.299 * r + 0.587 * g + 0.114 * b;
                sum[0] += r; sum[1] += g; sum[2] += b; lum2 += l * l;
                if (y < h / 2) {
                    up += l;
                    if (l < 50) dark++;
                    if (x < w / 2) upLeft += l; else upRight += l;
                } else low += l;
            }
        }
        double n = (double) w * h, r = sum[0] / n, g = sum[1] / n, b = sum[2] / n;
        double lum = 0.299 * r + 0.587 * g + 0.114 * b;
        double contrast = Math.sqrt(Math.max(0, lum2 / n - lum * lum)) / 128;
        double half = Math.max(1, n / 2), quarter = Math.max(1, n / 4);
        Map<String, Object> face = new LinkedHashMap<>();
        face.put("face_token", Integer.toHexString(Objects.hash(r, g, b, contrast)));
        face.put("location", Map.of("left", 0, "top", 0, "width", w, "height", h, "rotation", 0));
        face.put("face_probability", 1);
        face.put("age", 8 + (int) Math.round(contrast * 50 + (255 - lum) / 255 * 20));
        face.put("beauty", round(Math.min(99, 30 + lum / 255 * 45 + contrast * 25)));
        face.put("expression", typed(low > up * 1.1 ? "laugh" : low > up ? "smile" : "none", Math.abs(low - up) / Math.max(1, up)));
        face.put("face_shape", typed(w > h * 1.1 ? "round" : h > w * 1.3 ? "oval" : h > w * 1.1 ? "heart" : contrast > 0.5 ? "square" : "triangle", contrast));
        face.put("gender", typed(r >= b ? "female" : "male", Math.abs(r - b) / 255));
        double darkShare = dark / half;
        face.put("glasses", typed(darkShare > 0.3 ? "sun" : darkShare > 0.15 ? "common" : "none", darkShare));
        face.put("eye_status", Map.of("left_eye", round(upLeft / quarter / 255), "right_eye", round(upRight / quarter / 255)));
        String[] emotions = {"angry", "disgust", "fear", "happy", "sad", "surprise", "neutral", "pouty", "grimace"};
        face.put("emotion", typed(emotions[(int) (r + 2 * g + 3 * b) % emotions.length], contrast));
        face.put("race", typed(lum > 170 ? "white" : lum < 70 ? "black" : "yellow", Math.abs(lum - 120) / 135));
        face.put("face_type", typed("human", 1));
        Map<String, Object> m = error(0, "SUCCESS");
        m.put("log_id", System.nanoTime());
        m.put("timestamp", System.currentTimeMillis() / 1000);
        m.put("cached", 0);
        m.put("result", Map.of("face_num", 1, "face_list", List.of(face)));
        return m;
    }

    /** Face merge: the template blended over the target, the more the higher merge_degree is. */
    static Map<String, Object> merge(Map<String, Object> body) {
        BufferedImage t = image(((Map<?, ?>) body.getOrDefault("image_template", Map.of())).get("image"));
        BufferedImage g = image(((Map<?, ?>) body.getOrDefault("image_target", Map.of())).get("image"));
        if (t == null || g == null) return error(222203, "image check fail");
        double a = Map.of("LOW", 0.25, "NORMAL", 0.5, "HIGH", 0.75, "COMPLETE", 1.0).getOrDefault(String.valueOf(body.get("merge_degree")), 0.5);
        int w = g.getWidth(), h = g.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = g.getRGB(x, y), q = t.getRGB(x * t.getWidth() / w, y * t.getHeight() / h), rgb = 0;
                for (int s = 0; s <= 16; s += 8) rgb |= (int) Math.round((q >> s & 255) * a + (p >> s & 255) * (1 - a)) << s;
                out.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            ImageIO.write(out, "png", png);
        } catch (IOException e) {
            return error(222304, "image size is too large");
        }
        Map<String, Object> m = error(0, "SUCCESS");
        m.put("result", Map.of("merge_image", Base64.getEncoder().encodeToString(png.toByteArray())));
        return m;
    }

    private static Map<String, Object> typed(String type, double probability) {
        return Map.of("type", type, "probability", round(0.5 + Math.min(1, probability) / 2));
    }

    private static double round(double v) {
        return Math.round(Math.min(1e6, v) * 100) / 100.0;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void reply(HttpExchange ex, Map<String, Object> body) throws IOException {
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
