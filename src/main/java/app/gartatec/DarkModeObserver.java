package app.gartatec;

import app.ui.generated.StateInput;
import di1.e_2;
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeFragment;
import wj1.k_2;

/**
 * Forwards each received value to the view model input unchanged.
 */
public final class DarkModeObserver implements e_2 {
    public final StateInput viewModel;

    public DarkModeObserver(StateInput viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        k_2<Object>[] propertyDelegates = DarkModeFragment.propertyDelegates;
        this.viewModel.post(o);
    }
}
