/*
 * Configures a base layer from layer data and, on each draw, paints it with a color taken from a
 * keyframe animation. The constructor hands stroke cap, join, miter limit, transform, alpha, name
 * and id to BaseLayer and registers the color animation with the container. Draw then sets the
 * inherited paint color before delegating to BaseLayer's draw.
 */
package content;

import android.graphics.Canvas;
import android.graphics.Matrix;

import drawable.AnimatedDrawable;

import app.animation3.AnimationContainer;

import keyframe.ColorKeyframeAnimation;
import keyframe.Content;

import model.LayerData;

import render.RenderContext;

public final class ColorLayer extends BaseLayer {

    public final ColorKeyframeAnimation colorAnimation;
    public final boolean hidden;

    public ColorLayer(AnimatedDrawable drawable, AnimationContainer container, LayerData layerData) {
        super(drawable, container,
                layerData.cap.toPaintCap(), layerData.join.toPaintJoin(), layerData.miterLimit,
                layerData.transform, layerData.alpha, layerData.name, layerData.id);
        hidden = layerData.hidden;
        Content<Integer, Integer> animation = layerData.colorData.createAnimation();
        colorAnimation = (ColorKeyframeAnimation) animation;
        animation.addUpdateListener(this);
        container.addAnimation(animation);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, RenderContext context) {
        // Hidden layers return before touching the paint or calling super.draw, so nothing of them
        // is rendered.
        if (hidden) {
            return;
        }
        ColorKeyframeAnimation colorKeyframeAnimation = colorAnimation;
        int color = colorKeyframeAnimation.evaluate(colorKeyframeAnimation.getStartValue(), colorKeyframeAnimation.getEndValue());
        paint.setColor(color);
        super.draw(canvas, parentMatrix, parentAlpha, context);
    }
}
