// Part of the server stand-in (see AppServer): the YouTube Data API v3 calls of the playlist screen,
// playlistItems.list (paged by pageToken and maxResults) and videos.list (by id), shaped as the real
// API answers. Playlists come from stubs/data/youtube.json; their videos are generated from it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;

public class YouTubeHandler implements HttpHandler {
    /** Video ids of each playlist, in order. */
    public final Map<String, List<String>> playlists = new LinkedHashMap<>();
    /** Every video by id, with all its parts. */
    public final Map<String, JsonObject> videos = new HashMap<>();

    /**
     * Video ids are the playlist id without its first two characters, then "v" and k zero-padded
     * to two digits, so a count of 3 on playlist "PLabc" gives "abcv01" to "abcv03". Real YouTube
     * video ids are eleven-character strings with no link to the playlist.
     */
    public YouTubeHandler() {
        try {
            JsonObject data = JsonParser.parseString(AppServer.readData("youtube.json")).getAsJsonObject();
            JsonArray descriptions = data.getAsJsonArray("descriptions");
            for (com.google.gson.JsonElement e : data.getAsJsonArray("playlists")) {
                JsonObject p = e.getAsJsonObject();
                String playlistId = p.get("id").getAsString();
                List<String> ids = new ArrayList<>();
                for (int k = 1; k <= p.get("count").getAsInt(); k++) {
                    String id = playlistId.substring(2) + "v" + (k < 10 ? "0" : "") + k;
                    ids.add(id);
                    videos.put(id, video(id, p.get("title").getAsString() + " #" + k,
                            descriptions.get(k % descriptions.size()).getAsString(), k));
                }
                playlists.put(playlistId, ids);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A video with the parts that the app reads: title, description, high thumbnail, duration, views. */
    public static JsonObject video(String id, String title, String description, int k) {
        JsonObject high = new JsonObject();
        // Thumbnails are named on this server, which has none: image loads fail and show the placeholder.
        high.addProperty("url", "http://localhost:" + AppServer.PORT + "/vi/" + id + "/hqdefault.jpg");
        JsonObject thumbnails = new JsonObject();
        thumbnails.add("high", high);
        JsonObject snippet = new JsonObject();
        snippet.addProperty("title", title);
        snippet.addProperty("description", description);
        snippet.add("thumbnails", thumbnails);
        JsonObject details = new JsonObject();
        details.addProperty("duration", "PT" + (2 + k % 7) + "M" + (k * 7 % 60) + "S");
        JsonObject statistics = new JsonObject();
        // The API sends counts as strings.
        statistics.addProperty("viewCount", String.valueOf(1000 + k * 137));
        JsonObject video = item("youtube#video", id);
        video.add("snippet", snippet);
        video.add("contentDetails", details);
        video.add("statistics", statistics);
        return video;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        // The real API rejects a request without "part". Here a missing part becomes "", and each
        // item then carries only its kind and id.
        String part = q.getOrDefault("part", "");
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/playlistItems")) {
            playlistItems(exchange, q, part);
        } else if (path.endsWith("/videos")) {
            JsonArray items = new JsonArray();
            for (String id : q.getOrDefault("id", "").split(",")) {
                JsonObject video = videos.get(id);
                if (video == null) continue;
                JsonObject answer = item("youtube#video", id);
                for (String p : new String[]{"snippet", "contentDetails", "statistics"}) {
                    if (part.contains(p)) answer.add(p, video.get(p));
                }
                items.add(answer);
            }
            AppServer.send(exchange, 200, list("youtube#videoListResponse", items).toString());
        } else {
            error(exchange, 404, "notFound", "Not Found");
        }
    }

    public void playlistItems(HttpExchange exchange, Map<String, String> q, String part) throws IOException {
        List<String> ids = playlists.get(q.get("playlistId"));
        if (ids == null) {
            error(exchange, 404, "playlistNotFound", "The playlist identified with the request's playlistId parameter cannot be found.");
            return;
        }
        // Page tokens are opaque to the client; here they hold the offset of the page.
        int max = Math.min(50, Integer.parseInt(q.getOrDefault("maxResults", "5")));
        String token = q.get("pageToken");
        int from;
        try {
            from = token == null || token.isEmpty() ? 0 : Integer.parseInt(token.substring(1));
        } catch (NumberFormatException e) {
            error(exchange, 400, "invalidPageToken", "The request specifies an invalid page token.");
            return;
        }
        int to = Math.min(ids.size(), from + max);
        JsonArray items = new JsonArray();
        for (int i = from; i < to; i++) {
            JsonObject item = item("youtube#playlistItem", q.get("playlistId") + "." + i);
            // Only contentDetails is served here. The real playlistItems.list can also return
            // snippet and status parts.
            if (part.contains("contentDetails")) {
                JsonObject details = new JsonObject();
                details.addProperty("videoId", ids.get(i));
                item.add("contentDetails", details);
            }
            items.add(item);
        }
        // Real list responses also carry etag and pageInfo. These answers have only kind, items
        // and, before the last page, nextPageToken.
        JsonObject answer = list("youtube#playlistItemListResponse", items);
        if (to < ids.size()) answer.addProperty("nextPageToken", "P" + to);
        AppServer.send(exchange, 200, answer.toString());
    }

    public static JsonObject item(String kind, String id) {
        JsonObject item = new JsonObject();
        item.addProperty("kind", kind);
        item.addProperty("id", id);
        return item;
    }

    public static JsonObject list(String kind, JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.addProperty("kind", kind);
        answer.add("items", items);
        return answer;
    }

    public static void error(HttpExchange exchange, int code, String reason, String message) throws IOException {
        JsonObject detail = new JsonObject();
        detail.addProperty("domain", "youtube.api");
        detail.addProperty("reason", reason);
        detail.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(detail);
        JsonObject error = new JsonObject();
        error.add("errors", errors);
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        AppServer.send(exchange, code, answer.toString());
    }
}
