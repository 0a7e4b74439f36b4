/*
 * Stand-in for the image upload service and its CDN (a cloud object store, not reachable here): a small
 * HTTP server on loopback. GET /token?key=K answers an upload token for the configured key in the
 * backend's form {"code":200,"msg":"ok","data":token}; POST /upload?token=T stores the body under a new
 * name and answers {"key":name}; GET /<name> serves a stored file.
 */
package upload.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class FileStoreServer {
    private final HttpServer server;
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final String token = UUID.randomUUID().toString();

    public FileStoreServer(int port, String key) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath(), query = String.valueOf(ex.getRequestURI().getQuery());
            if (path.equals("/token")) {
                boolean ok = query.equals("key=" + key);
                reply(ex, 200, ("{\"code\":" + (ok ? 200 : 403) + ",\"msg\":\"" + (ok ? "ok" : "unknown key")
                        + "\",\"data\":" + (ok ? "\"" + token + "\"" : "null") + "}").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/upload") && "POST".equals(ex.getRequestMethod())) {
                if (!query.equals("token=" + token)) {
                    reply(ex, 401, "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String name = "face/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
                files.put(name, ex.getRequestBody().readAllBytes());
                reply(ex, 200, ("{\"key\":\"" + name + "\"}").getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] data = files.get(path.substring(1));
                reply(ex, data == null ? 404 : 200, data == null ? new byte[0] : data);
            }
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
