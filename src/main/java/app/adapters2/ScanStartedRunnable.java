/*
 * Runs when the AR session is closed during scanning. It logs a closed event carrying the close
 * action's context, then a funnel exit at the scanning step.
 */
package app.adapters2;

import app.events.ArFunnel;
import eu.telmetix.shop.analytics.client.event.firebase.ARClosedEvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;

import io.reactivex.functions.Action;

public final class ScanStartedRunnable implements Action {
    public final ARSessionPresenter presenter;
    public final ARSessionAction.CloseAR arScanningState;

    public ScanStartedRunnable(ARSessionPresenter aRSessionPresenter, ARSessionAction.CloseAR cloSeAR) {
        this.presenter = aRSessionPresenter;
        this.arScanningState = cloSeAR;
    }

    @Override
    public final void run() {
        ARSessionPresenter presenter = this.presenter;
        presenter.tracker.track(new ARClosedEvent(this.arScanningState.context));
        presenter.tracker.track(new ArFunnel.Exit(ArFunnel.ExitStep.SCANNING));
    }
}
