/*
 * Renders the primary store-selection button for a StoreListState.Content, using onClick as its
 * action. When q allows composing, it loads the label from resources and derives the ControlState
 * from the stores' isSelected flags. It also reads LocalComponentDimens from the composer for
 * content padding and then calls Button.ButtonWithLabel. Otherwise it calls H.
 */
package app.postalcode;

import androidx.compose.ui.Modifier;

import app.button.Button;

import button.ButtonColors;

import app.button.ButtonVariant;

import com.google.android.gms.internal.ads.ac_2;

import button.colors.ControlState;

import eu.telmetix.shop.R;

import java.util.Collection;

import java.util.Iterator;

import app.functions2.j_2;

import oj1.a_2;

import oj1.p_2;

import app.storeselection.QuaroMexStorePresentation;

import app.storeselection.StoreListState;

import app.theme12.ComponentDimens;

import app.theme12.ComponentDimensDefaults;

import kotlin.Unit;

public final class StoreSelectionButtonLambda implements p_2 {
    public final StoreListState.Content state;
    public final a_2 onClick;

    public StoreSelectionButtonLambda(StoreListState.Content content, a_2 onClick) {
        this.state = content;
        this.onClick = onClick;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        j_2 composer;
        j_2 composer2 = (j_2) obj;
        int intValue = (Integer) obj2;
        // intValue 2 gives q the arguments 0 and false; intValue 3 gives 1 and true.
        if (composer2.q(intValue & 1, (intValue & 3) != 2)) {
            composer = composer2;
            String c = ac_2.c(composer, R.string.quincy_manual_store_selection_button);
            StoreListState.Content content = state;
            Iterable<QuaroMexStorePresentation> stores = content.stores;
            // Enabled only when at least one store is selected
            ControlState controlState = ControlState.DISABLED;
            // An empty Collection skips the scan and stays DISABLED, while any other Iterable is
            // walked. For example, with stores [unselected, selected] the state is still DISABLED
            // after the first store and turns ENABLED at the second, where the loop stops.
            if (!(stores instanceof Collection) || !((Collection) stores).isEmpty()) {
                Iterator it = stores.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (((QuaroMexStorePresentation) it.next()).isSelected) {
                        controlState = ControlState.ENABLED;
                        break;
                    }
                }
            }
            ButtonVariant buttonVariant = ButtonVariant.PRIMARY;
            Modifier modifier = Modifier.Companion.b;
            // The modifier starts from Modifier.Companion.b, goes through j_2.c with 1.0f, then
            // h_2.f with the theme's content padding. Colors are passed as null, with 48 and 32 as
            // fixed flag values.
            Button.ButtonWithLabel(c, buttonVariant, onClick, androidx.compose.foundation.layout.h_2.f(androidx.compose.foundation.layout.j_2.c(modifier, 1.0f), ((ComponentDimens) composer.r(ComponentDimensDefaults.LocalComponentDimens)).getContentPadding()), controlState, (ButtonColors) null, composer, 48, 32);
        } else {
            composer2.H();
            composer = composer2;
        }
        return Unit.INSTANCE;
    }
}
