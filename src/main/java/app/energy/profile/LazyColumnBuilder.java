/*
 * Receives the lazy column's content API and adds its sections by calling setContent in a fixed
 * sequence. The item list goes first, then the optional notice header and explanation, a warning
 * style, optional actions, the main component, an info style and the list content. Which optional
 * sections appear depends on three parts of ProfileUiState: notice, showExplanation and
 * showActions.
 */
package app.energy.profile;

import cl0.ItemCollection;

import lazy.layout.LazyContentSlotApi;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import energy.viewstate.EnergyNoticeViewState;

import xk0.ProfileUiState;

import xl0.ProfileNavigator;

import kotlin.Unit;

public final class LazyColumnBuilder implements Function1 {
    public final ProfileUiState uiState;
    public final ItemCollection items;
    public final ProfileNavigator navigator;
    public final Function1 onEvent;

    /**
     * Parameters arrive as items, callback, state, navigator, which differs from the field order,
     * so check the argument order at each call site.
     */
    public LazyColumnBuilder(ItemCollection itemCollection, Function1 function1, ProfileUiState profileUiState, ProfileNavigator profileNavigator) {
        this.uiState = profileUiState;
        this.items = itemCollection;
        this.navigator = profileNavigator;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((LazyContentSlotApi) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyContentSlotApi LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // The item list is added without any condition, before every state-dependent entry.
        LazyColumn.setContent(new ComposableLambdaImpl(-1903912847, true, new ItemContent(this.items, this.navigator)));
        ProfileUiState profileUiState = this.uiState;
        EnergyNoticeViewState energyNoticeViewState = profileUiState.notice;
        // A header is added only when the state carries a notice; with a null notice the banner is
        // left out.
        if (energyNoticeViewState != null) {
            LazyColumn.setContent(new ComposableLambdaImpl(-534848680, true, new HeaderItemContent(energyNoticeViewState)));
        }
        Function1 function1 = this.onEvent;
        if (profileUiState.showExplanation) {
            // The explanation entry gets the event callback so it can report user actions.
            LazyColumn.setContent(new ComposableLambdaImpl(745260172, true, new ExplanationMetaDataAdapter(function1)));
        }
        // Shared values from EnergyStyles are passed in directly instead of being wrapped in a new
        // ComposableLambdaImpl.
        LazyColumn.setContent(EnergyStyles.warningStyle);
        // Actions are added only when showActions is set, and they get both the state and the
        // callback.
        if (profileUiState.showActions) {
            LazyColumn.setContent(new ComposableLambdaImpl(-2035686717, true, new ActionItemContent(profileUiState, function1)));
        }
        // Receives all four captured values, so this entry can reach the state, items, events and
        // navigation.
        LazyColumn.setContent(new ComposableLambdaImpl(496927145, true, new AppComponent(this.items, this.onEvent, this.uiState, this.navigator)));
        LazyColumn.setContent(EnergyStyles.infoStyle);
        LazyColumn.setContent(new ComposableLambdaImpl(-853482965, true, new ListItemContent(profileUiState, function1)));
    }
}
