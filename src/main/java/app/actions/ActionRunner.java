/*
 * Runs one of five zero-argument actions against target, picked by mode: building a screen from a
 * fragment's navigator, reducing search state from history entries, sending an entrance click to a
 * Function1, disposing a dialog through MainActivity, or delivering pending change notifications
 * for a StateObserver. EventSubscriber schedules the last branch with mode 4 once it has merged a
 * change set. That branch walks the observer's scope maps and calls each map's onChanged for every
 * member of its invalidated set. It then clears the set and repeats the pass while drainChanges
 * returns true.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.invoicedownload.EntranceIntent;
import eu.telmetix.shop.presentation.product.accessories.Navigator;
import eu.telmetix.shop.presentation.MainActivity;
import eu.telmetix.shop.presentation.search.SearchViewModel;
import eu.telmetix.shop.presentation.search.searchhistory.SearchHistoryEntry;
import eu.telmetix.shop.presentation.evmetra.ui.screen.EvmeTraFragment;

import hashing.OpenHashSet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import searchstate.SearchHistoryReducer;

import snapshots.StateObserver;

import vector.ObjectVector;

import kotlin.Unit;

public final class ActionRunner implements Function0 {
    public final int mode;
    public final Object target;

    public ActionRunner(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                Navigator navigator = ((EvmeTraFragment) target).navigator;
                if (navigator != null) {
                    return new EvmeTraScreen(navigator);
                }
                // The navigator is still null here. The call throws
                // UninitializedPropertyAccessException, so throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            case 1:
                SearchViewModel searchViewModel = (SearchViewModel) target;
                // The history entries are read first, then passed with the view model to the
                // reducer that reduceState applies.
                List<SearchHistoryEntry> list = searchViewModel.searchHistory.entries();
                searchViewModel.reduceState(new SearchHistoryReducer(list, searchViewModel));
                return Unit.INSTANCE;
            case 2:
                ((Function1) target).invoke(EntranceIntent.OnEntranceClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return MainActivity.disposeYourTurnDialog((MainActivity) target);
            default:
                StateObserver observer = (StateObserver) target;
                do {
                    synchronized (observer.lock) {
                        // The flag is read and set under observer.lock. A call that arrives while
                        // notifications are already going out therefore skips delivery and falls
                        // straight through to the drainChanges check.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true;
                            try {
                                ObjectVector scopeMaps = observer.scopeMaps;
                                Object[] content = scopeMaps.content;
                                int size = scopeMaps.size;
                                for (int index = 0; index < size; index++) {
                                    StateObserver.ScopeMap scopeMap = (StateObserver.ScopeMap) content[index];
                                    OpenHashSet invalidated = scopeMap.invalidated;
                                    Function1<Object, Unit> onChanged = scopeMap.onChanged;
                                    Object[] elements = invalidated.elements;
                                    long[] metadata = invalidated.metadata;
                                    // Metadata is scanned one long at a time, and each word holds
                                    // 8 slot bytes consumed by the shift below. An array shorter
                                    // than two words makes lastGroup negative, and the scan is
                                    // skipped.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = metadata[group];
                                            // Skip groups whose slots are all empty or deleted
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // This gives 8 slots for every group before
                                                // lastGroup and 7 for lastGroup itself. With
                                                // lastGroup 2, group 0 gives ~(-2) >>> 31 = 0, so 8
                                                // slots; group 2 gives ~0 >>> 31 = 1, so 7 slots.
                                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slots; slot++) {
                                                    // A metadata byte below 0x80 marks an occupied slot
                                                    if ((word & 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group << 3) + slot]);
                                                    }
                                                    word >>= 8;
                                                }
                                                // Only lastGroup yields fewer than 8 slots, so this
                                                // ends the scan once that group is done.
                                                if (slots != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    // The set is cleared after its callbacks, so each invalidated
                                    // element is reported once per pass.
                                    invalidated.clear();
                                }
                            } finally {
                                // Resetting the flag in finally keeps an exception from onChanged
                                // from leaving the flag set, which would make later calls skip
                                // delivery.
                                observer.sendingNotifications = false;
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                } while (observer.drainChanges());
                return Unit.INSTANCE;
        }
    }
}
