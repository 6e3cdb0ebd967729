/*
 * Recomposition callback that calls BackPressEffects.install again with the stored show flag,
 * content and defaults. The changed flags passed along are derived from the constant 1 through
 * updateChangedFlags.
 */
package app.backpress;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class BackPressContentBuilder implements Function2 {
    public final Function0 content;
    public final boolean showBack;
    public final int defaults;

    public BackPressContentBuilder(boolean z, Function0 function0, int i, int i2) {
        this.showBack = z;
        this.content = function0;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The composer's own int argument is unboxed but not forwarded, so the flags always come
        // from the constant.
        BackPressEffects.install(this.showBack, this.content, (Composer) obj, ComposeUtils.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}
