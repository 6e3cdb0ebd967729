/*
 * Composable callback that re-invokes OrientedItems with the orientation, modifier, alignment,
 * arrangement, padding, enabled flag and click function captured at construction.
 */
package app.layout;

import alignment.ItemAlignment;

import androidx.compose.ui.Modifier;

import textutil.ComposeUtils;

import androidx.compose.foundation.layout.Arrangement;
import foundationlayout.ContentPadding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.layout3.Orientation;

import androidx.compose.runtime.Composer;

public final class ToolbarLambda implements Function2 {
    /**
     * state holds the orientation, config the alignment, options the arrangement and shape the
     * content padding.
     */
    public final Orientation state;
    public final Modifier modifier;
    public final ItemAlignment config;
    public final Arrangement.HorizontalOrVertical options;
    public final ContentPadding shape;
    public final boolean enabled;
    public final Function1 onClick;
    /**
     * flags feeds the change flags after bit 0 is set; extra is forwarded unchanged as the final
     * argument, after the composer and the change flags.
     */
    public final int flags;
    public final int extra;

    public ToolbarLambda(Orientation orientation, Modifier modifier, ItemAlignment itemAlignment, Arrangement.HorizontalOrVertical arrangement, ContentPadding contentPadding, boolean z, Function1 function1, int i, int i2) {
        this.state = orientation;
        this.modifier = modifier;
        this.config = itemAlignment;
        this.options = arrangement;
        this.shape = contentPadding;
        this.enabled = z;
        this.onClick = function1;
        this.flags = i;
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is cast, so null or a non-Integer throws, but its value is ignored
        // in favour of the stored flags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
        OrientedContainer.OrientedItems(this.state, this.modifier, this.config, this.options, this.shape, this.enabled, this.onClick, composer, changed, this.extra);
        return Unit.INSTANCE;
    }
}
