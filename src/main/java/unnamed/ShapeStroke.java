/*
 * Immutable description of a stroke: a name, an animatable color, width and opacity, and a hidden
 * flag. toContent turns it into drawable content by creating a new StrokeContent for the given
 * drawable and layer with this object as its model, so each call yields a separate instance.
 */
package unnamed;

public class ShapeStroke implements ContentModel {
    public final String name;
    public final AnimatableValue color;
    public final AnimatableValue width;
    public final AnimatableIntegerValue opacity;
    public final boolean hidden;
    public ShapeStroke(String name, AnimatableValue color, AnimatableValue width, AnimatableIntegerValue opacity, boolean hidden) {
        this.name = name;
        this.color = color;
        this.width = width;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    public AnimatableValue getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public AnimatableValue getWidth() {
        return width;
    }

    public AnimatableIntegerValue getOpacity() {
        return opacity;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public Content toContent(ContentDrawable drawable, BaseLayer layer) {
        return new StrokeContent(drawable, layer, this);
    }
}
