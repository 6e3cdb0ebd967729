/*
 * Two-argument composable content or click callbacks selected by kind. Kind 0 draws a full-width
 * primary save-photo button bound to the captured callback, kind 1 renders a charging station
 * status for an alert type, and other kinds turn an index and product id into a collection click
 * event.
 */
package app.callbacks4;

import button.ButtonKt;
import app.button.ButtonVariant;

import cart.SavePhotoCallback;

import app.charger.ChargerAlertType;

import charging.navigation.ChargingStationScreenKt;

import com.google.android.gms.internal.ads.ac_2;

import textutil.ComposeUtils;

import eu.telmetix.shop.augmentedreality.photo.ArPhotoViewComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import lang.Holder;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.secondchance4.CollectionEvent;

public final class ProductActionContent implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * The int argument is not stored; this constructor always sets kind 1.
     */
    public ProductActionContent(ChargerAlertType chargerAlertType, int i) {
        this.kind = 1;
        this.target = chargerAlertType;
    }

    /**
     * Kind comes from i, so the holder must be a SavePhotoCallback for kind 0 and a Function1 for
     * kinds other than 0 and 1, or invoke fails on its cast.
     */
    public ProductActionContent(Holder holder, int i) {
        this.kind = i;
        this.target = holder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SavePhotoCallback savePhotoCallback = (SavePhotoCallback) this.target;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = ArPhotoViewComponent.$stable;
                // The low bits of the changed flags decide whether the body runs; for example,
                // intValue 2 gives (2 & 3) == 2, so the first argument is false. When
                // shouldExecute returns false, skipToGroupEnd is called so the composer stays in
                // step with its recorded group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ButtonKt.ButtonWithLabel(ac_2.c(composer, eu.telmetix.shop.R.string.save_photo), ButtonVariant.PRIMARY, savePhotoCallback,
                            androidx.compose.foundation.layout.j_2.c(androidx.compose.ui.e_2.a_2.b, 1.0f), null, null, composer, 3120, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ChargerAlertType alertType = (ChargerAlertType) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposeUtils.updateChangedFlags(1);
                ChargingStationScreenKt.StatusContent(alertType, composer2, flags);
                return Unit.INSTANCE;
            default:
                Function1 onValueClicked = (Function1) this.target;
                int index = ((Integer) obj).intValue();
                String productId = (String) obj2;
                // Throws if productId is null. Example: index 0 with id "p1" sends
                // OnValueClicked(1, "p1").
                Intrinsics.checkNotNullParameter(productId, "productId");
                // the event carries a one-based position
                onValueClicked.invoke(new CollectionEvent.OnValueClicked(index + 1, productId));
                return Unit.INSTANCE;
        }
    }
}
