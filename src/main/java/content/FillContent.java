/*
 * Builds a fill path from a path keyframe animation, trims it with simultaneous trim paths and
 * caches the result. setContents wires in the trim paths and path modifiers found among the
 * preceding contents. Value changes from the path animation or from those trim paths call
 * onValueChanged, which drops the cache and invalidates the drawable. getPath then rebuilds the
 * path lazily on the next request.
 */
package content;

import android.graphics.Path;

import drawable.AnimatedDrawable;

import app.animation3.AnimationContainer;

import keyframe.Content;
import keyframe.PathKeyframeAnimation;

import animatable.ShapeKeyframes;

import model.FillData;
import model.TrimPathData;

import java.util.ArrayList;
import java.util.List;

public final class FillContent implements BaseSearchFragment, Content.OnValueChangedListener, ArPhotoNavigationCommand {

    public final AnimatedDrawable drawable;
    public final Path path = new Path();
    public final PathKeyframeAnimation pathAnimation;
    public final boolean hidden;
    public final MergePaths trimPaths = new MergePaths();
    /**
     * Cache flag that is true while path matches the current animation value; only getPath sets it
     * and only onValueChanged clears it.
     */
    public boolean pathReady;

    public FillContent(AnimatedDrawable drawable, AnimationContainer container, FillData fillData) {
        String name = fillData.name;
        this.hidden = fillData.hidden;
        this.drawable = drawable;
        ShapeKeyframes keyframes = fillData.color;
        PathKeyframeAnimation pathKeyframeAnimation = new PathKeyframeAnimation(keyframes.keyframes);
        pathAnimation = pathKeyframeAnimation;
        container.addAnimation(pathKeyframeAnimation);
        pathKeyframeAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        pathReady = false;
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ArPhotoNavigationCommand> contentsBefore, List<ArPhotoNavigationCommand> contentsAfter) {
        List<PathModifier> pathModifiers = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            ArPhotoNavigationCommand content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                // Only trim paths in SIMULTANEOUSLY mode are merged into this fill; trim paths in
                // other modes are skipped here.
                if (trimPath.mode == TrimPathData.Type.SIMULTANEOUSLY) {
                    trimPaths.paths.add(trimPath);
                    trimPath.addListener(this);
                }
            } else if (content instanceof PathModifier) {
                if (pathModifiers == null) {
                    pathModifiers = new ArrayList<>();
                }
                PathModifier pathModifier = (PathModifier) content;
                pathModifier.attachTo(this);
                pathModifiers.add(pathModifier);
            }
        }
        // Assigned even when no modifier was found, in which case the animation gets null rather
        // than an empty list.
        pathAnimation.pathModifiers = pathModifiers;
    }

    @Override
    public Path getPath() {
        if (pathReady) {
            return path;
        }
        path.reset();
        if (hidden) {
            pathReady = true;
            return path;
        }

        Path animationValue = (Path) pathAnimation.getValue();
        Path animationPath = animationValue;
        // A null animation value returns the empty, reset path without marking it ready, so the
        // next call tries again.
        if (animationPath == null) {
            return path;
        }
        path.set(animationPath);
        // Even-odd fill is forced after copying, replacing whatever fill type the animated path
        // carried, and trimming works on this copy rather than on the animation's own path object.
        path.setFillType(Path.FillType.EVEN_ODD);
        trimPaths.apply(path);
        pathReady = true;
        return path;
    }
}
