/*
 * Serves three composable bodies chosen by kind. Kind 0 renders an HTML product description's text
 * with a callback. Kind 1 draws the full-width primary button for manual store selection, which is
 * enabled only while at least one store is selected. Any other kind draws an icon through an
 * IconRenderer. The untyped first and second fields are cast per branch, so the objects given to a
 * constructor must match its kind. The two-argument constructor fixes kind 1 for the content and
 * the click callback.
 */
package productdescription;

import android.graphics.drawable.Icon;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.button.Button;
import app.button.ButtonVariant;

import button.colors.ControlState;

import app.checkin.QuaroMexStore;

import com.google.android.gms.internal.ads.StringResources;

import eu.telmetix.shop.R;
import eu.telmetix.shop.domain.product.Description;
import eu.telmetix.shop.presentation.product.description.ProductDescriptionComposables;

import icons.IconRenderer;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.listing.ManualSelectionState;

import app.orderdetail.ThunkProvider;

import androidx.compose.runtime.Composer;

import textutil.ComposeUtils;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

public final class MixedLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public MixedLambda(int unused, int kind, Object left, Object right) {
        this.kind = kind;
        this.first = left;
        this.second = right;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0 and 1 are tested; 2 and any other value take the default branch.
        switch (kind) {
            case 0: {
                Description.HtmlDescription description = (Description.HtmlDescription) first;
                Function1 function1 = (Function1) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The constant 1 is used because no flags are captured.
                int changed = ComposeUtils.updateChangedFlags(1);
                ProductDescriptionComposables.renderDescriptionText(description, function1, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                ManualSelectionState.Content content = (ManualSelectionState.Content) first;
                Function0 onClick = (Function0) second;
                Composer composer = (Composer) p1;
                // Throws if the second argument is null or not an Integer.
                int intValue = ((Integer) p2).intValue();
                // With 2 in the low two bits the body may be skipped; 0, 1 or 3 force it to run.
                boolean condition = (intValue & 3) != 2;
                if (composer.shouldExecute(condition, intValue & 1)) {
                    String buttonText = StringResources.getString(composer, R.string.quincy_manual_store_selection_button);
                    Iterable stores = (Iterable) content.stores;
                    // The button is enabled once any store is selected.
                    ControlState controlState;
                    boolean allUnselected;
                    // An empty collection disables the button without creating an iterator.
                    if (stores instanceof Collection && ((Collection) stores).isEmpty()) {
                        controlState = ControlState.DISABLED;
                    } else {
                        // The loop stops at the first selected store. For stores unselected,
                        // selected, unselected it stops on the second, sets allUnselected to false
                        // and gives ENABLED.
                        Iterator iterator = stores.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                // Reached when no store is selected, including an empty iterable
                                // that is not a Collection, so those cases also give DISABLED.
                                allUnselected = true;
                                break;
                            }
                            QuaroMexStore store = (QuaroMexStore) iterator.next();
                            if (store.selected) {
                                allUnselected = false;
                                break;
                            }
                        }
                        controlState = allUnselected ? ControlState.DISABLED : ControlState.ENABLED;
                    }
                    ButtonVariant primaryVariant = ButtonVariant.PRIMARY;
                    Modifier baseModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Reading the local ties this call to the current ComponentDimens, and
                    // spacingLarge becomes the padding on every side of the full-width button.
                    ComponentDimens dimens = (ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens);
                    float spacing = dimens.getSpacingLarge();
                    Modifier buttonModifier = PaddingKt.padding(baseModifier, spacing);
                    // changed must be called on every pass, before rememberedValue and in this
                    // order, because the composer matches both calls to their slots by position.
                    boolean changedFlag = composer.changed(onClick);
                    Object existing = composer.rememberedValue();
                    // A new ThunkProvider wrapping onClick is created only on first composition or
                    // when onClick changes; otherwise the remembered one is reused, so the button
                    // receives the same object.
                    if (changedFlag || existing == Composer.Companion.getEmpty()) {
                        existing = new ThunkProvider(2, onClick);
                        composer.updateRememberedValue(existing);
                    }
                    Button.ButtonWithLabel(buttonText, primaryVariant, (Function0) existing, buttonModifier, controlState, null, composer, 48, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                IconRenderer renderer = (IconRenderer) first;
                Icon icon = (Icon) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The fixed value 49 is passed here, where the other branches pass 1.
                int changed = ComposeUtils.updateChangedFlags(49);
                renderer.render(icon, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut constructor for the kind 1 button branch.
     */
    public MixedLambda(ManualSelectionState.Content content, Function0 onClick) {
        this.kind = 1;
        this.first = content;
        this.second = onClick;
    }
}
