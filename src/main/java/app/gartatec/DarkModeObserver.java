/*
 * RxJava consumer that forwards each emitted value unchanged to post on the given StateInput,
 * after reading the dark mode fragment's static property array.
 */
package app.gartatec;

import app.ui.generated.StateInput;
import io.reactivex.rxjava3.functions.Consumer;
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeFragment;
import kotlin.reflect.KProperty;

public final class DarkModeObserver implements Consumer {
    public final StateInput viewModel;

    public DarkModeObserver(StateInput viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        KProperty<Object>[] propertyDelegates = DarkModeFragment.propertyDelegates;
        this.viewModel.post(o);
    }
}
