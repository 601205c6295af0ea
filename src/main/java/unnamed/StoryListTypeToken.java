package unnamed;

import com.fenlevo.quatangcuocsong.feauture.story.StoryActivity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The Gson type of the story list that StoryActivity caches.
 */
public class StoryListTypeToken extends TypeToken<List<StoryCharacter>> {
    public final StoryActivity activity;

    public StoryListTypeToken(StoryActivity activity) {
        this.activity = activity;
    }
}
