/*
 * Parses the bundled stories.json asset, read as UTF-8, into a list of StoryCharacter using Gson.
 * Any failure, such as a missing asset or bad JSON, is logged and returns an empty list.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the short stories shipped with the app (assets/stories.json).
 */
public class LocalStoryLoader {
    public static List<StoryCharacter> load(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("stories.json"), StandardCharsets.UTF_8)) {
            // The anonymous TypeToken keeps the list's element type, which a plain List.class
            // would lose.
            return new Gson().fromJson(reader, new TypeToken<List<StoryCharacter>>() {}.getType());
        } catch (Exception e) {
            Logger.logException(e);
            return new ArrayList<>();
        }
    }
}
