/*
 * Stand-in for the app's data server (system properties, dictionary, sources, app version), which
 * can't be had. It answers the app's four requests from one plain JSON data file, read again on
 * every request: the file's "key" is the only key accepted, and the section named like the path
 * is sent back as it is. A wrong key gets 403, any other path 404.
 *
 * From the shell (in /work/main, Gson on the class path):
 *   java -cp gson.jar stubs/server/DataServer.java [port] [data file]
 * From Java: DataServer.start(port, dataFile) ... stop().
 */
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class DataServer {

    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_DATA_FILE = "stubs/server/sample-data.json";
    // The requests the app makes; each one is answered with the data file's section of that name.
    public static final List<String> SECTIONS = List.of("system-properties", "dictionary", "sources", "app-version");

    public final HttpServer server;
    public final Path dataFile;

    public DataServer(HttpServer server, Path dataFile) {
        this.server = server;
        this.dataFile = dataFile;
    }

    public static DataServer start(int port, Path dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        DataServer dataServer = new DataServer(server, dataFile);
        server.createContext("/", dataServer::handle);
        server.start();
        return dataServer;
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        try {
            String section = exchange.getRequestURI().getPath().substring(1);
            if (!SECTIONS.contains(section)) {
                send(exchange, 404, "unknown path");
                return;
            }
            JsonObject data;
            try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
                data = JsonParser.parseReader(reader).getAsJsonObject();
            }
            if (!data.get("key").getAsString().equals(queryKey(exchange.getRequestURI().getRawQuery()))) {
                send(exchange, 403, "unknown key");
                return;
            }
            JsonElement body = data.get(section);
            if (body == null) {
                send(exchange, 404, "no " + section + " in " + dataFile);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(exchange, 200, body.toString());
        } catch (IOException | RuntimeException e) {
            // A missing or broken data file
            send(exchange, 500, String.valueOf(e));
        }
    }

    /**
     * The value of the "key" query parameter, or null when there is none.
     */
    public static String queryKey(String query) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("key=")) {
                    return URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    public static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path dataFile = Path.of(args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
        start(port, dataFile);
        System.out.println("Data server on http://localhost:" + port + "/ serving " + dataFile.toAbsolutePath());
    }
}
