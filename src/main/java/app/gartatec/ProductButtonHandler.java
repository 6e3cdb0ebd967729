/*
 * Single-argument function switching on kind. Kind 0 returns what buildViewState produces on the
 * captured dark mode view model, without using the incoming view state. Any other kind pushes
 * false into the product action button presenter's notifier consumer and returns Unit.
 */
package app.gartatec;

import bi1.b_2;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonPresenter;
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeViewModel;
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeViewState;
import oj1.l_2;
import kotlin.Unit;

public final class ProductButtonHandler implements l_2 {
    public final int kind;
    public final Object target;

    public ProductButtonHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object o) {
        switch (this.kind) {
            case 0:
                DarkModeViewModel viewModel = (DarkModeViewModel) this.target;
                DarkModeViewState viewState = (DarkModeViewState) o;
                // Each call builds the state from the view model's own data, so the incoming state
                // does not shape the result.
                return viewModel.buildViewState();
            default:
                ProductActionButtonPresenter presenter = (ProductActionButtonPresenter) this.target;
                b_2 event = (b_2) o;
                // The value sent is always Boolean.FALSE, whichever b_2 event arrived.
                presenter.productActionButtonEventNotifier.consumer.accept(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
