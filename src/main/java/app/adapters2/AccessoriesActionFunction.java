/*
 * Adapts one call shape to three unrelated actions, picked by the branch fixed at construction,
 * with the stored target cast to the type that branch needs. Branch 0 records an AR model-load
 * failure metric on a presenter, branch 1 wraps a link-button state in a block link-click action
 * for another function, and any other branch hands an accessories intent to a view-model handler.
 * AccessoriesDispatcher calls j for its branches 0 and 2.
 */
package app.adapters2;

import app.home.MetricEvent;
import app.ui.buttonstate.LinkButtonViewState;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView;
import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel;
import eu.telmetix.shop.presentation.product.accessories.HandleIntentCoroutine;
import ui.blocks.BlockAction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AccessoriesActionFunction implements oj1.l_2 {
    /**
     * Any value other than 0 or 1 selects the accessories intent path; a target of the wrong type
     * throws ClassCastException only when j runs.
     */
    public final int branch;
    public final Object target;

    @Override
    public final Object j(Object obj) {
        switch (this.branch) {
            case 0: {
                ARSessionPresenter presenter = (ARSessionPresenter) this.target;
                Throwable error = (Throwable) obj;
                // Runs on the model load's error and records a model-load failure metric.
                presenter.metrics.track(MetricEvent.ArModelLoadFailure.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                LinkButtonViewState it = (LinkButtonViewState) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((oj1.l_2) this.target).j(new BlockAction.OnBlockLinkClicked(it));
                return Unit.INSTANCE;
            }
            default: {
                AccessoriesViewModel viewModel = (AccessoriesViewModel) this.target;
                AccessoriesView.Intent intent = (AccessoriesView.Intent) obj;
                int stable = AccessoriesView.stable;
                // getClass throws NullPointerException for a null view model, before
                // HandleIntentCoroutine receives it.
                viewModel.getClass();
                um1.g_2.c(androidx.lifecycle.c1_2.a(viewModel), null, null, new HandleIntentCoroutine(intent, viewModel, null), 3);
                return Unit.INSTANCE;
            }
        }
    }

    public AccessoriesActionFunction(int i, Object obj) {
        this.branch = i;
        this.target = obj;
    }
}
