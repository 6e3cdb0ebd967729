/*
 * Serves as one Function1 for three click callbacks, selected by kind, with owner cast to what
 * each branch needs. Kind 0 sends an open-link action for the sheet's selected alternative, 1
 * navigates the catalog to a clicked item's details, and any other kind wraps an FAQ item in a
 * charging-station intent for a listener. It is the handler that EventConsumerWrapper casts to,
 * and each branch returns Unit.INSTANCE.
 */
package app.explanation;

import eu.telmetix.shop.augmentedreality.TelevisionAlternative;
import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationSheet;
import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationSheetViewState;
import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationViewModel;
import eu.telmetix.shop.presentation.search.catalog.CatalogFragment;
import eu.telmetix.shop.presentation.search.catalog.CatalogItem;
import eu.telmetix.shop.presentation.search.catalog.CatalogNavigationCommand;
import eu.telmetix.shop.presentation.search.catalog.CatalogViewModel;

import app.article.block.FaqItemBlockState;
import app.charging3.MyChargingStationIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ExplanationEventHandler implements Function1 {
    public final int kind;
    public final Object owner;

    public ExplanationEventHandler(int a, Object b) {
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
                // Throws UninitializedPropertyAccessException if the sheet's viewState has not
                // been assigned yet, so a click before setup fails rather than sending a null
                // alternative.
                if (viewState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewState");
                    throw null;
                }
                TelevisionAlternative alternative = viewState.getSelectedAlternative();
                viewModel.handleAction(new ExplanationSheet.ExplanationAction.OpenLink(alternative));

                return Unit.INSTANCE;
            }

            case 1: {
                CatalogFragment fragment = (CatalogFragment) owner;
                CatalogItem.Event.ItemClicked event = (CatalogItem.Event.ItemClicked) arg0;

                // Only detailsId from the clicked item's view state goes into the navigation
                // command; nothing else in the event is read.
                KProperty[] bindingProperties = CatalogFragment.bindingProperties;
                ((CatalogViewModel) fragment.viewModel.getValue()).handleEvent(new CatalogNavigationCommand.NavigateToCatalogDetails(event.viewState.detailsId));

                return Unit.INSTANCE;
            }

            default: {
                Function1 listener = (Function1) owner;
                FaqItemBlockState item = (FaqItemBlockState) arg0;
                // A null FAQ item throws here, before the listener is called.
                Intrinsics.checkNotNullParameter(item, "it");
                listener.invoke(new MyChargingStationIntent.OnFaqItemClicked(item));

                return Unit.INSTANCE;
            }
        }
    }
}
