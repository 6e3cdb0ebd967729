/*
 * Repeats EnergyDiscountEntranceKt.EnergyDiscountEntrance with the captured content callback and
 * the caller's Composer. The constructor's leading int is not stored, so the flags always come
 * from updateChangedFlags(1).
 */
package app.ui.wrapper;

import textutil.ComposeUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentWrapper implements Function2 {
    public final Function0 content;

    public ContentWrapper(int unused, Function0 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object value) {
        Composer composer = (Composer) o;
        ((Integer) value).getClass();
        int changed = ComposeUtils.updateChangedFlags(1);
        EnergyDiscountEntranceKt.EnergyDiscountEntrance(content, composer, changed);
        return Unit.INSTANCE;
    }
}
