/*
 * Records analytics when AR scanning begins. It sends a scanning screen view and a scanning step
 * of the AR funnel to the presenter's tracker, and ignores its argument.
 */
package app.adapters2;

import app.analytics6.CompositeTracker;
import kotlin.Unit;
import app.events.ArFunnel;
import kotlin.jvm.functions.Function1;
import app.screens.ArScanningScreen;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;

public final class ScanPresenterAction implements Function1 {
    public final ARSessionPresenter presenter;

    public ScanPresenterAction(ARSessionPresenter aRSessionPresenter) {
        this.presenter = aRSessionPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        CompositeTracker tracker = this.presenter.tracker;
        // The screen view goes out before the funnel step, so the two events arrive in that order.
        tracker.trackScreen(ArScanningScreen.INSTANCE);
        tracker.track(new ArFunnel.Step(ArFunnel.StepName.SCANNING));
        return Unit.INSTANCE;
    }
}
