package stubs;

// A small working stand-in for the company's backend (sign-in, retailers, issue categories, brand-outlet
// issues, other vendors' phone specs), reached as the HTTP proxy of every app host. It keeps what the app
// sends in memory and computes every answer from that, the request and stubs/seed.json (no canned answers).

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class Backend {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    /** A kind of phone spec: the part naming the user, the key it is stored under, and "part:key" fields. */
    private record Kind(String type, String userPart, String userKey, List<String> fields) {}

    private static final Kind SMART = new Kind("smart", "name", "Name", List.of(
            "RelevantWaltonModel:RelevantWaltonModelName", "Brand", "ModelName", "RAM:Ram", "ROM:Rom", "MrpPrice",
            "RpPrice", "DpPrice", "BackMargin", "DisplayCategory", "Resolution", "Processor", "Frequency", "Core",
            "OperatingSystem", "FrontCamera", "RearCamera", "Network", "DedicatedMicroSdSlot", "OTG:Otg", "Battery",
            "FingerPrint", "FaceUnlock", "GiftItem", "SpecialFeature", "DisplaySize", "Body", "CameraLens",
            "DisplayType", "name:Name"));
    private static final Kind FEATURE = new Kind("feature", "Name", "AddedBy", List.of(
            "RelevantWaltonModel", "ModelName", "DisplaySize", "Camera", "FixedMemory", "Phonebook", "Battery",
            "Color", "MrpPrice", "RpPrice", "DpPrice", "BackMargin", "TorchLight", "FmRadio",
            "OperatingSystem:OperatingSyatem", "BuiltInFacebook", "ExpandableMemory", "Sound", "Brand", "Others",
            "Resolution", "Network", "Multimedia", "Name:AddedBy"));

    /** The shape of stubs/seed.json. */
    private static class Seed {
        List<Map<String, String>> users, retailers;
        List<Category> categories;
        Map<String, Map<String, List<String>>> spinners;
    }

    private static class Category {
        String id, name;
        List<Category> subcategories;
    }

    private record Reply(int status, Object body) {}

    private record Part(String name, String filename, String text) {}

    private final Seed seed;
    private final HttpServer server;
    private final List<Map<String, Object>> issues = new ArrayList<>();
    private final Map<Kind, List<Map<String, Object>>> specs = Map.of(SMART, new ArrayList<>(), FEATURE, new ArrayList<>());

    private Backend(Seed seed, HttpServer server) {
        this.seed = seed;
        this.server = server;
    }

    public static Backend start(int port) throws IOException {
        Seed seed;
        try (Reader in = Files.newBufferedReader(Path.of("stubs/seed.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(in, Seed.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Backend backend = new Backend(seed, server);
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void reset() {
        issues.clear();
        specs.values().forEach(List::clear);
    }

    public synchronized List<Map<String, Object>> issues() {
        return copy(issues);
    }

    public synchronized List<Map<String, Object>> smartSpecs() {
        return copy(specs.get(SMART));
    }

    public synchronized List<Map<String, Object>> featureSpecs() {
        return copy(specs.get(FEATURE));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        start(port);
        System.out.println("Backend stand-in listening on 127.0.0.1:" + port);
    }

    // ---- dispatch ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            // For a proxy request the URI is absolute (http://host/bm/api/Login?..); getPath() is still just the path.
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            String call = ex.getRequestMethod() + " " + path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            Reply reply = switch (call) {
                case "GET Login" -> login(q.get("username"), q.get("password"));
                case "GET Retailers" -> ok(seed.retailers);
                case "GET BrandCategory" -> ok(seed.categories.stream()
                        .map(c -> json("id", c.id, "name", c.name)).collect(Collectors.toList()));
                case "GET BrandSubCategory" -> subcategories(q.get("categoryId"));
                case "POST BrandIssue" -> saveIssue(multipart(ex));
                case "GET BrandIssue" -> ok(issues.stream().filter(i -> i.get("addedBy").equals(q.get("id")))
                        .collect(Collectors.toList()));
                case "GET SpinnerValue" -> spinners(q.get("modeltype"));
                case "GET SpecByUser" -> q.containsKey("modelName") ? specByName(q.get("modelName"))
                        : specNames(q.get("modelType"), q.get("name"));
                case "POST Specget" -> saveSpec(SMART, multipart(ex));
                case "POST FeatureSpec" -> saveSpec(FEATURE, multipart(ex));
                default -> unknown();
            };
            byte[] body = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.status(), body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    // ---- endpoints ----

    private Reply login(String username, String password) {
        return seed.users.stream()
                .filter(u -> u.get("username").equals(username) && u.get("password").equals(password))
                .findFirst()
                .map(u -> ok(json("error", false, "message", "Signed in", "id", u.get("id"), "name", u.get("name"))))
                .orElse(ok(json("error", true, "message", "Wrong user name or password")));
    }

    private Reply subcategories(String categoryId) {
        Category category = category(categoryId);
        if (category == null) return ok(List.of());
        return ok(category.subcategories.stream().map(s -> json("id", s.id, "subcategoryname", s.name,
                "brandmonitorid", category.id, "active", "true")).collect(Collectors.toList()));
    }

    private Reply saveIssue(List<Part> form) {
        String user = value(form, "addedby");
        if (!isUser(user, value(form, "password"))) return ok(json("error", true, "message", "Wrong user name or password"));
        List<String> descriptions = values(form, "desc");
        List<Category> sent = new ArrayList<>();
        List<List<Object>> subLists = new ArrayList<>();
        List<Object> blocks = new ArrayList<>();
        for (String cat : values(form, "catid")) {
            Category category = category(cat);
            List<Object> subs = new ArrayList<>();
            int i = blocks.size();
            blocks.add(json("brandCategory", category == null ? cat : category.name,
                    "description", i < descriptions.size() ? descriptions.get(i) : "", "issueSubCategory", subs));
            sent.add(category);
            subLists.add(subs);
        }
        for (String sub : values(form, "subcatid")) {
            for (int i = 0; i < sent.size(); i++) {
                Category owner = sent.get(i);
                Category match = owner == null ? null : owner.subcategories.stream()
                        .filter(s -> s.id.equals(sub)).findFirst().orElse(null);
                if (match != null) {
                    subLists.get(i).add(json("brandSubCategory", match.name));
                    break;
                }
            }
        }
        String retailerId = value(form, "retailerid");
        String retailerName = seed.retailers.stream().filter(r -> r.get("id").equals(retailerId))
                .map(r -> r.get("retailername")).findFirst().orElse("");
        issues.add(json("id", issues.size() + 1, "addedBy", user, "retailerName", retailerName,
                "retailerAddress", value(form, "add"), "retailerPhone", value(form, "retailerphone"),
                "status", "Pending", "addedDate", LocalDate.now().toString(), "issueCategory", blocks,
                "files", files(form)));
        return ok(json("error", false, "message", "Issue saved", "issuccess", 1, "status", "ok"));
    }

    private Reply spinners(String modelType) {
        Map<String, List<String>> values = modelType == null ? null : seed.spinners.get(modelType);
        return values == null ? unknown() : ok(values);
    }

    private Reply specNames(String modelType, String user) {
        Kind kind = SMART.type().equals(modelType) ? SMART : FEATURE.type().equals(modelType) ? FEATURE : null;
        if (kind == null) return unknown();
        return ok(specs.get(kind).stream().filter(r -> r.get(kind.userKey()).equals(user))
                .map(r -> r.get("ModelName")).collect(Collectors.toList()));
    }

    private Reply specByName(String modelName) {
        for (Kind kind : List.of(SMART, FEATURE)) {
            for (Map<String, Object> record : specs.get(kind)) {
                if (record.get("ModelName").equals(modelName)) return ok(record);
            }
        }
        return new Reply(404, null);
    }

    private Reply saveSpec(Kind kind, List<Part> form) {
        if (!isUser(value(form, kind.userPart()), value(form, "password"))) return new Reply(401, "wrong user or password");
        List<Map<String, Object>> store = specs.get(kind);
        String id = value(form, "id");
        if (id == null || id.isBlank()) {
            String modelName = value(form, "ModelName") == null ? "" : value(form, "ModelName");
            if (store.stream().anyMatch(r -> ((String) r.get("ModelName")).equalsIgnoreCase(modelName))) {
                return ok("this model already exists");
            }
            Map<String, Object> record = json("Id", store.size() + 1); // records are never removed: a running number
            for (String field : kind.fields()) {
                String sentValue = value(form, partOf(field));
                record.put(keyOf(field), sentValue == null ? "" : sentValue);
            }
            record.put("AddedDate", LocalDate.now().toString());
            record.put("Files", files(form));
            store.add(record);
            return ok("Successfully saved");
        }
        Map<String, Object> record = store.stream().filter(r -> r.get("Id").toString().equals(id.trim()))
                .findFirst().orElse(null);
        if (record == null) return new Reply(404, "no such record");
        for (String field : kind.fields()) {
            String sentValue = value(form, partOf(field));
            if (sentValue != null) record.put(keyOf(field), sentValue);
        }
        List<String> files = files(form);
        if (!files.isEmpty()) record.put("Files", files);
        return ok("Successfully updated");
    }

    // ---- helpers ----

    private static Reply ok(Object body) {
        return new Reply(200, body);
    }

    private static Reply unknown() {
        return new Reply(404, json("error", true, "message", "unknown call"));
    }

    /** An ordered JSON object from alternating keys and values. */
    private static Map<String, Object> json(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private boolean isUser(String id, String password) {
        return seed.users.stream().anyMatch(u -> u.get("id").equals(id) && u.get("password").equals(password));
    }

    private Category category(String id) {
        return seed.categories.stream().filter(c -> c.id.equals(id))
                .findFirst().orElse(null);
    }

    private static String partOf(String field) {
        return field.split(":")[0];
    }

    private static String keyOf(String field) {
        String[] names = field.split(":");
        return names[names.length - 1];
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new LinkedHashMap<>();
        if (rawQuery == null) return params;
        for (String pair : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    private static String value(List<Part> form, String name) {
        return values(form, name).stream().findFirst().orElse(null);
    }

    private static List<String> values(List<Part> form, String name) {
        return form.stream().filter(p -> p.name().equals(name) && p.filename() == null)
                .map(Part::text).collect(Collectors.toList());
    }

    /** Names of the received files; a part with an empty file name (the app's "no photo") is not a file. */
    private static List<String> files(List<Part> form) {
        return form.stream().map(Part::filename).filter(f -> f != null && !f.isEmpty()).collect(Collectors.toList());
    }

    /** Parts of a multipart/form-data body; file contents are not kept. */
    private static List<Part> multipart(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = BOUNDARY.matcher(type == null ? "" : type);
        byte[] body = ex.getRequestBody().readAllBytes();
        List<Part> parts = new ArrayList<>();
        if (!boundary.find()) return parts;
        // Latin-1 maps bytes 1:1 to chars, so offsets match the bytes and part values are decoded as UTF-8 below.
        String data = "\r\n" + new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "\r\n--" + boundary.group(1);
        int at = data.indexOf(delimiter);
        while (at >= 0 && !data.startsWith("--", at + delimiter.length())) {
            int headersEnd = data.indexOf("\r\n\r\n", at + delimiter.length());
            int next = headersEnd < 0 ? -1 : data.indexOf(delimiter, headersEnd + 4);
            if (next < 0) break;
            String headers = data.substring(at + delimiter.length(), headersEnd);
            Matcher name = NAME.matcher(headers);
            Matcher filename = FILENAME.matcher(headers);
            String file = filename.find() ? filename.group(1) : null;
            byte[] content = data.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            parts.add(new Part(name.find() ? name.group(1) : "", file,
                    file == null ? new String(content, StandardCharsets.UTF_8) : ""));
            at = next;
        }
        return parts;
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T value) {
        if (value instanceof Map<?, ?> map) {
            Map<Object, Object> result = new LinkedHashMap<>();
            map.forEach((k, v) -> result.put(k, copy(v)));
            return (T) result;
        }
        if (value instanceof List<?> list) return (T) list.stream().map(Backend::copy).collect(Collectors.toList());
        return value;
    }
}
