/*
 * One-argument callback shared by two screens and chosen by kind. Kind 0 ignores its argument and
 * tells the store overview view model to navigate back. Any other kind forwards the argument as a
 * ResetPasswordEvent to the reset-password view model. The fragment field must be the subclass
 * that matches the kind, or the cast in invoke throws.
 */
package app.ui.storeoverview;

import androidx.fragment.app.Fragment;

import eu.telmetix.shop.presentation.authentication.passwordreset.ResetPasswordEvent;
import eu.telmetix.shop.presentation.authentication.passwordreset.ResetPasswordFragment;
import eu.telmetix.shop.presentation.authentication.passwordreset.ResetPasswordViewModel;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewEvent;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewFragment;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class ToolbarCallbackLambda implements Function1 {
    public final int kind;
    public final Fragment fragment;

    /**
     * The int selects the behaviour: 0 picks the store overview branch, and every other value
     * picks the reset-password branch.
     */
    public ToolbarCallbackLambda(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                StoreOverviewFragment storeOverviewFragment = (StoreOverviewFragment) this.fragment;
                KProperty<Object>[] kPropertyArr = StoreOverviewFragment.$$delegatedProperties;
                // The navigate-back event is a single shared instance, so repeated clicks send the
                // same object each time.
                storeOverviewFragment.getViewModel().handleAction(StoreOverviewEvent.NavigateBack.Instance);
                return Unit.INSTANCE;
            default:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) this.fragment;
                // An argument that is not a ResetPasswordEvent throws ClassCastException here,
                // before the view model is reached.
                ResetPasswordEvent event = (ResetPasswordEvent) obj;
                KProperty<Object>[] kPropertyArr2 = ResetPasswordFragment.$$delegatedProperties;
                ((ResetPasswordViewModel) resetPasswordFragment.viewModel$delegate.getValue()).handleEvent(event);
                return Unit.INSTANCE;
        }
    }
}
