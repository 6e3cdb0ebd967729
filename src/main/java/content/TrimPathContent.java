/*
 * Holds the animated start, end and offset values of a trim path and relays their changes to
 * registered listeners. The constructor creates the three float animations, adds them to the
 * container and subscribes this object to each one. A change in any of them therefore reaches
 * onValueChanged, which calls every listener added through addListener, such as FillContent.
 */
package content;

import app.animation3.AnimationContainer;

import keyframe.Content;
import keyframe.FloatKeyframeAnimation;

import model.TrimPathData;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements ArPhotoNavigationCommand, Content.OnValueChangedListener {

    public final TrimPathData.Type mode;
    public final boolean simultaneous;
    /**
     * Listeners are called in insertion order; adding the same listener twice makes it fire twice.
     */
    public final ArrayList<Content.OnValueChangedListener> listeners = new ArrayList<>();
    public final FloatKeyframeAnimation startAnimation;
    public final FloatKeyframeAnimation endAnimation;
    public final FloatKeyframeAnimation offsetAnimation;

    public TrimPathContent(AnimationContainer container, TrimPathData data) {
        this.simultaneous = data.simultaneous;
        this.mode = data.mode;
        FloatKeyframeAnimation keyframeAnimation = data.start.createAnimation();
        this.startAnimation = keyframeAnimation;
        FloatKeyframeAnimation keyframeAnimation1 = data.end.createAnimation();
        this.endAnimation = keyframeAnimation1;
        FloatKeyframeAnimation offset = data.offset.createAnimation();
        this.offsetAnimation = offset;
        container.addAnimation(keyframeAnimation);
        container.addAnimation(keyframeAnimation1);
        container.addAnimation(offset);
        keyframeAnimation.addUpdateListener(this);
        keyframeAnimation1.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    public void addListener(Content.OnValueChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onValueChanged() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /**
     * Takes nothing from neighbouring contents.
     */
    @Override
    public void setContents(List<ArPhotoNavigationCommand> contentsBefore, List<ArPhotoNavigationCommand> contentsAfter) {
    }

}
