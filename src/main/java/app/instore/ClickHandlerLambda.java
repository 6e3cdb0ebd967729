/*
 * Three event handlers share one class, chosen by type, and each reads its target from the
 * captured object. Type 0 sets an InStoreState badge to the size of a captured list. Type 1 turns
 * an AR input into an action that opens the size sheet, built from the captured fragment's current
 * view state. Any other value forwards search-history item events to the captured search
 * fragment's view model. Captured must have the type its branch casts to, or invoke throws
 * ClassCastException.
 */
package app.instore;

import eu.telmetix.designsystem.components.icon.IconWithBadge;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;
import eu.telmetix.shop.presentation.search.SearchEvent;
import eu.telmetix.shop.presentation.search.SearchFragment;
import eu.telmetix.shop.presentation.search.SearchViewModel;
import app.ar.scene.ArEvent;
import historylist.SearchHistoryAdapter;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ClickHandlerLambda implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int type;
    public final Object captured;

    public ClickHandlerLambda(int type, Object captured) {
        this.type = type;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object I) {
        int type = this.type;
        Object captured = this.captured;
        switch (type) {
            case 0: {
                List adapterItems = (List) captured;
                InStoreState oldState = (InStoreState) I;
                Intrinsics.checkNotNullParameter(oldState, "oldState");

                // The badge count is the list size at call time, so three adapter items give a
                // badge of 3; mask 510 replaces only the badge position.
                return InStoreState.copy(oldState, new IconWithBadge.Badge(adapterItems.size()),
                        false, false, null, null, null, null, null, 510);
            }
            case 1: {
                ARSessionFragment fragment = (ARSessionFragment) captured;
                ArEvent.Input input = (ArEvent.Input) I;
                KProperty<Object>[] kPropertyContainer = ARSessionFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(input, "it");

                ARSessionViewState viewState = fragment.currentViewState;

                // currentViewState must be set before an AR input arrives; while it is still null
                // the Kotlin helper throws UninitializedPropertyAccessException.
                if (viewState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentViewState");
                    throw null;
                } else {
                    // The first argument is true only while the content is a placed TV; the
                    // selected alternative and AR input pass through from the view state
                    // unchanged.
                    return new ARSessionAction.OpenSizeSheet((viewState.content instanceof ARSessionViewState.Content.TVPlaced),
                            viewState.selectedAlternative, viewState.arInput);
                }
            }
            default: {
                SearchFragment fragment = (SearchFragment) captured;
                SearchHistoryAdapter.ItemEvent event = (SearchHistoryAdapter.ItemEvent) I;
                KProperty<Object>[] delegatedProperties = SearchFragment.delegatedProperties;
                SearchViewModel viewModel;

                // Both history events carry the entry and its adapter position, which go unchanged
                // into the matching search event.
                if (event instanceof SearchHistoryAdapter.ItemEvent.HistoryItemClicked) {
                    viewModel = fragment.getViewModel();
                    SearchHistoryAdapter.ItemEvent.HistoryItemClicked clicked = (SearchHistoryAdapter.ItemEvent.HistoryItemClicked) event;
                    viewModel.onAction(new SearchEvent.SearchHistoryEntryClicked(clicked.entry, clicked.positionInAdapter));
                } else {
                    // Any other ItemEvent subtype throws NoWhenBranchMatchedException, so a new
                    // subtype needs its own branch here.
                    if (!(event instanceof SearchHistoryAdapter.ItemEvent.HistoryItemCrossClicked)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    viewModel = fragment.getViewModel();
                    SearchHistoryAdapter.ItemEvent.HistoryItemCrossClicked crossClicked = (SearchHistoryAdapter.ItemEvent.HistoryItemCrossClicked) event;
                    viewModel.onAction(new SearchEvent.SearchHistoryEntryCrossClicked(crossClicked.entry, crossClicked.positionInAdapter));
                }

                return Unit.INSTANCE;
            }
        }
    }
}
