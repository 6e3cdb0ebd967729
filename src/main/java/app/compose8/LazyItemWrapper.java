/*
 * Re-runs InspirationalBlockItem with the view data, click callback and modifier it holds. The
 * changed mask is built from the constant 1, not from any value given to the constructor.
 */
package app.compose8;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LazyItemWrapper implements kotlin.jvm.functions.Function2 {
    public final app.article.block.InspirationalBlockViewData data;
    public final kotlin.jvm.functions.Function1 onClick;
    public final androidx.compose.ui.e_2 modifier;

    public LazyItemWrapper(app.article.block.InspirationalBlockViewData data,
            kotlin.jvm.functions.Function1 onClick, androidx.compose.ui.e_2 modifier,
            int changedFlags) {
        this.data = data;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        n1.j_2 composer = (n1.j_2) p1;
        ((Number) p2).intValue();
        // Every run passes the same mask, since only the constant 1 goes into updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

        InspirationalBlockItemKt2.InspirationalBlockItem(
                data, onClick, modifier, composer, changedFlags);

        return kotlin.Unit.INSTANCE;
    }
}
