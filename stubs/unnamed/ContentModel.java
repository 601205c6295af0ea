// Stand-in for Lottie's ContentModel: builds the content drawn for a layer.
package unnamed;

public interface ContentModel {
    Content toContent(ContentDrawable drawable, BaseLayer layer);
}
