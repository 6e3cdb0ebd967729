/*
 * Three unrelated callbacks chosen by variant, each reading filter as a different type. Variant 0
 * resets one store's add-to-cart control to enabled in Content state, and variant 1 replaces any
 * BrowserState with OpenUrl for a captured URI. Any other value starts or pauses a VideoView
 * according to a Boolean state.
 */
package app.productlist;

import android.widget.VideoView;

import androidx.compose.runtime.State;

import browser.BrowserState;

import button.colors.ControlState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.functions2.s1_2;

import storestock.StockInfo;
import storestock.StoreStockItemState;

public final class ViewActionHandler implements Function1 {
    public final Object filter;
    public final int variant;

    /**
     * The filter object must match the variant: an AddToCartClicked for 0, a String for 1, and an
     * s1_2 for any other value, or invoke throws ClassCastException.
     */
    public ViewActionHandler(int i, Object obj) {
        this.variant = i;
        this.filter = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                UiEvent.AddToCartClicked event = (UiEvent.AddToCartClicked) this.filter;
                ViewState state = (ViewState) obj;
                // Non-Content states pass through untouched, so a reset arriving while the screen
                // is Loading or Error has no effect.
                if (!(state instanceof ViewState.Content)) {
                    return state;
                }
                ViewState.Content contentState = (ViewState.Content) state;
                Iterable<StoreStockItemState> items = (Iterable) contentState.storeStockItems;
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (StoreStockItemState it : items) {
                    if (event.storeId.equals(it.storeId)) {
                        StockInfo stock = it.stock;
                        // Unlike LoadingStateUpdater, this always sets ENABLED. The stock id is
                        // kept, and items without stock keep a null stock.
                        it = StoreStockItemState.copy(it, stock != null ? new StockInfo(stock.id, ControlState.ENABLED) : null, false, false, 16381);
                    }
                    destination.add(it);
                }
                return ViewState.Content.copy(contentState, false, destination, 7);
            case 1:
                String uri = (String) this.filter;
                Intrinsics.checkNotNullParameter((BrowserState) obj, "<unused var>");
                return new BrowserState.OpenUrl(uri, true);
            default:
                State state2 = (s1_2) this.filter;
                VideoView videoView = (VideoView) obj;
                Intrinsics.checkNotNullParameter(videoView, "videoView");
                // The state is read on every call, so its current Boolean decides the action: true
                // starts playback and false pauses it.
                if (((Boolean) state2.getValue()).booleanValue()) {
                    videoView.start();
                } else {
                    videoView.pause();
                }
                return Unit.INSTANCE;
        }
    }
}
