/*
 * Wraps one of two click behaviours as a no-argument callback, chosen by which constructor built
 * it. Kind 0 holds an energy label view state and forwards its primary link. Kind 1 holds a
 * comparison item and reports an ItemClicked event carrying the item's id. Both send their value
 * to the same one-argument callback and return Unit.
 */
package app.belneza;

import app.ui.energylabel.EnergyLabelViewState;

import comparisonevents.ComparisonEvent;

import comparisonitems.ComparisonItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickCallbackAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Function1 callback;

    public ClickCallbackAction(EnergyLabelViewState target, Function1 callback) {
        this.kind = 0;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // kind 0 forwards the label link, any other value sends a click event for the item
        switch (kind) {
            case 0: {
                String link = ((EnergyLabelViewState) this.target).primaryLink;
                // With no link the click does nothing, so the callback is never called with null.
                if (link != null) {
                    this.callback.invoke(link);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComparisonItemModel item = (ComparisonItemModel) this.target;
                ComparisonEvent.ItemClicked event = new ComparisonEvent.ItemClicked(item.id);
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }

    public ClickCallbackAction(Function1 callback, ComparisonItemModel target) {
        this.kind = 1;
        this.callback = callback;
        this.target = target;
    }
}
