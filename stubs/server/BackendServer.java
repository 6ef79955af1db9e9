package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

/**
 * Stand-in for the app's two backends (not a library): a small HTTP server on 127.0.0.1 that serves
 * every endpoint of api2.SigmanotaApi / api2.ProductionApi (production server: login, paged and
 * "totalecompresso" downloads, lookups, sincro* uploads) and api2.TicketApi (ticket server) from an
 * in-memory store loaded from data.json beside this file, changed by the posts and puts it gets.
 * Login checks user and password against the store's users and hands out a token (production calls
 * send "Bearer JWT token") and a token_swm (ticket calls send "Bearer token_swm" or
 * "JWT token_swm"); other calls without a handed-out token get 401.
 *
 * Start (from the project folder; needs only the JDK and Gson):
 *   mvn -B -q -o compile && java -cp target/classes:$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar server.BackendServer [PORT] [DATAFILE]
 * (PORT 0 or none = a free port; DATAFILE defaults to stubs/server/data.json). It prints its URL; point
 * the app at it with -Dsigmanota.productionUrl=URL -Dsigmanota.ticketUrl=URL.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final DateTimeFormatter DB_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * sincro* upload → table, the body field that identifies the record with the table's id field,
     * then each body field whose served name is not its snake_case with that name (a PdR body's
     * idCliente holds the device's client-user id and is served under both names).
     */
    private static final Map<String, String[]> UPLOADS = new HashMap<>();

    static {
        UPLOADS.put("sincropdr", new String[]{"pdr", "idPdRPhone", "id_pdr", "idCliente", "id_cliente id_cliente_utente"});
        UPLOADS.put("sincrocontenitori", new String[]{"contenitori", "idContenitorePhone", "id_contenitore",
                "idClienteUtente", "id_clienteutente", "idPdR", "id_pdr",
                "tagContenitoreHEX", "tagContenitoreHEX", "tagContenitoreChar", "tagContenitoreChar"});
        UPLOADS.put("sincroelettroniche", new String[]{"elettroniche", "CodHorus", "cod_elettronica",
                "TipoElettronica", "id_oggetto", "Note", "note_elettronica", "SimCod", "sim_iccid", "SimNum", "sim_num_tel",
                "SimOp", "sim_operatore", "lotto", "id_lotto", "idUtenteCliente", "id_cliente_utente", "idtotemBS", "id_totem_bs"});
        UPLOADS.put("sincrobocchette", new String[]{"bocchette", "idBocchetta", "id_bocchetta"});
        UPLOADS.put("sincroeventimanutenzione", new String[]{"eventimanutenzione", "ID", "id"});
        UPLOADS.put("sincrofotodb", new String[]{"fotodb", "IDFoto", "id_foto"});
        UPLOADS.put("sincroannullamentosessionemanutenzione", new String[]{"sessioniannullate", "idSessione", "id_sessione"});
    }

    /** The store: table name → records (JSON objects). */
    public final JsonObject store;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, JsonObject> swmTokens = new HashMap<>();
    private HttpServer http;

    public BackendServer(Path dataFile) throws IOException {
        this.store = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
    }

    /** Starts on 127.0.0.1 (port 0 = a free port). */
    public BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> {
            try {
                synchronized (this) {
                    handle(exchange);
                }
            } catch (RuntimeException e) {
                send(exchange, 500, "{\"error\":" + GSON.toJson(String.valueOf(e)) + "}");
            } finally {
                exchange.close();
            }
        });
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private JsonArray table(String name) {
        if (!store.has(name)) {
            store.add(name, new JsonArray());
        }
        return store.getAsJsonArray(name);
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth == null ? null : auth.substring(auth.lastIndexOf(' ') + 1);

        if (path.equals("login") && method.equals("POST")) {
            JsonObject login = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement e : table("users")) {
                JsonObject user = e.getAsJsonObject();
                if (str(user, "user_name").equals(str(login, "user")) && str(user, "password").equals(str(login, "password"))) {
                    JsonObject dto = new JsonObject();
                    dto.add("user_id", user.get("user_id"));
                    dto.add("user_name", user.get("user_name"));
                    dto.add("nome_completo", user.get("nome_completo"));
                    dto.add("email", user.get("email"));
                    String t = UUID.randomUUID().toString();
                    String swm = UUID.randomUUID().toString();
                    tokens.put(t, user);
                    swmTokens.put(swm, user);
                    dto.addProperty("token", t);
                    dto.addProperty("token_swm", swm);
                    send(ex, 200, dto.toString());
                    return;
                }
            }
            send(ex, 401, "{\"message\":\"Credenziali non valide\"}");
            return;
        }
        if (path.equals("api/v1/notaapp/image") && method.equals("POST")) {
            // Photo store (S3): the call carries no Authorization header.
            String name = UUID.randomUUID() + "-" + partFileName(body);
            JsonObject image = new JsonObject();
            image.addProperty("name", name);
            image.addProperty("size", body.length);
            table("images").add(image);
            send(ex, 200, "{\"link\":\"" + url() + "images/" + name + "\"}");
            return;
        }
        if (path.startsWith("api/v1/")) {
            JsonObject user = token == null ? null : swmTokens.get(token);
            if (user == null) {
                send(ex, 401, "{\"message\":\"Unauthorized\"}");
                return;
            }
            tickets(ex, method, path.substring("api/v1/".length()), q, body, user);
            return;
        }
        JsonObject user = token == null ? null : tokens.get(token);
        if (user == null) {
            send(ex, 401, "{\"message\":\"Unauthorized\"}");
            return;
        }
        if (method.equals("POST") && UPLOADS.containsKey(path)) {
            String[] target = UPLOADS.get(path);
            JsonObject upload = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            Map<String, String> names = new HashMap<>();
            for (int i = 1; i < target.length; i += 2) {
                names.put(target[i], target[i + 1]);
            }
            JsonObject record = new JsonObject();
            for (Map.Entry<String, JsonElement> e : upload.entrySet()) {
                String name = snake(e.getKey()).equals("id_utente") ? "id_utente_ultima_modifica" : snake(e.getKey());
                for (String served : names.getOrDefault(e.getKey(), name).split(" ")) {
                    // sim_operatore is a number column: the "" a device sends for no operator is stored as null.
                    boolean noOperator = served.equals("sim_operatore") && "\"\"".equals(e.getValue().toString());
                    record.add(served, noOperator ? JsonNull.INSTANCE : e.getValue());
                }
            }
            String now = LocalDateTime.now().format(DB_DATE);
            record.addProperty("upd_date", now);
            if (upsert(table(target[0]), target[2], record)) {
                // A new record: its creation fields, as the device's tables require them.
                record.addProperty("ins_date", now);
                record.add("id_utente_creazione", record.get("id_utente_ultima_modifica"));
                if (target[0].equals("contenitori")) {
                    record.addProperty("data_compilazione", now);
                }
                // A new record sent without a state (PdR bodies carry none) starts in the first active one.
                for (JsonElement state : table("oggettistati")) {
                    if (!record.has("id_stato") && state.getAsJsonObject().get("oggetto_attivo").getAsBoolean()) {
                        record.add("id_stato", state.getAsJsonObject().get("id_stato"));
                    }
                }
            }
            send(ex, 200, "{\"result\":\"OK\"}");
            return;
        }
        if (!method.equals("GET")) {
            send(ex, 404, "{\"message\":\"Not found\"}");
            return;
        }
        if (path.equals("abilitazioneutente")) {
            send(ex, 200, user.has("abilitazioni") ? user.get("abilitazioni").toString() : "[]");
            return;
        }
        boolean compressed = path.endsWith("totalecompresso");
        String name = compressed ? path.substring(0, path.length() - "totalecompresso".length()) : path;
        if (!store.has(name) || name.equals("users")) {
            send(ex, 404, "{\"message\":\"Not found\"}");
            return;
        }
        JsonArray rows = filter(table(name), q.get("id_cliente_utente"), q.get("data_last_syncr"));
        if (compressed) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
                gz.write(rows.toString().getBytes(StandardCharsets.UTF_8));
            }
            send(ex, 200, Base64.getEncoder().encodeToString(out.toByteArray()));
        } else if (q.containsKey("page") || q.containsKey("size")) {
            if (rows.isEmpty()) {
                // Nothing new for a paged download: no body (204), which the app reads as "no more pages".
                send(ex, 204, "");
                return;
            }
            int size = Integer.parseInt(q.getOrDefault("size", "50"));
            int page = Integer.parseInt(q.getOrDefault("page", "1"));
            JsonObject result = new JsonObject();
            result.addProperty("page", page);
            result.addProperty("pages", Math.max(1, (rows.size() + size - 1) / size));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
                data.add(rows.get(i));
            }
            result.add("data", data);
            send(ex, 200, result.toString());
        } else {
            send(ex, 200, rows.toString());
        }
    }

    private void tickets(HttpExchange ex, String method, String path, Map<String, String> q, byte[] body, JsonObject user) throws IOException {
        JsonArray tickets = table("tickets");
        if (path.equals("select/ticketState") && method.equals("GET")) {
            send(ex, 200, table("ticketStates").toString());
        } else if (path.equals("admin/ticket-user-groups") && method.equals("GET")) {
            String application = q.get("application");
            JsonArray groups = new JsonArray();
            for (JsonElement g : table("ticketUserGroups")) {
                if (application == null || str(g.getAsJsonObject(), "basestation_id").equals(application)) {
                    groups.add(g);
                }
            }
            send(ex, 200, groups.toString());
        } else if (path.equals("tickets") && method.equals("GET")) {
            List<String> states = q.containsKey("state") ? Arrays.asList(q.get("state").split(",")) : null;
            JsonArray matching = new JsonArray();
            for (JsonElement e : tickets) {
                JsonObject t = e.getAsJsonObject();
                if (states != null && !states.contains(str(t.getAsJsonObject("state"), "id"))) continue;
                if (q.get("application") != null && !q.get("application").equals(str(t.getAsJsonObject("application"), "id"))) continue;
                if (q.get("modified_from") != null && str(t, "modified").compareTo(q.get("modified_from")) < 0) continue;
                if (!"true".equals(q.get("include_deleted")) && t.has("is_deleted") && t.get("is_deleted").getAsBoolean()) continue;
                matching.add(t);
            }
            int skip = Integer.parseInt(q.getOrDefault("skip", "0"));
            int limit = Integer.parseInt(q.getOrDefault("limit", "500"));
            JsonArray data = new JsonArray();
            for (int i = skip; i < Math.min(matching.size(), skip + limit); i++) {
                data.add(matching.get(i));
            }
            JsonObject result = new JsonObject();
            JsonObject meta = new JsonObject();
            meta.addProperty("count", matching.size());
            result.add("meta", meta);
            result.add("data", data);
            send(ex, 200, result.toString());
        } else if (path.equals("tickets") && method.equals("POST")) {
            int id = 1;
            for (JsonElement e : tickets) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
            }
            JsonObject ticket = new JsonObject();
            ticket.addProperty("id", id);
            ticket.addProperty("is_deleted", false);
            ticket.add("attachments", new JsonArray());
            ticket.add("operations", new JsonArray());
            applyTicketBody(ticket, body, user);
            tickets.add(ticket);
            send(ex, 201, ticket.toString());
        } else {
            Matcher m = Pattern.compile("tickets/(\\d+)(/attachments)?").matcher(path);
            JsonObject ticket = null;
            if (m.matches()) {
                for (JsonElement e : tickets) {
                    if (str(e.getAsJsonObject(), "id").equals(m.group(1))) ticket = e.getAsJsonObject();
                }
            }
            if (ticket == null) {
                send(ex, 404, "{\"message\":\"Not found\"}");
            } else if (m.group(2) == null && method.equals("PUT")) {
                applyTicketBody(ticket, body, user);
                send(ex, 200, ticket.toString());
            } else if (m.group(2) != null && method.equals("POST")) {
                JsonArray attachments = ticket.has("attachments") ? ticket.getAsJsonArray("attachments") : new JsonArray();
                JsonObject attachment = new JsonObject();
                attachment.addProperty("id", attachments.size() + 1);
                attachment.addProperty("src", url() + "attachments/" + m.group(1) + "/" + partFileName(body));
                attachment.addProperty("createdAt", LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString());
                attachment.add("user", user.get("user_name"));
                attachments.add(attachment);
                ticket.add("attachments", attachments);
                send(ex, 200, attachment.toString());
            } else {
                send(ex, 404, "{\"message\":\"Not found\"}");
            }
        }
    }

    /** Copies a ticket body's fields onto the ticket; stateId / typeId / applicationId become the nested ids. */
    private static void applyTicketBody(JsonObject ticket, byte[] body, JsonObject user) {
        JsonObject b = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            String key = e.getKey();
            if (key.equals("stateId") || key.equals("typeId") || key.equals("applicationId")) {
                JsonObject ref = new JsonObject();
                ref.add("id", e.getValue());
                ticket.add(key.substring(0, key.length() - 2), ref);
            } else {
                ticket.add(key, e.getValue());
            }
        }
        ticket.addProperty("modified", Instant.now().toString());
    }

    private static JsonArray filter(JsonArray rows, String client, String since) {
        JsonArray out = new JsonArray();
        String sinceDigits = since == null ? null : since.replaceAll("\\D", "");
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (client != null && !client.equals("-1")) {
                String key = row.has("id_cliente_utente") ? "id_cliente_utente" : row.has("id_clienteutente") ? "id_clienteutente" : row.has("id_cliente") ? "id_cliente" : null;
                if (key != null && !str(row, key).equals(client)) continue;
            }
            if (sinceDigits != null && row.has("upd_date") && !row.get("upd_date").isJsonNull()
                    && str(row, "upd_date").replaceAll("\\D", "").compareTo(sinceDigits) <= 0) continue;
            out.add(row);
        }
        return out;
    }

    /** Merges the record into the row with its id, or adds it; true when it was added. */
    private static boolean upsert(JsonArray rows, String idField, JsonObject record) {
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (record.has(idField) && str(row, idField).equals(str(record, idField))) {
                for (Map.Entry<String, JsonElement> f : record.entrySet()) {
                    row.add(f.getKey(), f.getValue());
                }
                return false;
            }
        }
        rows.add(record);
        return true;
    }

    /** idClienteUtente → id_cliente_utente, IMEIPhone → imei_phone, Note → note. */
    private static String snake(String name) {
        return name.replaceAll("([A-Z]+)([A-Z][a-z])", "$1_$2").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String partFileName(byte[] multipart) {
        Matcher m = Pattern.compile("filename=\"?([^\"\\r\\n;]+)").matcher(new String(multipart, StandardCharsets.ISO_8859_1));
        return m.find() ? m.group(1) : "file";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", text.startsWith("{") || text.startsWith("[") ? "application/json" : "text/plain");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: [port (0 = free)] [data file (default stubs/server/data.json)]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        BackendServer server = new BackendServer(data).start(port);
        System.out.println("Backend stand-in on " + server.url() + " (data " + data.toAbsolutePath() + ")");
        System.out.println("App settings: -Dsigmanota.productionUrl=" + server.url() + " -Dsigmanota.ticketUrl=" + server.url());
        Thread.currentThread().join();
    }
}
