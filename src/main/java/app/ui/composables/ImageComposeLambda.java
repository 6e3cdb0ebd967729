package app.ui.composables;

import textutil.t1_2;

import illustration.Illustration;

import imagestyle.ImageStyle;
import kotlin.Unit;

/**
 * Constructor flags are dropped; the illustration is always rendered with t1_2.b(1).
 */
public final class ImageComposeLambda implements oj1.p_2 {
    public final Illustration source;
    public final ImageStyle style;

    public ImageComposeLambda(Illustration source, ImageStyle style, int flags) {
        this.source = source;
        this.style = style;
    }

    @Override // oj1.p_2
    public final Object v(Object obj, Object obj2) {
        n1.j_2 composer = (n1.j_2) obj;
        ((Integer) obj2).getClass();
        TipsSection.renderIllustration(this.source, this.style, composer, t1_2.b(1));
        return Unit.INSTANCE;
    }
}
