package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.feauture.story.StoryCategoryFragment;
import com.fenlevo.quatangcuocsong.feauture.story.StoryCategoryFragment_ViewBinding;

/**
 * Click on a category of the stories tab (here short stories); the fragment tells them apart by
 * the view's id.
 */
public class ShortStoryClickListener extends DebouncingOnClickListener {
    public final StoryCategoryFragment_ViewBinding binding;
    public final StoryCategoryFragment target;

    public ShortStoryClickListener(StoryCategoryFragment_ViewBinding binding, StoryCategoryFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
