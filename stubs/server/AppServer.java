// Stand-in for the app's servers: one small JDK HTTP server on this machine serving the remote config,
// the story category pages and the part of the YouTube Data API v3 that the app calls, from stubs/data.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AppServer {
    /** The port that the app's base URL settings (res/values/config.xml) name. */
    public static final int PORT = 8089;
    public static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) return;
        try {
            server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        } catch (BindException e) {
            // Already served on this machine, e.g. by a copy of this class in another Robolectric sandbox.
            return;
        }
        server.createContext("/config", new ConfigHandler());
        server.createContext("/stories", new StoryHandler());
        server.createContext("/youtube/v3/", new YouTubeHandler());
        server.start();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    /** Reads a data file of stubs/data. */
    public static String readData(String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs", "data", name)), StandardCharsets.UTF_8);
    }

    public static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
