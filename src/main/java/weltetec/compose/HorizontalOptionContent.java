/*
 * Renders a full-width primary button labelled with the horizontal surface option string, and its
 * click callback is a SelectHorizontalOptionAction for the fragment. The callback is stored in the
 * composition's remembered slot so recompositions reuse it. The whole body is skipped when the
 * flags allow.
 */
package weltetec.compose;

import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.ui.Modifier;

import app.button.Button;
import app.button.ButtonVariant;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.google.android.gms.internal.ads.StringResources;

import kotlin.Unit;

import eu.telmetix.shop.augmentedreality.weltetec.WelteTecFragment;

import kotlin.reflect.KProperty;

public final class HorizontalOptionContent implements Function2 {
    /**
     * Fragment that the click callback is built for; a different instance triggers a new callback.
     */
    public final WelteTecFragment fragment;

    public HorizontalOptionContent(WelteTecFragment welteTecFragment) {
        this.fragment = welteTecFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        KProperty<Object>[] bindingProperties = WelteTecFragment.bindingProperties;
        // Runs the body unless the low two flag bits equal 2, with bit 0 passed as the forcing
        // argument.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String label = StringResources.stringResource(composer, eu.telmetix.shop.R.string.choose_surface_horizontal_option);
            ButtonVariant buttonVariant = ButtonVariant.PRIMARY;
            WelteTecFragment welteTecFragment = this.fragment;
            boolean changed = composer.changed(welteTecFragment);
            // Composer.Companion.getEmpty() in this slot means nothing has been remembered yet, as
            // on first composition.
            Object next = composer.rememberedValue();
            // the action is recreated only when the fragment changes
            if (changed || next == Composer.Companion.getEmpty()) {
                next = new SelectHorizontalOptionAction(welteTecFragment);
                composer.updateRememberedValue(next);
            }
            Button.ButtonWithLabel(label, buttonVariant, (Function0) next, SizeModifiers.fillMaxWidth(Modifier.ModifierCompanion.Default, 1.0f), null, null, composer, 3120, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
