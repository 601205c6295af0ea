package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlevo.quatangcuocsong.feauture.story.StoryAdapter;

/**
 * Asks the story adapter's page-end listener for the next page when the list is scrolled down to
 * its last row. The page asked for is the number of full or partial pages
 * of 20 stories shown, so a failed page is asked for again by a later scroll.
 */
public class ScrollLoadListener extends RecyclerView.OnScrollListener {
    public static final int PAGE_SIZE = 20;
    public final StoryAdapter adapter;
    public final LinearLayoutManager layoutManager;

    public ScrollLoadListener(StoryAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        StoryAdapter.setFirstVisible(adapter, layoutManager.findFirstVisibleItemPosition());
        StoryAdapter.setLastVisible(adapter, layoutManager.findLastVisibleItemPosition());
        int count = adapter.getItemCount();
        if (StoryAdapter.isLoading(adapter) || StoryAdapter.getLastVisible(adapter) < count - 1) {
            return;
        }
        StoryAdapter.PageEndListener listener = StoryAdapter.getPageEndListener(adapter);
        if (listener != null) {
            StoryAdapter.setLoading(adapter, true);
            int stories = count - (adapter.nativeAd != null ? 1 : 0);
            listener.onPageEnd((stories + PAGE_SIZE - 1) / PAGE_SIZE);
        }
    }
}
