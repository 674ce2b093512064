/*
 * Stand-in for the app's server api.example, which cannot be had here: a small working server
 * that keeps users, tokens and a short-video catalogue, and serves the policy pages and videos.
 * Users and tokens live in memory; the catalogue, pages and videos come from the data dir
 * (system property api.data, default stubs/server/data).
 * The name is pointed here by settings, not code: -Djdk.net.hosts.file=stubs/server/hosts maps
 * api.example to 127.0.0.1, and the app's JVM trusts this server's key store (api.keystore,
 * default target/api.p12) with -Djavax.net.ssl.trustStore=... -Djavax.net.ssl.trustStorePassword=...
 * HTTPS on port 443 and HTTP on port 80 serve the same routes.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ApiServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** phone -> password of every registered user */
    private static final Map<String, String> sUsers = new ConcurrentHashMap<>();
    /** token -> phone of every login */
    private static final Map<String, String> sTokens = new ConcurrentHashMap<>();
    /** share link -> {work title, video file name} */
    private static final Map<String, String[]> sCatalogue = new LinkedHashMap<>();
    private static File sData;
    private static boolean sStarted;

    /**
     * Starts both servers once per JVM and returns at once; their threads are daemons.
     */
    public static synchronized void start() {
        if (sStarted) return;
        try {
            sData = new File(System.getProperty("api.data", "stubs/server/data"));
            for (String line : Files.readAllLines(new File(sData, "catalogue.tsv").toPath(), StandardCharsets.UTF_8)) {
                String[] f = line.split("\t");
                if (f.length == 3) sCatalogue.put(f[0], new String[]{f[1], f[2]});
            }
            char[] pass = System.getProperty("api.keystore.password", "changeit").toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("api.keystore", "target/api.p12"))) {
                keyStore.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);

            HttpsServer https = HttpsServer.create(new InetSocketAddress(443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            HttpServer http = HttpServer.create(new InetSocketAddress(80), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-server");
                t.setDaemon(true);
                return t;
            });
            HttpServer[] servers = {https, http};
            for (HttpServer server : servers) {
                server.createContext("/", ApiServer::handle);
                server.setExecutor(pool);
            }
            // The dispatcher threads inherit daemon status from the thread that starts them.
            Thread starter = new Thread(() -> {
                for (HttpServer server : servers) server.start();
            });
            starter.setDaemon(true);
            starter.start();
            starter.join();
            sStarted = true;
        } catch (Exception e) {
            throw new IllegalStateException("api.example stand-in could not start", e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("api.example stand-in listening on 443 (https) and 80 (http)");
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/video/")) {
            sendFile(ex, new File(sData, "video"), path.substring(7), "video/mp4");
            return;
        }
        if (path.startsWith("/h5/")) {
            sendFile(ex, new File(sData, "h5"), path.substring(4), "text/html; charset=utf-8");
            return;
        }
        JsonObject body = null;
        if ("POST".equals(ex.getRequestMethod())) {
            body = GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        }
        switch (path) {
            case "/common/register.json":
                sendJson(ex, register(str(body, "userName"), str(body, "password")));
                break;
            case "/common/passwordLogin.json":
                sendJson(ex, login(str(body, "userName"), str(body, "password")));
                break;
            case "/front/customer/findById.json":
                sendJson(ex, findById(ex.getRequestHeaders().getFirst("Authorization")));
                break;
            case "/front/config/findAppByShortVideo.json":
                sendJson(ex, findVideo(ex.getRequestHeaders().getFirst("Authorization"), str(body, "shortUrl")));
                break;
            default:
                ex.sendResponseHeaders(404, -1);
                ex.close();
        }
    }

    private static Map<String, Object> register(String phone, String password) {
        if (phone.isEmpty() || password.isEmpty()) return answer(500, "手机号和密码不能为空", null);
        if (sUsers.putIfAbsent(phone, password) != null) return answer(500, "该手机号已注册", null);
        return answer(200, "注册成功", Map.of("phone", phone));
    }

    private static Map<String, Object> login(String phone, String password) {
        if (password.isEmpty() || !password.equals(sUsers.get(phone))) return answer(500, "用户名或密码错误", null);
        String token = UUID.randomUUID().toString().replace("-", "");
        sTokens.put(token, phone);
        return answer(200, "登录成功", Map.of("token", token));
    }

    private static Map<String, Object> findById(String token) {
        String phone = token == null ? null : sTokens.get(token);
        if (phone == null) return answer(401, "登录失效，请重新登录", null);
        return answer(200, "操作成功", Map.of("phone", phone));
    }

    /** Finds the catalogue link that the user's text holds, so a whole pasted share text works too. */
    private static Map<String, Object> findVideo(String token, String shortUrl) {
        if (token == null || !sTokens.containsKey(token)) return answer(401, "登录失效，请重新登录", null);
        for (Map.Entry<String, String[]> entry : sCatalogue.entrySet()) {
            if (!shortUrl.isEmpty() && shortUrl.contains(entry.getKey())) {
                return answer(200, "操作成功", Map.of("work_title", entry.getValue()[0],
                        "work_url", "https://api.example/video/" + entry.getValue()[1]));
            }
        }
        return answer(500, "未找到该视频", null);
    }

    private static Map<String, Object> answer(int code, String message, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("success", code == 200);
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }

    private static String str(JsonObject body, String key) {
        JsonElement e = body == null ? null : body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static void sendJson(HttpExchange ex, Map<String, Object> answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Sends a file of dir with its Content-Length; names that could leave dir get a 404. */
    private static void sendFile(HttpExchange ex, File dir, String name, String type) throws IOException {
        File file = new File(dir, name);
        if (name.contains("/") || name.contains("\\") || name.contains("..") || !file.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, file.length());
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }
}
