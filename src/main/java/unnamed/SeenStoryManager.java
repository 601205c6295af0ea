/*
 * Keeps the ids of read stories as a string set in private SharedPreferences and mirrors them in a
 * LiveData list. markSeen stores the set and then pushes the new list, so observers added through
 * loadSeenStories get each change while their owner is active.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Ids of the stories the user has read, kept in SharedPreferences.
 */
public class SeenStoryManager {
    public static SeenStoryManager instance;
    public final SharedPreferences preferences;
    public final MutableLiveData<List<String>> seenIds;

    public SeenStoryManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("seen_stories", Context.MODE_PRIVATE);
        seenIds = new MutableLiveData<>(new ArrayList<>(preferences.getStringSet("ids", new HashSet<>())));
    }

    public static synchronized SeenStoryManager getInstance(Context context) {
        if (instance == null) {
            instance = new SeenStoryManager(context);
        }
        return instance;
    }

    public void loadSeenStories(LifecycleCallback<List<String>> callback) {
        seenIds.observe(callback.getOwner(), callback);
    }

    public void markSeen(String storyId) {
        // Copies the stored set before adding, because the set returned by getStringSet must not
        // be changed.
        Set<String> ids = new HashSet<>(preferences.getStringSet("ids", new HashSet<>()));
        ids.add(storyId);
        preferences.edit().putStringSet("ids", ids).apply();
        // setValue must run on the main thread; a duplicate id still writes and pushes the same
        // list.
        seenIds.setValue(new ArrayList<>(ids));
    }
}
