/*
 * Turns a TrimPath model into live trim content: it creates start, end and offset animations,
 * registers them on the layer so they advance with it, and listens to all three. Any change in one
 * of them is passed on to every listener added through addUpdateListener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements Content, KeyframeAnimation.AnimationListener {
    public final String name;
    public final boolean hidden;
    public final List<KeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
    public final TrimPath.Type lineCap;

    public final KeyframeAnimation<?, Float> startAnimation;
    public final KeyframeAnimation<?, Float> endAnimation;
    public final KeyframeAnimation<?, Float> offsetAnimation;

    public TrimPathContent(BaseLayer layer, TrimPath trimPath) {
        name = trimPath.getName();
        hidden = trimPath.isHidden();
        lineCap = trimPath.getType();

        startAnimation = trimPath.getStart().createAnimation();
        endAnimation = trimPath.getEnd().createAnimation();
        offsetAnimation = trimPath.getOffset().createAnimation();

        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);
        // This object listens to all three animations, so a change in any one of them reaches
        // onValueChanged.
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // An indexed loop over the ArrayList means a listener added during notification is reached
        // in this same pass instead of causing a ConcurrentModificationException; a listener added
        // twice is called twice.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(List<Content> contentsToAdd, List<Content> contentsToRemove) {

    }

    public KeyframeAnimation<?, Float> getEndAnimation() {
        return endAnimation;
    }

    public KeyframeAnimation<?, Float> getOffsetAnimation() {
        return offsetAnimation;
    }

    public KeyframeAnimation<?, Float> getStartAnimation() {
        return startAnimation;
    }

    public TrimPath.Type getLineCap() {
        return lineCap;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void addUpdateListener(KeyframeAnimation.AnimationListener listener) {
        listeners.add(listener);
    }
}
