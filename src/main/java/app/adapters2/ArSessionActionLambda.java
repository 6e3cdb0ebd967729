/*
 * Bundles three Function1 behaviours selected by kind, with the two captured objects cast
 * according to that kind. Kind 0 records analytics for a back press in the AR session, picking the
 * screen from the NavigateBack action. Kind 1 delegates to ScheduleStoreKt.saveItems with the
 * captured store and list. Any other kind fills a Compose LazyRow with one item per chip of a
 * ChipGroupViewState.
 */
package app.adapters2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.chipgroup.ChipGroupViewState;
import app.chips.ChipListAccessor;
import app.chips.ChipRow;
import eu.telmetix.shop.analytics.client.event.firebase.ARBackButtonEvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import app.analytics.events.AugmentedRealityEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import schedule.store.ScheduleStore;
import schedule.store.ScheduleStoreKt;

import java.util.ArrayList;

public final class ArSessionActionLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ArSessionActionLambda(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                ARSessionPresenter presenter = (ARSessionPresenter) this.first;
                ARSessionAction.NavigateBack action = (ARSessionAction.NavigateBack) this.second;
                // The subscription argument is cast but not read; only the captured presenter and
                // action are used.
                bi1.b_2 disposable = (bi1.b_2) p0;
                // A placed TV reports the SCANNING screen, otherwise AR_PRESETS; the BackClicked
                // event below is sent in both cases.
                presenter.config.track(new ARBackButtonEvent(action.context,
                        action.isTvPlaced ? ARBackButtonEvent.Screen.SCANNING
                        : ARBackButtonEvent.Screen.AR_PRESETS));
                presenter.config.track(AugmentedRealityEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1:
                // Returns whatever saveItems returns, passing the store, the list and the argument
                // in that order.
                return ScheduleStoreKt.saveItems((ScheduleStore) this.first, (ArrayList) this.second, (dj1.f_2) p0);
            default: {
                ChipGroupViewState chipGroup = (ChipGroupViewState) this.first;
                oj1.p_2 onChipClick = (oj1.p_2) this.second;
                LazyListScope scope = (LazyListScope) p0;
                // A null scope throws before any item is added.
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                ArrayList chips = chipGroup.chips;
                // The item count is read once here; the content-type accessor and the row renderer
                // share the same chips list.
                int size = chips.size();
                ChipListAccessor contentType = new ChipListAccessor(chips);
                ChipRow itemContent = new ChipRow(chips, onChipClick);
                // A null key leaves Compose to key items by position, so reordering chips does not
                // keep per-item state with its chip.
                scope.items(size, null, contentType, new ComposableLambdaImpl(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
        }
    }
}
