/*
 * Restart lambda for CollectionActionHandler.renderContent that replays the captured state and
 * onDismiss with the flags of the original call.
 */
package app.collection.sheet;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import product.state.ProductState;
import textutil.ComposeUtils;

public final class SheetRenderer implements Function2 {
    /**
     * The handler whose renderContent is called again; every restart uses the same instance.
     */
    public final CollectionActionHandler renderer;
    public final ProductState state;
    public final Function1 onDismiss;
    /**
     * Changed mask of the original call, stored so the restart keeps its bits rather than starting
     * from zero.
     */
    public final int changedFlags;

    public SheetRenderer(
            CollectionActionHandler renderer,
            ProductState state,
            Function1 onDismiss,
            int changedFlags) {
        this.renderer = renderer;
        this.state = state;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Re-runs the content with the caller's changed flags plus the "force" bit.
        renderer.renderContent(state, onDismiss, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
