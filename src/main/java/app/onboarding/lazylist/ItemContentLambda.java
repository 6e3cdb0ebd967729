/*
 * Two unrelated lambdas share one three-argument function class, and kind chooses between them.
 * Kind 0 is a lazy-list item that shows an error block wired to a callback; RegionListBuilder uses
 * it with its retry action. Every other kind is a measure block that sizes a child from a stored
 * size, clamped to the incoming constraints, and places it.
 */
package app.onboarding.lazylist;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.layout.measure.Measurable;
import androidx.compose.ui.unit.Constraints;
import app.textutil.PlacementBlock;
import app.ui.error.ErrorBlock;
import app.ui3.ConstraintsHolder;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import ui.layout.RangesKt;

public final class ItemContentLambda implements Function3 {
    /**
     * A value of 0 selects the error item. Any other value falls through to the measure branch,
     * where argument must be a ConstraintsHolder.
     */
    public final int kind;
    public final Object argument;

    public ItemContentLambda(int i, Object obj) {
        this.kind = i;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.argument;
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The lazy item scope must be non-null even though this branch never uses it.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The composer considers skipping only when the flag bits under mask 17 equal 16.
                // In that case skipToGroupEnd replaces drawing the error block.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ErrorBlock.show(function0, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ConstraintsHolder constraintsHolder = (ConstraintsHolder) this.argument;
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // The size packs width in the high 32 bits and height in the low 32 bits. For
                // example, a width of 500 against a width range of 0..300 is clamped to 300, while
                // 120 within 100..300 stays 120.
                long size = constraintsHolder.size;
                long value = constraints.value;
                // Minimum width and height come from the stored size, clamped to the incoming constraints.
                Placeable placeable = measurable.measure(Constraints.copy(value, RangesKt.coerceIn((int) (size >> 32), Constraints.minWidth(value), Constraints.maxWidth(value)), 0, RangesKt.coerceIn((int) (size & 4294967295L), Constraints.minHeight(value), Constraints.maxHeight(value)), 0, 10));
                // The layout reports exactly the measured child size and supplies no alignment
                // lines.
                return measureScope.layout(placeable.width, placeable.height, EmptyList.INSTANCE, new PlacementBlock(4, placeable));
        }
    }
}
