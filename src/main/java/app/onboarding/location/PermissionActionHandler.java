/*
 * Keeps two close-style actions behind one Function0 and picks one by kind. Kind 0 treats the
 * stored object as the location onboarding fragment and sends its view model a skip intent. Any
 * other kind treats the object as a callback and passes it the charging station close intent. Both
 * paths return Unit.
 */
package app.onboarding.location;

import app.charging3.MyChargingStationIntent;

import eu.telmetix.shop.onboarding.presentation.location.LocationPermissionOnboardingFragment;
import eu.telmetix.shop.onboarding.presentation.location.LocationPermissionOnboardingViewModel;
import eu.telmetix.shop.onboarding.presentation.location.OnboardingIntent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class PermissionActionHandler implements Function0 {
    public final int kind;
    public final Object fragment;

    public PermissionActionHandler(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LocationPermissionOnboardingFragment locationPermissionOnboardingFragment = (LocationPermissionOnboardingFragment) this.fragment;
                KProperty<Object>[] delegatedProperties = LocationPermissionOnboardingFragment.delegatedProperties;
                ((LocationPermissionOnboardingViewModel) locationPermissionOnboardingFragment.viewModel.getValue()).onIntent(OnboardingIntent.SkipIntent.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Function1) this.fragment).invoke(MyChargingStationIntent.OnClose.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
