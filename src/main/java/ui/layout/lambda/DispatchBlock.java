/*
 * Handles one argument in one of four ways chosen by kind, casting the captured target to the type
 * that kind expects. Kind 0 places a w_2 at (0, 0), and kind 1 hands a LoginIntent to the
 * fragment's LoginViewModel. Kind 2 passes a HomeAction with its HomeViewModel to um1.g_2.c. Any
 * other kind calls f() on a captured oj1.a_2.
 */
package ui.layout.lambda;

import androidx.compose.ui.layout.w_2;

import eu.telmetix.shop.login.ui.LoginFragment;
import eu.telmetix.shop.presentation.home.HomeAction;
import eu.telmetix.shop.presentation.home.HomeViewModel;

import homeactions.HomeActionCoroutine;

import loginintent.LoginIntent;
import login.presentation.LoginViewModel;
import kotlin.Unit;

public final class DispatchBlock implements oj1.l_2 {
    public final int kind;
    public final Object target;

    public DispatchBlock(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object argument) {
        int variant = this.kind;
        Object captured = this.target;
        switch (variant) {
            case 0:
                w_2 widget = (w_2) captured;
                w_2.a_2 placer = (w_2.a_2) argument;
                w_2.a_2.w(placer, widget, 0, 0);
                return Unit.INSTANCE;

            case 1:
                LoginFragment fragment = (LoginFragment) captured;
                LoginIntent event = (LoginIntent) argument;

                // The view model is read from fragment.viewModel on every call rather than kept in
                // this object.
                LoginViewModel model = (LoginViewModel) fragment.viewModel.getValue();

                model.handleIntent(event);

                return Unit.INSTANCE;

            case 2:
                HomeViewModel home = (HomeViewModel) captured;
                HomeAction action = (HomeAction) argument;
                // A new HomeActionCoroutine is built for each action and passed to um1.g_2.c.
                um1.g_2.c(androidx.lifecycle.c1_2.a(home), null, null, new HomeActionCoroutine(home, action, null), 3);
                return Unit.INSTANCE;

            default:
                oj1.a_2 dismiss = (oj1.a_2) captured;
                // The argument is ignored here; only the captured function runs.
                dismiss.f();
                return Unit.INSTANCE;
        }
    }
}
