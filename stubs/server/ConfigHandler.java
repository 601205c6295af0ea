// Part of the server stand-in (see AppServer): the app's remote config (latest version, update text,
// video playlists, ad settings) from stubs/data/config.json.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

public class ConfigHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        AppServer.send(exchange, 200, AppServer.readData("config.json"));
    }
}
