/*
 * Handles two-argument callbacks picked by mode. Modes 0 and 1 take a request key and a result
 * Bundle, ignore both, and forward a fixed back-from-result intent to an EvmeTra or product
 * fragment. Any other mode takes a changed Set and a Snapshot for a StateObserver and folds the
 * set into the observer's pendingChanges with compare-and-set. When drainChanges then returns
 * true, it posts an ActionRunner in mode 4 to the observer's executor to deliver notifications.
 */
package app.actions;

import android.os.Bundle;

import kotlin.collections.CollectionsKt;
import app.functional.Lists;
import app.functions2.RuntimeErrors;
import kotlin.jvm.functions.Function2;
import eu.telmetix.shop.presentation.product.ProductEvent;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.evmetra.ui.screen.EvmeTraFragment;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.KotlinNothingValueException;

import mvi.IntentDispatcher;
import mvi.IntentSender;

import kotlin.reflect.KProperty;

import segmentable.EvmeTraViewModel;

import snapshots.Snapshot;
import snapshots.StateObserver;

import kotlin.Unit;

public final class EventSubscriber implements Function2 {
    public final int mode;
    public final Object target;

    public EventSubscriber(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                IntentSender intentSender = (EvmeTraFragment) target;
                String requestKey = (String) first;
                Bundle result = (Bundle) second;
                intentSender.sendIntent(EvmeTraViewModel.OnBackFromResult.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                IntentDispatcher intentDispatcher = (ProductFragment) target;
                String productRequestKey = (String) first;
                Bundle productResult = (Bundle) second;
                KProperty<Object>[] properties = ProductFragment.properties;
                intentDispatcher.dispatchIntent(ProductEvent.OnBackFromDeviceUpgrade.INSTANCE);
                return Unit.INSTANCE;
            default:
                StateObserver observer = (StateObserver) target;
                Set set = (Set) first;
                Snapshot snapshot = (Snapshot) second;
                AtomicReference<Object> pendingChanges = observer.pendingChanges;
                // Merge the changed set into the pending changes without locking
                while (true) {
                    Object current = pendingChanges.get();
                    Collection collection;
                    // With nothing pending, the new set is stored on its own.
                    if (current == null) {
                        collection = (Collection) set;
                    } else if (current instanceof Set) {
                        collection = (Collection) Lists.listOf(new Set[]{(Set) current, set});
                    } else if (current instanceof List) {
                        collection = CollectionsKt.plus((Collection) current, (Iterable) Lists.listOfElement(set));
                    } else {
                        RuntimeErrors.runtimeError("Unexpected notification");
                        throw new KotlinNothingValueException();
                    }
                    // The swap is retried only while pendingChanges still holds the value the
                    // merge was built from. Once another thread has replaced it, the outer loop
                    // rebuilds the merge from the new value.
                    do {
                        if (pendingChanges.compareAndSet(current, collection)) {
                            // Delivery is scheduled only after a successful swap, so the merged
                            // set is already in pendingChanges when notifications run.
                            if (observer.drainChanges()) {
                                observer.onChangedExecutor.invoke(new ActionRunner(4, observer));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (pendingChanges.get() == current);
                }
        }
    }
}
