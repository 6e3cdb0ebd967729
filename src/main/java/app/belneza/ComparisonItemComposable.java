/*
 * Restart lambda that calls ComparisonItem.render again with the index, content callback, timeout
 * and weight captured at construction. The composer invokes it with a new Composer when the item
 * must recompose. The incoming integer is read but not passed on. The changed flags are rebuilt
 * from the constant 1, while $flags goes through as the last argument.
 */
package app.belneza;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

public final class ComparisonItemComposable implements Function2 {
    public final Function0 $content;
    public final int $flags;
    public final int $index;
    public final long $timeout;
    public final float $weight;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i6 = this.$index;
        Function0 function0 = this.$content;
        long j5 = this.$timeout;
        float f5 = this.$weight;
        Composer composer2 = composer;
        int b5 = ComposeUtils.updateChangedFlags(1);
        int i7 = this.$flags;
        ComparisonItem.render(i6, function0, j5, f5, composer2, b5, i7);
        return Unit.INSTANCE;
    }

    public ComparisonItemComposable(int i6, Function0 function0, long j5, float f5, int i7, int i8) {
        this.$index = i6;
        this.$content = function0;
        this.$timeout = j5;
        this.$weight = f5;
        this.$flags = i8;
    }
}
