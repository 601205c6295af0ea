package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * One story: from the app's local list or a server category page. Also what a story favourite
 * stores (as JSON) and what the story list caches.
 */
public class StoryCharacter implements Serializable {
    public String id;
    public String title;
    /** Simple HTML. */
    public String content;
    /** Icon file name, relative to the media host. */
    public String icon;
    public boolean seen;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIconUrl(String baseUrl) {
        return TextUtils.isEmpty(icon) ? null : baseUrl + icon;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    /** What the favourites store keeps for this story. */
    public String getFavouriteData() {
        return new Gson().toJson(this);
    }
}
