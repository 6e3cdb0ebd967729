/*
 * Adapts an Integer callback into a four-argument call: j passes the main product block's id and
 * image url, the selected case block's id and the given Integer to onItemAction.
 */
package app.checkout.lambdas;

import app.product.state.ConfiguratorState;
import kotlin.Unit;

public final class ItemActionLambda implements oj1.l_2 {
    public final oj1.r_2 onItemAction;
    public final ConfiguratorState.Content itemState;

    @Override
    public final Object j(Object object) {
        Integer n = (Integer) object;
        // Unboxing throws NullPointerException on a null argument before onItemAction runs.
        n.intValue();
        this.onItemAction.o(this.itemState.mainProductBlockState.blockId, this.itemState.mainProductBlockState.imageUrl, this.itemState.selectedConfiguratorCaseBlockState.blockId, n);
        return Unit.INSTANCE;
    }

    public ItemActionLambda(oj1.r_2 function4, ConfiguratorState.Content content) {
        this.onItemAction = function4;
        this.itemState = content;
    }
}
