// Stand-in for Google Drive's server (it cannot be had here): a small HTTP server on this machine
// that answers the Drive v3 calls the app's client makes (files list by name in a space, resumable
// create and update, metadata get, media download under /download) and keeps the files in a
// folder. start() points the app's transport at it through the system property aiabidan.drive.url.
package localdrive;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class LocalDriveServer {
    private static final Pattern NAME = Pattern.compile("name='((?:[^'\\\\]|\\\\.)*)'");
    private final Gson gson = new Gson();
    private final File folder;
    private final HttpServer server;
    /** Resumable uploads under way: upload id to the file id they write. */
    private final Map<String, String> uploads = new HashMap<>();

    private LocalDriveServer(final File folder) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("aiabidan.drive.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Serves the files of the folder until stop(). */
    public static LocalDriveServer start(final File folder) throws IOException {
        return new LocalDriveServer(folder);
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("aiabidan.drive.url");
    }

    /** The content of the file with this name, or null. */
    public String read(final String name) throws IOException {
        final String id = find(name);
        return id == null ? null : new String(Files.readAllBytes(content(id).toPath()), StandardCharsets.UTF_8);
    }

    /** Stores a file with this name and content in the app data folder. */
    public void write(final String name, final String content) throws IOException {
        String id = find(name);
        if (id == null) {
            id = UUID.randomUUID().toString();
            final JsonObject meta = new JsonObject();
            meta.addProperty("name", name);
            meta.addProperty("mimeType", "application/json");
            saveMeta(id, meta);
        }
        Files.write(content(id).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    private File content(final String id) {
        return new File(folder, id);
    }

    private File metaFile(final String id) {
        return new File(folder, id + ".meta");
    }

    private JsonObject meta(final String id) throws IOException {
        final JsonObject meta = gson.fromJson(new String(Files.readAllBytes(metaFile(id).toPath()), StandardCharsets.UTF_8), JsonObject.class);
        meta.addProperty("id", id);
        return meta;
    }

    private void saveMeta(final String id, final JsonObject meta) throws IOException {
        final String now = time();
        if (!meta.has("createdTime")) {
            meta.addProperty("createdTime", now);
        }
        meta.addProperty("modifiedTime", now);
        Files.write(metaFile(id).toPath(), gson.toJson(meta).getBytes(StandardCharsets.UTF_8));
    }

    private String find(final String name) throws IOException {
        final File[] files = folder.listFiles((dir, file) -> file.endsWith(".meta"));
        if (files != null) {
            for (final File file : files) {
                final String id = file.getName().substring(0, file.getName().length() - 5);
                if (name.equals(meta(id).get("name").getAsString())) {
                    return id;
                }
            }
        }
        return null;
    }

    private static String time() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static Map<String, String> query(final HttpExchange exchange) {
        final Map<String, String> params = new HashMap<>();
        final String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (final String pair : raw.split("&")) {
                final int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static byte[] body(final HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(final HttpExchange exchange, final int status, final String type, final byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void json(final HttpExchange exchange, final int status, final Object value) throws IOException {
        send(exchange, status, "application/json; charset=UTF-8", gson.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    private synchronized void handle(final HttpExchange exchange) throws IOException {
        try {
            // Media downloads come under /download, and are answered as the files' alt=media.
            final String path = exchange.getRequestURI().getPath().replaceFirst("^/download/", "/");
            String method = exchange.getRequestMethod();
            final String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            if (override != null) {
                method = override;
            }
            final Map<String, String> params = query(exchange);
            if (path.startsWith("/upload/drive/v3/files")) {
                upload(exchange, method, path.substring("/upload/drive/v3/files".length()), params);
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(exchange, params);
            } else if (path.startsWith("/drive/v3/files/") && method.equals("GET")) {
                final String id = path.substring("/drive/v3/files/".length());
                if (!metaFile(id).exists()) {
                    json(exchange, 404, error(404, "File not found: " + id));
                } else if ("media".equals(params.get("alt"))) {
                    send(exchange, 200, "application/octet-stream", Files.readAllBytes(content(id).toPath()));
                } else {
                    // Ignores any fields parameter and returns all stored metadata; Drive returns
                    // only the fields asked for, or else a few defaults.
                    json(exchange, 200, meta(id));
                }
            } else {
                // Any other call, such as a delete or copy, gets 404 here, where Drive would carry
                // it out.
                json(exchange, 404, error(404, "Not found"));
            }
        } catch (RuntimeException e) {
            json(exchange, 500, error(500, String.valueOf(e)));
        }
    }

    /**
     * Drive's error also carries an errors list; this body has only code and message.
     */
    private static JsonObject error(final int code, final String message) {
        final JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        final JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }

    private void list(final HttpExchange exchange, final Map<String, String> params) throws IOException {
        final Matcher name = NAME.matcher(params.getOrDefault("q", ""));
        final com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        // Only the first name='…' clause counts, spaces is ignored and at most one file is listed;
        // Drive applies every clause of q and lists every match.
        if (name.find()) {
            final String id = find(name.group(1).replace("\\'", "'").replace("\\\\", "\\"));
            if (id != null) {
                files.add(meta(id));
            }
        }
        final JsonObject result = new JsonObject();
        result.add("files", files);
        json(exchange, 200, result);
    }

    /** Resumable uploads: POST (or PATCH for an existing file) starts one, PUT sends the bytes. */
    private void upload(final HttpExchange exchange, final String method, final String rest, final Map<String, String> params)
            throws IOException {
        if (method.equals("PUT")) {
            final String id = uploads.remove(params.get("upload_id"));
            if (id == null) {
                json(exchange, 404, error(404, "No such upload"));
                return;
            }
            // The whole content must come in one PUT here; Drive also takes it in chunks with
            // Content-Range, answering 308 until the last.
            Files.write(content(id).toPath(), body(exchange));
            final JsonObject meta = meta(id);
            meta.remove("id");
            saveMeta(id, meta);
            json(exchange, 200, meta(id));
            return;
        }
        final byte[] metadata = body(exchange);
        final JsonObject given = metadata.length == 0 ? new JsonObject()
                : gson.fromJson(new String(metadata, StandardCharsets.UTF_8), JsonObject.class);
        final String id;
        final JsonObject meta;
        if (method.equals("POST") && rest.isEmpty()) {
            id = UUID.randomUUID().toString();
            meta = given;
        } else if (method.equals("PATCH") && rest.startsWith("/") && metaFile(rest.substring(1)).exists()) {
            id = rest.substring(1);
            meta = meta(id);
            meta.remove("id");
            given.entrySet().forEach(entry -> meta.add(entry.getKey(), entry.getValue()));
        } else {
            json(exchange, 404, error(404, "Not found"));
            return;
        }
        saveMeta(id, meta);
        if (!content(id).exists()) {
            Files.write(content(id).toPath(), new byte[0]);
        }
        final String upload = UUID.randomUUID().toString();
        // Upload ids here last until used; Drive's session URIs expire after a week.
        uploads.put(upload, id);
        exchange.getResponseHeaders().set("Location", "http://127.0.0.1:" + server.getAddress().getPort()
                + "/upload/drive/v3/files?uploadType=resumable&upload_id=" + upload);
        send(exchange, 200, "application/json; charset=UTF-8", new byte[0]);
    }
}
