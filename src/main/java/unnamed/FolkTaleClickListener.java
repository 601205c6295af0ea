package unnamed;

import com.fenlevo.quatangcuocsong.feauture.story.StoryCategoryFragment;
import com.fenlevo.quatangcuocsong.feauture.story.StoryCategoryFragment_ViewBinding;

/** Click on a category of the stories tab; see ShortStoryClickListener. */
public class FolkTaleClickListener extends ShortStoryClickListener {
    public FolkTaleClickListener(StoryCategoryFragment_ViewBinding binding, StoryCategoryFragment target) {
        super(binding, target);
    }
}
