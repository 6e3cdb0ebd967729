/*
 * Captures one ConfiguratorState.Content and nine callbacks, and each call of v renders
 * RecommendationsKt.RecommendedCombination with them, using the composer passed as the first
 * argument.
 */
package app.checkout.lambdas;

import app.product.state.ConfiguratorState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FullScreenContentLambda implements oj1.p_2 {
    public final oj1.p_2 body;
    public final oj1.l_2 overlay;
    public final oj1.a_2 onClose;
    public final oj1.l_2 header;
    public final oj1.l_2 footer;
    public final oj1.l_2 actions;
    public final oj1.l_2 banner;
    public final oj1.l_2 sidePanel;
    public final oj1.r_2 listState;
    public final ConfiguratorState.Content screenState;

    @Override
    public final Object v(Object object, Object object2) {
        n1.j_2 composer = (n1.j_2) object;
        ((Number) object2).intValue();
        // Arguments go in a different order from the fields: screenState, header, footer, body,
        // listState, banner, actions, overlay, sidePanel, onClose. The flags are
        // updateChangedFlags(113246209) on every call, whatever the caller's int holds.
        RecommendationsKt.RecommendedCombination(this.screenState, this.header, this.footer, this.body, this.listState, this.banner, this.actions, this.overlay, this.sidePanel, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(113246209));
        return Unit.INSTANCE;
    }

    /**
     * The trailing int n is not stored, so it has no effect on the flags above.
     */
    public FullScreenContentLambda(ConfiguratorState.Content content, oj1.l_2 function1, oj1.l_2 function12, oj1.p_2 function2, oj1.r_2 function4, oj1.l_2 function13, oj1.l_2 function14, oj1.l_2 function15, oj1.l_2 function16, oj1.a_2 function0, int n) {
        this.screenState = content;
        this.header = function1;
        this.footer = function12;
        this.body = function2;
        this.listState = function4;
        this.banner = function13;
        this.actions = function14;
        this.overlay = function15;
        this.sidePanel = function16;
        this.onClose = function0;
    }
}
