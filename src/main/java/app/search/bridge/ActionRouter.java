/*
 * Holds three one-argument functions, picked by the kind fixed at construction. Kind 0 turns
 * search toolbar intents into search view model events. Kind 1 turns accessory section intents
 * into product hub actions. Any other kind wraps a snapshot factory so that every snapshot it
 * creates is recorded as open under the shared snapshot lock.
 */
package app.search.bridge;

import accessory.AccessorySectionItem;
import kotlin.jvm.functions.Function1;
import eu.telmetix.shop.presentation.search.SearchEvent;
import eu.telmetix.shop.presentation.search.SearchFragment;
import eu.telmetix.shop.presentation.search.SearchViewState;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent;
import eu.telmetix.shop.producthub.presentation.ProductHubAction;
import eu.telmetix.shop.producthub.presentation.RenbeBexFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import snapshots.Snapshot;
import snapshots.SnapshotIdSet;
import snapshots.SnapshotKt;
import kotlin.Unit;

public final class ActionRouter implements Function1 {
    public final int $kind;
    public final Object target;

    public ActionRouter(int kind, Object target) {
        this.$kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch ($kind) {
            case 0: {
                SearchFragment fragment = (SearchFragment) target;
                SearchToolbarIntent intent = (SearchToolbarIntent) arg0;
                if (Intrinsics.areEqual(intent, SearchToolbarIntent.BackClick.INSTANCE)) {
                    SearchViewState state;
                    // Back carries whether the search field is focused, read from the view model's
                    // current state. A missing state counts as not focused.
                    fragment.getSearchViewModel().onEvent(new SearchEvent.BackPressed(
                            (state = fragment.getSearchViewModel().viewState.getValue()) != null ? state.isSearchFocused : false));
                } else if (Intrinsics.areEqual(intent, SearchToolbarIntent.ClearClick.INSTANCE)) {
                    fragment.getSearchViewModel().onEvent(SearchEvent.ClearPressed.INSTANCE);
                } else if (intent instanceof SearchToolbarIntent.QueryEntered) {
                    fragment.getSearchViewModel().onEvent(new SearchEvent.QueryEntered(((SearchToolbarIntent.QueryEntered) intent).query));
                } else if (Intrinsics.areEqual(intent, SearchToolbarIntent.ScanClick.INSTANCE)) {
                    fragment.getSearchViewModel().onEvent(SearchEvent.ScanPressed.INSTANCE);
                } else if (intent instanceof SearchToolbarIntent.QuerySubmitted) {
                    fragment.getSearchViewModel().onEvent(new SearchEvent.QuerySubmitted(((SearchToolbarIntent.QuerySubmitted) intent).query));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RenbeBexFragment fragment = (RenbeBexFragment) target;
                AccessorySectionItem.Intent intent = (AccessorySectionItem.Intent) arg0;
                if (intent instanceof AccessorySectionItem.Intent.AccessoryClicked) {
                    AccessorySectionItem.Intent.AccessoryClicked clicked = (AccessorySectionItem.Intent.AccessoryClicked) intent;
                    // The click's position, product id and title pass unchanged into the product
                    // hub action.
                    fragment.getRenbeBexViewModel().onAction(new ProductHubAction.AccessoryClicked(clicked.position,
                            clicked.productId, clicked.title));
                } else {
                    // Accessory intents other than a clicked item or view-all raise
                    // NoWhenBranchMatchedException.
                    if (!(intent instanceof AccessorySectionItem.Intent.ViewAllClicked)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AccessorySectionItem.Intent.ViewAllClicked viewAll = (AccessorySectionItem.Intent.ViewAllClicked) intent;
                    fragment.getRenbeBexViewModel().onAction(new ProductHubAction.ViewAllClicked(viewAll.categoryId,
                            viewAll.title));
                }
                return Unit.INSTANCE;
            }
            default: {
                SnapshotIdSet input = (SnapshotIdSet) arg0;
                // The wrapped function builds the snapshot from the given id set. Its result must
                // be a Snapshot, or the cast fails.
                Snapshot output = (Snapshot) ((Function1) target).invoke(input);
                // The open-snapshot set is replaced by one that also holds the new snapshot's id.
                // Holding the shared lock stops concurrent openers from overwriting each other's
                // additions.
                synchronized (SnapshotKt.lock) {
                    SnapshotKt.openSnapshots = SnapshotKt.openSnapshots.set(output.getId());
                    Unit unit = Unit.INSTANCE;
                }
                // The snapshot is returned only after its id has been registered as open.
                return output;
            }
        }
    }
}
