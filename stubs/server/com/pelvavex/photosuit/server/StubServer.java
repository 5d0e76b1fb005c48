// Stand-in for the app's server (used by the tests and by the README's start command).
// Serves the update settings JSON, the sticker category list and the sticker/overlay zips,
// all read from a data folder (stubs/data) on every request.
package com.pelvavex.photosuit.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StubServer {
    private final HttpServer server;
    private final File dataDir;

    private StubServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    public static StubServer start(File dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        StubServer stub = new StubServer(http, dataDir);
        http.createContext("/", stub::handle);
        http.start();
        return stub;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            ex.getRequestBody().readAllBytes();
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            if (method.equals("POST") && path.equals("/update")) {
                send(ex, 200, "application/json", Files.readAllBytes(new File(dataDir, "settings.json").toPath()));
            } else if (method.equals("GET") && path.equals("/categories")) {
                send(ex, 200, "application/json", categories().getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.equals("/stickers/water_stickers.zip")) {
                send(ex, 200, "application/zip", zip(new File(dataDir, "stickers").toPath()));
            } else if (method.equals("GET") && path.equals("/snow/water_stickers.zip")) {
                send(ex, 200, "application/zip", zip(new File(dataDir, "snow").toPath()));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            if (ex.getResponseCode() == -1) {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private String categories() {
        File[] dirs = new File(dataDir, "stickers").listFiles(File::isDirectory);
        if (dirs == null) {
            dirs = new File[0];
        }
        Arrays.sort(dirs);
        List<String> items = new ArrayList<>();
        for (File dir : dirs) {
            String[] data = dir.list((d, name) -> name.endsWith(".data"));
            items.add("{\"name\":\"" + dir.getName().replace("\\", "\\\\").replace("\"", "\\\"")
                    + "\",\"count\":" + (data == null ? 0 : data.length) + "}");
        }
        return "{\"categories\":[" + String.join(",", items) + "]}";
    }

    /** Zips every *.data file below root, entry names relative to root with '/' separators. */
    private static byte[] zip(Path root) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            if (Files.isDirectory(root)) {
                List<Path> files;
                try (Stream<Path> walk = Files.walk(root)) {
                    files = walk.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".data"))
                            .sorted().collect(Collectors.toList());
                }
                for (Path file : files) {
                    zip.putNextEntry(new ZipEntry(root.relativize(file).toString().replace(File.separatorChar, '/')));
                    zip.write(Files.readAllBytes(file));
                    zip.closeEntry();
                }
            }
        }
        return bytes.toByteArray();
    }
}
