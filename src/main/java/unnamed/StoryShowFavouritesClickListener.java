/*
 * Turns a tap on the story list's favourites button into StoryActivity.showFavourite(), with
 * repeat taps dropped by the debouncing base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.feauture.story.StoryActivity;
import com.fenlevo.quatangcuocsong.feauture.story.StoryActivity_ViewBinding;

/**
 * Click on the story list's favourites button.
 */
public class StoryShowFavouritesClickListener extends DebouncingOnClickListener {
    public final StoryActivity_ViewBinding binding;
    /**
     * Activity whose showFavourite() each accepted click runs.
     */
    public final StoryActivity target;

    public StoryShowFavouritesClickListener(StoryActivity_ViewBinding binding, StoryActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.showFavourite();
    }
}
