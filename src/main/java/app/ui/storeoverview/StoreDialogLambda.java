/*
 * Composable lambda with two behaviours, picked by the constructor used. The fragment constructor
 * sets kind 0, which shows the location-permission alert dialog with two remembered actions. The
 * price-item constructor sets kind 1, which renders price details. The dialog actions are cached
 * in the composition and rebuilt only when the fragment instance changes or nothing has been
 * cached yet.
 */
package app.ui.storeoverview;

import app.alert.AlertDialogViewState;
import alertui.AlertDialogViews;
import app.chat.navigation.VideoCaptureAction;
import textutil.ComposeUtils;
import eu.telmetix.shop.R;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import price.PriceDetails;
import priceui.PriceDetailsKt;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.Composer;
import app.ui.state2.TextViewState;
import kotlin.Unit;

public final class StoreDialogLambda implements Function2 {
    public final int kind;
    public final Object target;

    public StoreDialogLambda(StoreOverviewFragment storeOverviewFragment) {
        this.kind = 0;
        this.target = storeOverviewFragment;
    }

    public StoreDialogLambda(PriceDetails.Item priceItem, int i) {
        this.kind = 1;
        this.target = priceItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                StoreOverviewFragment storeOverviewFragment = (StoreOverviewFragment) this.target;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                KProperty<Object>[] kPropertyArr = StoreOverviewFragment.$$delegatedProperties;
                // The skip check applies only to the dialog branch. With low flag bits of 2 and a
                // composer that can skip, the dialog is left as it was.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Title, description and both button labels are wrapped as PluralState text
                    // from string resources. This state object is rebuilt every time the branch
                    // runs; it is not remembered.
                    AlertDialogViewState alertDialogViewState = new AlertDialogViewState(new TextViewState.PluralState(R.string.stores_location_permission_dialog_title), new TextViewState.PluralState(R.string.stores_location_permission_dialog_description), new TextViewState.PluralState(R.string.stores_location_permission_dialog_positive_button), new TextViewState.PluralState(R.string.stores_location_permission_dialog_negative_button));
                    // changedInstance compares the fragment with the one recorded at the previous
                    // composition, so a new fragment instance invalidates the cached action.
                    boolean changed = composer.changedInstance(storeOverviewFragment);
                    Object rememberedValues = composer.rememberedValue();
                    Object key = Composer.Companion.getEmpty();
                    // A new StoreLocationAction is built when the fragment changed or no value has
                    // been stored yet (the composer's empty marker). It is then stored for later
                    // passes; otherwise the remembered instance is reused.
                    if (changed || rememberedValues == key) {
                        rememberedValues = new StoreLocationAction(storeOverviewFragment);
                        composer.updateRememberedValue(rememberedValues);
                    }
                    Function0 function0 = (Function0) rememberedValues;
                    // Remembered values are matched by the order in which they are read. Both
                    // reads therefore happen on every pass, whether or not the first one rebuilt
                    // its value.
                    boolean changed2 = composer.changedInstance(storeOverviewFragment);
                    Object rememberedValues2 = composer.rememberedValue();
                    // Same rule as the first slot: rebuild on a changed fragment or an empty slot,
                    // otherwise reuse the cached VideoCaptureAction.
                    if (changed2 || rememberedValues2 == key) {
                        rememberedValues2 = new VideoCaptureAction(1, storeOverviewFragment);
                        composer.updateRememberedValue(rememberedValues2);
                    }
                    // The first remembered action and the second become the dialog's two
                    // callbacks, in that order.
                    AlertDialogViews.AlertDialog(alertDialogViewState, function0, (Function0) rememberedValues2, null, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The price branch never checks for skipping and always passes
                // ComposeUtils.changedMask(1).
                PriceDetailsKt.renderPriceDetails((PriceDetails.Item) this.target, composer2, ComposeUtils.changedMask(1));
                return Unit.INSTANCE;
        }
    }
}
