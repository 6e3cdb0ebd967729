/*
 * Two-argument composable content selected by kind. Kind 0 draws a full-width secondary
 * share-photo button whose click goes to the captured cart navigation callback, and kind 1 shows a
 * charging station status for an alert type. Each constructor fixes kind, so the target's type
 * always matches its branch.
 */
package app.callbacks4;

import button.ButtonKt;
import app.button.ButtonVariant;

import app.cart.CartNavigationCallback;

import app.charger.ChargerAlertType;

import charging.navigation.ChargingStationScreenKt;

import com.google.android.gms.internal.ads.ac_2;

import textutil.ComposeUtils;

import eu.telmetix.shop.augmentedreality.photo.ArPhotoViewComponent;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ShareButtonContent implements Function2 {
    public final int kind;
    public final Object target;

    public ShareButtonContent(CartNavigationCallback cartNavigationCallback) {
        this.kind = 0;
        this.target = cartNavigationCallback;
    }

    /**
     * The int argument is ignored; kind is always 1 here.
     */
    public ShareButtonContent(ChargerAlertType chargerAlertType, int i) {
        this.kind = 1;
        this.target = chargerAlertType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                CartNavigationCallback cartNavigationCallback = (CartNavigationCallback) target;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = ArPhotoViewComponent.$stable;
                // When shouldExecute returns false, the button is not emitted and skipToGroupEnd
                // keeps the composer aligned with its group; intValue 2, for instance, passes
                // false as the first argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ButtonKt.ButtonWithLabel(ac_2.c(composer, eu.telmetix.shop.R.string.share_photo), ButtonVariant.SECONDARY, cartNavigationCallback,
                            androidx.compose.foundation.layout.j_2.c(androidx.compose.ui.e_2.a_2.b, 1.0f), null, null, composer, 3120, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ChargerAlertType alertType = (ChargerAlertType) target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(1);
                ChargingStationScreenKt.StatusContent(alertType, composer2, flags);
                return Unit.INSTANCE;
        }
    }
}
