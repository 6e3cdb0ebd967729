/*
 * A no-argument callback whose action is picked by the variant and applied to the stored target.
 * Variant 0 handles the z2 node derived from a PropertyTypes target, variant 1 fires a product
 * card's compare action, and variant 2 sends DatePickerClicked to a listener. Any other variant
 * invokes the target as a plain callback. Every variant returns Unit.
 */
package app.widget;

import energy.insights.presentation.InsightsEvent;
import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;
import kotlin.Unit;

public final class ActionRunner implements oj1.a_2 {

    public final Object target;
    public final int switching_field;

    public ActionRunner(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final Object f() {
        switch (this.switching_field) {
            case 0:
                z2.d0_2 node = z2.k_2.f((PropertyTypes) this.target);
                // Applies the same node handling as SyncRunnable: B is called only while the
                // node's s flag is false.
                if (!node.s) {
                    z2.h0_2.a(node).B(node);
                }
                return Unit.INSTANCE;

            case 1:
                oj1.a_2<Unit> action = ((ProductCardMolecule) this.target).onCompareClicked;
                // onCompareClicked may be null, in which case the click is dropped and Unit is
                // still returned.
                if (action != null) {
                    action.f();
                }
                return Unit.INSTANCE;

            case 2:
                Unit result = Unit.INSTANCE;
                oj1.l_2 listener = (oj1.l_2) this.target;
                listener.j(InsightsEvent.DatePickerClicked.INSTANCE);
                return result;
            default:
                Unit unit = null;
                oj1.a_2 callback = (oj1.a_2) this.target;
                callback.f();
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
