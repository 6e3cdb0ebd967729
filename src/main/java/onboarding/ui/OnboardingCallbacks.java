/*
 * Adapts a target object to a no-argument action that returns Unit, with the behaviour picked by
 * kind. OnboardingComposables creates kind 2 around a NotificationOnboardingFragment, and
 * ComposeTextButtonContent creates kind 0 around a click callback.
 */
package onboarding.ui;

import eu.telmetix.shop.onboarding.presentation.notification.NotificationOnboardingAction;
import eu.telmetix.shop.onboarding.presentation.notification.NotificationOnboardingFragment;
import eu.telmetix.shop.onboarding.presentation.notification.NotificationOnboardingViewModel;
import kotlin.Unit;

/**
 * Kinds 0 and 1 both run the wrapped action and return Unit.INSTANCE. Any other kind treats target as
 * a NotificationOnboardingFragment.
 */
public final class OnboardingCallbacks implements oj1.a_2 {
    public final int kind;
    public final Object target;

    public OnboardingCallbacks(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object f() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((oj1.a_2) obj).f();
                return Unit.INSTANCE;
            case 1:
                ((oj1.a_2) obj).f();
                return Unit.INSTANCE;
            default:
                NotificationOnboardingFragment notificationOnboardingFragment = (NotificationOnboardingFragment) obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = NotificationOnboardingFragment.DELEGATED_PROPERTIES;
                ((NotificationOnboardingViewModel) notificationOnboardingFragment.viewModel.getValue()).handleIntent(NotificationOnboardingAction.OnConfirm.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
