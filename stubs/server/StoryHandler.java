// Part of the server stand-in (see AppServer): the story category pages.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * GET /stories?category=C&page=P&size=S answers
 * {"category":C,"page":P,"totalPages":N,"stories":[{"id","title","content","icon"}...]}: page P
 * (0 first) of category C's stories in pages of S (20 by default). The stories come from
 * data/stories.json; a category whose "count" is above its written stories is filled up from its
 * "more" template. An unknown category has no stories and no pages.
 */
public class StoryHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        int category = Integer.parseInt(query.get("category"));
        int page = Integer.parseInt(query.getOrDefault("page", "0"));
        int size = Integer.parseInt(query.getOrDefault("size", "20"));
        JsonArray stories = storiesOf(category);
        JsonArray pageStories = new JsonArray();
        for (int i = page * size; i < Math.min(stories.size(), (page + 1) * size); i++) {
            pageStories.add(stories.get(i));
        }
        JsonObject response = new JsonObject();
        response.addProperty("category", category);
        response.addProperty("page", page);
        response.addProperty("totalPages", (stories.size() + size - 1) / size);
        response.add("stories", pageStories);
        AppServer.send(exchange, 200, response.toString());
    }

    public static JsonArray storiesOf(int category) throws IOException {
        JsonObject data = new Gson().fromJson(AppServer.readData("stories.json"), JsonObject.class);
        for (JsonElement element : data.getAsJsonArray("categories")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("id").getAsInt() != category) continue;
            JsonArray stories = entry.getAsJsonArray("stories");
            JsonObject more = entry.getAsJsonObject("more");
            for (int n = stories.size() + 1; more != null && n <= entry.get("count").getAsInt(); n++) {
                JsonObject story = new JsonObject();
                story.addProperty("id", String.valueOf(category * 1000 + n));
                story.addProperty("title", String.format(more.get("title").getAsString(), n));
                story.addProperty("content", String.format(more.get("content").getAsString(), n));
                stories.add(story);
            }
            return stories;
        }
        return new JsonArray();
    }
}
