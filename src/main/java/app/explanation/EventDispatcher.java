/*
 * Packs four unrelated callbacks into one Function1, chosen by kind, with owner cast to the type
 * that branch expects. Kind 0 asks the explanation sheet's view model to show screen sizes, 1
 * dispatches the initial checkout intent, 2 resets catalog navigation, and any other kind runs a
 * no-argument listener on an error. Each branch casts its argument, so a value of the wrong type
 * throws ClassCastException even where the value is not otherwise read. EventConsumer wraps this
 * class for RxJava streams.
 */
package app.explanation;

import eu.telmetix.shop.augmentedreality.ARInput;
import eu.telmetix.shop.augmentedreality.TelevisionAlternative;
import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationSheet;
import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationSheetViewState;
import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationViewModel;
import eu.telmetix.shop.presentation.checkout.CheckoutIntent;
import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;
import eu.telmetix.shop.presentation.search.catalog.CatalogFragment;
import eu.telmetix.shop.presentation.search.catalog.CatalogNavigationCommand;
import eu.telmetix.shop.presentation.search.catalog.CatalogViewModel;

import checkoutmapping.CheckoutIntentMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import listevents.ListEvent;
import mvi.IntentDispatcher;

public final class EventDispatcher implements Function1 {
    public final int kind;
    /**
     * Its type depends on kind: ExplanationSheet, CheckoutMviFragment, CatalogFragment, or
     * Function0 for the default.
     */
    public final Object owner;

    public EventDispatcher(int a, Object b) {
        kind = a;
        owner = b;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0: {
                ExplanationSheet sheet = (ExplanationSheet) owner;
                Unit unit = (Unit) arg0;

                KProperty[] delegates = ExplanationSheet.delegates;
                ExplanationViewModel viewModel = (ExplanationViewModel) sheet.viewModelLazy.getValue();
                ExplanationSheetViewState viewState = sheet.viewState;
                // viewState is assigned after construction; reading it before then throws
                // UninitializedPropertyAccessException instead of passing null on.
                if (viewState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewState");
                    throw null;
                }
                TelevisionAlternative alternative = viewState.getSelectedAlternative();
                ExplanationSheetViewState currentViewState = sheet.viewState;
                if (currentViewState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewState");
                    throw null;
                }
                ARInput input = currentViewState.getArInput();
                // The action carries the AR input and the selected alternative as the sheet holds
                // them when the event arrives, not when this dispatcher was built.
                viewModel.handleAction(new ExplanationSheet.ExplanationAction.ShowScreenSizes(input, alternative));

                return Unit.INSTANCE;
            }

            case 1: {
                IntentDispatcher dispatcher = (CheckoutMviFragment) owner;
                CheckoutIntent.Initial intent = (CheckoutIntent.Initial) arg0;

                KProperty[] bindingProperties = CheckoutMviFragment.bindingProperties;
                // The incoming CheckoutIntent.Initial is only cast; what gets dispatched is always
                // the shared CheckoutIntentMapper.Initial instance.
                dispatcher.dispatchIntent(CheckoutIntentMapper.Initial.instance);

                return Unit.INSTANCE;
            }

            case 2: {
                CatalogFragment fragment = (CatalogFragment) owner;
                ListEvent.Triggered event = (ListEvent.Triggered) arg0;

                KProperty[] bindingProperties = CatalogFragment.bindingProperties;
                ((CatalogViewModel) fragment.viewModel.getValue()).handleEvent(CatalogNavigationCommand.ResetCommand.instance);

                return Unit.INSTANCE;
            }

            default: {
                Function0 listener = (Function0) owner;
                Throwable error = (Throwable) arg0;

                // The Throwable is not read beyond its cast, so the listener runs the same way for
                // any error.
                listener.invoke();

                return Unit.INSTANCE;
            }
        }
    }
}
