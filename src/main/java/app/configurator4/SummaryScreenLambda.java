/*
 * Composable callback for the product type section: it keeps the configuration state, a content
 * function and four callbacks, and on each invoke forwards them all, in constructor order, to
 * ProductOptionsKt.ProductTypeSection with the given composer.
 */
package app.configurator4;

import textutil.ComposeUtils;

import kotlin.Unit;

import app.configuration.ConfigurationState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SummaryScreenLambda implements Function2 {
    public final ConfigurationState state;
    /**
     * Function2 handed through to ProductTypeSection unchanged.
     */
    public final Function2 content;
    public final Function1 onSelect;
    public final Function1 onRemove;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public SummaryScreenLambda(ConfigurationState state, Function2 content,
            Function1 onSelect, Function1 onRemove,
            Function0 onConfirm, Function0 onDismiss, int flags) {
        this.state = state;
        this.content = content;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object $composer, final Object $changed) {
        {
            ((Integer) $changed).intValue();
            // The changed mask is unboxed and discarded; updateChangedFlags(1) is passed in its
            // place, and Unit is returned.
            ProductOptionsKt.ProductTypeSection(
                state, content, onSelect, onRemove,
                onConfirm, onDismiss, (Composer) $composer,
                ComposeUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
    }
}
