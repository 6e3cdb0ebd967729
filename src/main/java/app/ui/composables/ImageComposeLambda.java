/*
 * Re-runs TipsSection.renderIllustration with the captured illustration and image style each time
 * the callback is invoked.
 */
package app.ui.composables;


import illustration.Illustration;

import imagestyle.ImageStyle;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Constructor flags are dropped; the illustration is always rendered with RecomposeScopeImplKt.updateChangedFlags(1).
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
        TipsSection.renderIllustration(this.source, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
