/*
 * Packs three unrelated one-argument callbacks into one class, picked by kind, and casts target to
 * whatever the chosen branch needs. Kind 0 starts the checkout view model's start-up work in its
 * view model scope. Kind 1 clears the search field and reports a cancel click. Any other kind
 * wraps an Integer as a configurator case selection and forwards it to a Function1.
 */
package app.presentation.mapping;

import android.text.Editable;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import app.coroutines.CoroutineBuilders;
import kotlin.jvm.functions.Function1;
import app.product.state.ConfiguratorAction;

import eu.telmetix.shop.presentation.search.toolbar.SearchToolbar;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent;

public final class ChangeHandler implements Function1 {

    // Selects which callback this instance implements
    public final int kind;

    public final Object target;

    public ChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope((CheckoutViewModel) target), null, null, new CheckoutViewModel.ViewStartedLambda((Boolean) arg, (CheckoutViewModel) target, null), 3);
                return Unit.INSTANCE;
            case 1:
                Editable editable = ((SearchToolbar) target).binding.searchInput.getText();
                // getText can return null, so clearing is skipped instead of failing; the cancel
                // intent is returned either way.
                if (editable != null) {
                    editable.clear();
                }
                return SearchToolbarIntent.CancelClick.INSTANCE;
            default:
                ((Function1) target).invoke(new ConfiguratorAction.OnConfiguratorCaseSelect((Integer) arg));
                return Unit.INSTANCE;
        }
    }
}
