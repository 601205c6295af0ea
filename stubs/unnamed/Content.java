// Stand-in for Lottie's Content.
package unnamed;

import java.util.List;

public interface Content {
    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
