/*
 * Renders the full-width action-variant button that agrees to share location on the location
 * permission onboarding screen. The label comes from the share string resource. The click handler
 * is an OnboardingAction of kind 1 built from the fragment and remembered across recompositions.
 * DontShareButtonContent has the same structure, with a secondary button.
 */
package app.onboarding.location;

import androidx.compose.ui.Modifier;

import app.button.Button;
import app.button.ButtonVariant;

import com.google.android.gms.internal.ads.ac_2;

import eu.telmetix.shop.onboarding.presentation.location.LocationPermissionOnboardingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KProperty;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uiactions.OnboardingAction;

public final class ShareButtonContent implements Function2 {
    public final LocationPermissionOnboardingFragment fragment;

    public ShareButtonContent(LocationPermissionOnboardingFragment locationPermissionOnboardingFragment) {
        this.fragment = locationPermissionOnboardingFragment;
    }

    @Override
    public final Object invoke(Object composer, Object composable) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Integer) composable).intValue();
        KProperty<Object>[] delegatedProperties = LocationPermissionOnboardingFragment.delegatedProperties;
        // Skips the whole body when the flags' low two bits equal 2 and the composer allows
        // skipping. Otherwise the label, the handler and the button are produced again.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String stringResource = ac_2.c(composer2, eu.telmetix.shop.R.string.onboarding_location_permission_button_share);
            boolean changed = composer2.changedInstance(this.fragment);
            LocationPermissionOnboardingFragment locationPermissionOnboardingFragment = this.fragment;
            Object rememberedValue = composer2.rememberedValue();
            // The handler is recreated only when changedInstance sees a different fragment object
            // or nothing is remembered yet, so the button keeps a stable click handler.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new OnboardingAction(1, locationPermissionOnboardingFragment);
                composer2.updateRememberedValue(rememberedValue);
            }
            Button.ButtonWithLabel(stringResource, ButtonVariant.ACTION, (Function0) rememberedValue, androidx.compose.foundation.layout.j_2.c(Modifier.a_2.b, 1.0f), null, null, composer2, 3120, 48);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
