/*
 * Supplies on demand either a BaseInputConnection for an editor's view, created with full-editor
 * mode off (variant 0), or, for any other variant, a navigation event to the currently selected
 * product. The product branch reads the selector's index and item list and sends the event through
 * its onNavigate listener.
 */
package app.widget;

import android.view.inputmethod.BaseInputConnection;
import app.order.events.OrderEvent;
import renbebex.RenbeBexSelector;
import kotlin.Unit;

public final class InputConnectionFactory implements oj1.a_2 {
    private final int switching_field;
    private final Object target;

    public InputConnectionFactory(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final Object f() {
        switch (this.switching_field) {
            case 0: {
                EditorState view = (EditorState) this.target;
                return new BaseInputConnection(view.view, false);
            }
            default: {
                RenbeBexSelector selector = (RenbeBexSelector) this.target;
                int selectedIndex = selector.selectedIndex;
                // A selectedIndex of -1 falls back to the first item; for example, -1 navigates to
                // item 0 while 2 navigates to item 2.
                boolean isUnknown = (selectedIndex == -1);
                int position = (isUnknown) ? 0 : selectedIndex;
                String productId = ((RenbeBexSelector.Item) selector.itemList.items.get(position)).productId;
                selector.onNavigate.j(new OrderEvent.FilterEvent.NavigateToProductRenbeBex(productId));
                return Unit.INSTANCE;
            }
        }
    }
}
