/*
 * Two callbacks share a captured object and an int offset, and lambdaId picks which runs. Id 0 is
 * a click handler that reports the captured position to the PreviewItemDelegate's listener; the
 * clicked view is only null-checked. Other ids hand the captured Placeable, 0 and the offset to
 * PlacementScope.w inside a layout scope.
 */
package app.presentation.compose;

import android.view.View;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetLambda implements Function1 {
    public final int lambdaId;
    public final Object $this_apply;
    public final int $offset;

    /**
     * Argument order is object, offset, then id; the id comes last, unlike the other id-switched
     * lambdas in this package.
     */
    public OffsetLambda(Object obj, int i, int i2) {
        this.lambdaId = i2;
        this.$this_apply = obj;
        this.$offset = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                PreviewItemDelegate previewItemDelegate = (PreviewItemDelegate) this.$this_apply;
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // The offset is boxed to Integer because the listener is a generic Function1.
                previewItemDelegate.listener.invoke(Integer.valueOf(this.$offset));
                return Unit.INSTANCE;
            default:
                Placeable placeable = (Placeable) this.$this_apply;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                Placeable.PlacementScope.w(placementScope, placeable, 0, this.$offset);
                return Unit.INSTANCE;
        }
    }
}
