/*
 * Touch listener that returns true for every event, marking each touch as consumed so it goes no
 * further.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import eu.telmetix.shop.presentation.home.orderstatus.OrderStatusElement;

public final class TouchConsumer implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = OrderStatusElement.DEFAULT_STATE;
        return true;
    }
}
