/*
 * Composable lambda that draws the home top bar. When Compose lets it run, it takes five
 * collaborators out of the stored HomeEffectHandler and passes them, together with the stored
 * state and onIntent, to HomeScreenKt.HomeTopBar.
 */
package app.home2;

import kotlin.Unit;
import delivery.DeliveryNavigator;
import dialogs.DialogHandler;
import eu.telmetix.shop.presentation.home.HomeBlockState;
import eu.telmetix.shop.presentation.home.HomeEffectHandler;
import eu.telmetix.shop.presentation.home.HomeScreenKt;
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeEntriesHandler;
import eu.telmetix.shop.presentation.product.accessories.AccessoriesHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class HomeScreenContent implements Function2 {
    public final HomeBlockState state;
    public final HomeEffectHandler effectHandler;
    public final Function1 onIntent;

    public HomeScreenContent(HomeBlockState state, HomeEffectHandler effectHandler, Function1 onIntent) {
        this.state = state;
        this.effectHandler = effectHandler;
        this.onIntent = onIntent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed decide whether work may be skipped. For changed 2, the
        // arguments are false and 0, which lets the composer skip. For changed 0 or 3, the first
        // argument is true and the top bar is emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HomeEffectHandler effectHandler = this.effectHandler;
            PostalCodeEntriesHandler postalCodeEntries = effectHandler.postalCodeEntries;
            DeliveryNavigator deliveryNavigator = effectHandler.deliveryNavigator;
            AccessoriesHandler accessories = effectHandler.accessories;
            HomeSectionEffects sectionEffects = effectHandler.sectionEffects;
            DialogHandler dialogs = effectHandler.dialogs;
            // null and 0 fill the slots before and after the composer; the stored state and
            // onIntent are passed as they were captured.
            HomeScreenKt.HomeTopBar(state, postalCodeEntries, deliveryNavigator, accessories, sectionEffects, dialogs, onIntent, null, composer, 0);
        } else {
            // When the body is skipped, the group still has to be closed so that the composer's
            // group structure stays balanced.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
