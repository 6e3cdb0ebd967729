/*
 * Listens for animation updates and redraws the drawable only when the animation enters or leaves
 * its finished state, meaning progress exactly 1.0. That state is stored in the drawable's atEnd
 * flag.
 */
package app.animation3;

import app.animation.Animation;

public final class AnimationCallback implements Animation.UpdateListener {
    public final AnimatedDrawable animatedDrawable;

    @Override
    public final void onAnimationUpdate() {
        AnimatedDrawable animatedDrawable = this.animatedDrawable;
        boolean atEnd = animatedDrawable.animation.getProgress() == 1.0f;
        // Frames that don't change the at-end flag return early, so invalidateSelf runs only on a
        // transition into or out of progress 1.0.
        if (atEnd == animatedDrawable.atEnd) {
            return;
        }
        animatedDrawable.atEnd = atEnd;
        animatedDrawable.drawable.invalidateSelf();
    }

    public AnimationCallback(AnimatedDrawable animatedDrawable) {
        this.animatedDrawable = animatedDrawable;
    }
}
