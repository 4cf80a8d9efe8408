/*
 * Stand-in for the app's backend, which can't be had here. A plain JDK HTTP server that loads users,
 * devices and the rest from stubs/server/data.json and answers each service code the app posts by
 * computing from that data; writes stay in memory until reset(). It also serves the agreement pages
 * under WEB_URL.
 *
 * Wire format (the app's OkhttpUtils): POST /api/appService with form fields svcCode, token and
 * params (JSON text); plain form fields are taken as the parameters when params is absent. The answer
 * is {"code":200,"msg":"","data":...}, or another code with a message.
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.BackendServer -Dexec.args=8080
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BackendServer {
    public static final int OK = 200;
    public static final int REFUSED = 500;
    public static final int LOGIN_EXPIRED = 401;

    /** One service code's answer: the data of the envelope, or a Refusal with its message. */
    public interface Service {
        Object answer(Call call);
    }

    /** A refused request; its message is shown to the user. */
    public static class Refusal extends RuntimeException {
        public Refusal(String message) {
            super(message);
        }
    }

    /** One posted request: its parameters and, when its token is valid, the logged-in user. */
    public static class Call {
        public final JSONObject params;
        public final String token;
        public final JSONObject user;

        Call(JSONObject params, String token, JSONObject user) {
            this.params = params;
            this.token = token;
            this.user = user;
        }

        /** A parameter as text, "" when absent. */
        public String text(String key) {
            String value = params.getString(key);
            return value == null ? "" : value.trim();
        }

        /** A required parameter; absent or empty is refused. */
        public String required(String key, String message) {
            String value = text(key);
            if (value.isEmpty()) {
                throw new Refusal(message);
            }
            return value;
        }

        /** The asked page of the rows ("page", from 1; 1 when absent), pageSize rows a page; [] past the last. */
        public JSONArray page(List<?> rows, int pageSize) {
            int page = text("page").isEmpty() ? 1 : Integer.parseInt(text("page"));
            JSONArray answer = new JSONArray();
            for (int i = (page - 1) * pageSize; i >= 0 && i < rows.size() && i < page * pageSize; i++) {
                answer.add(rows.get(i));
            }
            return answer;
        }
    }

    private final HttpServer http;
    private final Path dataFile;
    private final Map<String, Service> services = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, String> tokens = new HashMap<>();
    private JSONObject data;

    private BackendServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        this.data = load();
        LoginService.register(this);
        MaterialLogService.register(this);
        DeviceApplyService.register(this);
        UserService.register(this);
        DeviceService.register(this);
        DeviceLogService.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/appService", this::service);
        http.createContext("/api/app/agreement", this::agreementPage);
        http.start();
    }

    /** Starts on the port (0 takes a free one) with the data file. */
    public static BackendServer start(int port, Path dataFile) {
        try {
            return new BackendServer(port, dataFile);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        BackendServer server = start(port, data);
        System.out.println("backend stand-in at http://127.0.0.1:" + server.port() + "/api/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Back to the data file's contents; all tokens end. */
    public synchronized void reset() {
        data = load();
        tokens.clear();
    }

    private JSONObject load() {
        try {
            return JSON.parseObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + dataFile, e);
        }
    }

    /** The store: the data file's top-level object, changed in memory by the writes. */
    public JSONObject data() {
        return data;
    }

    public JSONArray table(String name) {
        JSONArray table = data.getJSONArray(name);
        if (table == null) {
            table = new JSONArray();
            data.put(name, table);
        }
        return table;
    }

    /** Registers a service code; an open one answers without a valid token. */
    public void register(String svcCode, boolean openToAll, Service service) {
        services.put(svcCode, service);
        if (openToAll) {
            open.add(svcCode);
        }
    }

    public String issueToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.getString("userId"));
        return token;
    }

    public boolean tokenValid(String token) {
        return token != null && tokens.containsKey(token);
    }

    /** The first row of the table whose key holds the value, or null. */
    public JSONObject row(String table, String key, String value) {
        for (Object row : table(table)) {
            if (value.equals(((JSONObject) row).getString(key))) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    private void service(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String svcCode = form.remove("svcCode");
        String token = form.remove("token");
        String paramsText = form.remove("params");
        JSONObject params = paramsText != null ? JSON.parseObject(paramsText) : new JSONObject(new HashMap<>(form));
        if (params == null) {
            params = new JSONObject();
        }
        JSONObject envelope = new JSONObject();
        synchronized (this) {
            Service service = svcCode == null ? null : services.get(svcCode);
            JSONObject user = tokenValid(token) ? row("users", "userId", tokens.get(token)) : null;
            if (service == null) {
                envelope.put("code", REFUSED);
                envelope.put("msg", "未知的服务：" + svcCode);
            } else if (user == null && !open.contains(svcCode)) {
                envelope.put("code", LOGIN_EXPIRED);
                envelope.put("msg", "登录已过期，请重新登录");
            } else {
                try {
                    envelope.put("data", service.answer(new Call(params, token, user)));
                    envelope.put("code", OK);
                    envelope.put("msg", "");
                } catch (Refusal refusal) {
                    envelope.put("code", REFUSED);
                    envelope.put("msg", refusal.getMessage());
                }
            }
        }
        send(exchange, "application/json;charset=UTF-8",
                JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect));
    }

    private void agreementPage(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String id = query == null ? null : parseForm(query).get("id");
        JSONObject agreement;
        synchronized (this) {
            agreement = id == null ? null : data.getJSONObject("agreements").getJSONObject(id);
        }
        if (agreement == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, "text/html;charset=UTF-8", "<html><head><meta charset=\"utf-8\"><title>"
                + agreement.getString("title") + "</title></head><body>" + agreement.getString("cont") + "</body></html>");
    }

    private static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> form = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(key, value);
        }
        return form;
    }
}
