/*
 * Renders the full-width secondary button that declines location sharing on the location
 * permission onboarding screen. When it is pressed, the remembered PermissionActionHandler of kind
 * 0 sends a skip intent to the fragment's view model. ShareButtonContent has the same structure,
 * with the action variant and a different handler.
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

public final class DontShareButtonContent implements Function2 {
    public final LocationPermissionOnboardingFragment fragment;

    public DontShareButtonContent(LocationPermissionOnboardingFragment locationPermissionOnboardingFragment) {
        this.fragment = locationPermissionOnboardingFragment;
    }

    @Override
    public final Object invoke(Object composer, Object composable) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Integer) composable).intValue();
        KProperty<Object>[] delegatedProperties = LocationPermissionOnboardingFragment.delegatedProperties;
        // Skips the body when the flags' low two bits equal 2 and the composer allows skipping, so
        // a caller that has not changed costs nothing.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String stringResource = ac_2.c(composer2, eu.telmetix.shop.R.string.onboarding_location_permission_button_dont_share);
            boolean changed = composer2.changedInstance(this.fragment);
            LocationPermissionOnboardingFragment locationPermissionOnboardingFragment = this.fragment;
            Object rememberedValue = composer2.rememberedValue();
            // changedInstance compares the fragment by identity. The handler is therefore rebuilt
            // only for a different fragment object or on first composition, which keeps one
            // handler across recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PermissionActionHandler(0, locationPermissionOnboardingFragment);
                composer2.updateRememberedValue(rememberedValue);
            }
            Button.ButtonWithLabel(stringResource, ButtonVariant.SECONDARY, (Function0) rememberedValue, androidx.compose.foundation.layout.j_2.c(Modifier.a_2.b, 1.0f), null, null, composer2, 3120, 48);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
