/*
 * Replays one of two composable calls from captured arguments. Kind 0 renders
 * ProductScreenContent.ProductScreen with a product state and a banner navigator, and any other
 * kind renders BlockHolder.render with a holder item and an action. first and second are cast to
 * the types the chosen branch needs, so they must match kind or a ClassCastException follows.
 */
package app.blockstate;

import banner.fallback.BannerNavigator;
import blocks.BlockHolder;
import holders.Holder;
import app.functions2.j_2;
import oj1.l_2;
import oj1.p_2;
import product.ProductState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParameterizedBlockAction implements p_2 {
    /**
     * 0 selects the product screen, and every other value selects the holder item branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    public ParameterizedBlockAction(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object v(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                ProductState productState = (ProductState) this.first;
                BannerNavigator navigator = (BannerNavigator) this.second;
                j_2 composerScope = (j_2) composer;
                ((Integer) changed).intValue();
                // Setting bit 0 of the captured flags before updateChangedFlags marks the call as a forced
                // recomposition.
                ProductScreenContent.ProductScreen(productState, navigator, composerScope, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0, for example 1, lands here, so first must be a Holder.Item and
            // second an l_2.
            default:
                Holder.Item item = (Holder.Item) this.first;
                l_2 action = (l_2) this.second;
                j_2 composerScope = (j_2) composer;
                ((Integer) changed).intValue();
                BlockHolder.render(item, action, composerScope, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
