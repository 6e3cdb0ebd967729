/*
 * Supplies zero-argument callbacks chosen by kind, casting value to the type each branch expects.
 * Kind 0 dispatches DismissedAction to a SecondChanceFragment. Kinds 1 to 4 build helpers: a
 * feedback handler for the energy-usage graph, a consents navigator, a comparison navigator, and
 * in-the-box screen dependencies. Every other kind emits OpenDeliveryInfo on a
 * ProductSummarySectionItem's action stream. Each helper branch builds a new object on every call,
 * using the fragment's NavController or injected fields as they are at that moment.
 */
package app.secondchance.ui;

import kotlin.jvm.functions.Function0;
import app.consent2.ConsentsNavigator;
import app.belneza.ComparisonNavigator;
import app.inthebox.InTheBoxScreenDependencies;
import energy.insights.presentation.InsightsViewModel;
import eu.telmetix.shop.belneza.BelneZaFragment;
import eu.telmetix.shop.energy.consents.presentation.ui.ConsentsFragment;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceAction;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import app.compose.screen.BaseFragment;
import feedback.FeedbackTopic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import logging.Logger;
import nav.NavControllerLookup;
import androidx.navigation.NavController;
import productsummary.ProductSummarySectionItem;
import kotlin.reflect.KProperty;

public final class FragmentProvider implements Function0 {
    public final int kind;
    /**
     * Receiver whose runtime type must match kind; a mismatch fails with ClassCastException in
     * invoke.
     */
    public final Object value;

    public FragmentProvider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;

        switch (kind) {
            case 0: {
                KProperty<Object>[] properties = SecondChanceFragment.delegatedProperties;
                ((BaseFragment) (SecondChanceFragment) value).dispatchIntent(SecondChanceAction.DismissedAction.instance);
                return Unit.INSTANCE;
            }
            case 1: {
                // Asks the view model's factory for a handler bound to the ENERGY_USAGE_GRAPH
                // topic; the factory is read from the field on each call.
                return ((InsightsViewModel) value).feedbackBinaryHandlerFactory.create(FeedbackTopic.ENERGY_USAGE_GRAPH);
            }
            case 2: {
                ConsentsFragment consentsFragment = (ConsentsFragment) value;
                NavController navController = NavControllerLookup.findNavController(consentsFragment);
                Intrinsics.checkNotNullParameter(navController, "navController");
                return new ConsentsNavigator(navController);
            }
            case 3: {
                BelneZaFragment belneZaFragment = (BelneZaFragment) value;
                NavController navController = NavControllerLookup.findNavController(belneZaFragment);
                // Unlike the other navigators built here, this one is given the fragment itself as
                // well as its controller.
                return new ComparisonNavigator(navController, belneZaFragment);
            }
            case 4: {
                ProductFragment productFragment = (ProductFragment) value;
                KProperty<Object>[] properties = ProductFragment.delegatedProperties;
                NavController navController = NavControllerLookup.findNavController(productFragment);
                Logger logger = productFragment.logger;
                // The logger is injected later; if it is still unset, the call below throws with
                // the property name, so no helper is built without it.
                if (logger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logger");
                    throw null;
                }
                return new InTheBoxScreenDependencies(productFragment, navController, logger);
            }
            default: {
                ((ProductSummarySectionItem) value).actions.emit(ProductSummarySectionItem.ProductSummaryAction.OpenDeliveryInfo.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
