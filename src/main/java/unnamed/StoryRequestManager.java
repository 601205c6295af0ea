package unnamed;

import android.content.Context;

import com.fenlevo.quatangcuocsong.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Asks the story server (setting api_base_url) for the pages of a category.
 */
public class StoryRequestManager {
    public static final int PAGE_SIZE = 20;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Requests whose callbacks are still to come; touched on the main thread only. */
    public static final List<StoryLoader> loaders = new ArrayList<>();

    public static void loadCategoryStories(Context context, int categoryId, int page, int pageSize, StoryLoader.Callback callback) {
        String url = context.getString(R.string.api_base_url) + "stories?category=" + categoryId + "&page=" + page + "&size=" + pageSize;
        StoryLoader loader = new StoryLoader(url, callback);
        loaders.add(loader);
        executor.execute(loader);
    }

    public static void loadStories(Context context, int categoryId, int page, StoryLoader.Callback callback) {
        loadCategoryStories(context, categoryId, page, PAGE_SIZE, callback);
    }

    /** Drops the callbacks of every request still running. */
    public static void cancel() {
        for (StoryLoader loader : loaders) {
            loader.cancelled = true;
        }
        loaders.clear();
    }
}
