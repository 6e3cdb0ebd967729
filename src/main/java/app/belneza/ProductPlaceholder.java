/*
 * Calls ReviewComposables.TaldaNiaList again with the captured list, width, height and modifier on
 * the composer it receives. It passes fixed changed flags and the stored defaults mask as the last
 * two arguments.
 */
package app.belneza;

import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;
import kotlin.Unit;

/**
 * Restart lambda for TaldaNiaList. The constructor keeps the defaults mask but drops changed.
 */
public final class ProductPlaceholder implements Function2 {
    public final ImmutableList dimensions;
    public final int flags;
    public final float height;
    public final Modifier modifier;
    public final float width;

    /**
     * f becomes width and f2 becomes height; both are forwarded in that order.
     */
    public ProductPlaceholder(ImmutableList comparisonData, float f, float f2, Modifier modifier, int changed, int defaults) {
        this.dimensions = comparisonData;
        this.width = f;
        this.height = f2;
        this.modifier = modifier;
        this.flags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed value is built from a constant, not from the caller, so every run passes the
        // same flags.
        int $changed = ComposeUtils.updateChangedFlags(433);
        // flags holds the defaults mask, which TaldaNiaList receives after the changed flags.
        ReviewComposables.TaldaNiaList(this.dimensions, this.width, this.height, this.modifier, $composer, $changed, this.flags);
        return Unit.INSTANCE;
    }
}
