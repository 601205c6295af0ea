// Stand-in for Lottie's StrokeContent: the stroke drawn for one layer.
package unnamed;

import java.util.List;

public class StrokeContent implements Content {
    public final ContentDrawable drawable;
    public final BaseLayer layer;
    public final ShapeStroke stroke;

    public StrokeContent(ContentDrawable drawable, BaseLayer layer, ShapeStroke stroke) {
        this.drawable = drawable;
        this.layer = layer;
        this.stroke = stroke;
    }

    /**
     * This is empty here, unlike Lottie, which gathers the paths and trim paths to stroke.
     */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
}
