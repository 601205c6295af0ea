/*
 * Reads the bundled quotes.json once with Gson into a map from category id to quote list. The map
 * is shared through one lazily created instance built on the application context.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's quotes, shipped in assets/quotes.json as lists keyed by category id; read once.
 */
public class QuoteRepository {
    public static QuoteRepository instance;
    public Map<String, List<Quote>> quoteCache = new HashMap<>();

    public QuoteRepository(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("quotes.json"), StandardCharsets.UTF_8)) {
            // The nested TypeToken builds Map<String, List<Quote>> at run time, so Gson fills in
            // Quote objects rather than plain maps.
            quoteCache = new Gson().fromJson(reader, TypeToken.getParameterized(Map.class, String.class,
                    TypeToken.getParameterized(List.class, Quote.class).getType()).getType());
        } catch (Exception e) {
            // If the asset is missing or fails to parse, the error is logged and quoteCache keeps
            // its empty map, so a lookup by id gives null.
            Logger.logException(e);
        }
    }

    public static QuoteRepository getInstance(Context context) {
        if (instance == null) {
            instance = new QuoteRepository(context.getApplicationContext());
        }
        return instance;
    }

    public Map<String, List<Quote>> getQuoteCache() {
        return quoteCache;
    }
}
