/*
 * Renders a full-width primary button labelled with the vertical surface option string, whose
 * click callback is an IndexedAction built with 2 and the fragment. The callback lives in the
 * composition's remembered slot and is reused across recompositions. The body is skipped when the
 * flags allow.
 */
package weltetec.compose;

import actions.IndexedAction;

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

public final class VerticalOptionContent implements Function2 {
    public final WelteTecFragment fragment;

    public VerticalOptionContent(WelteTecFragment welteTecFragment) {
        this.fragment = welteTecFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        KProperty<Object>[] bindingProperties = WelteTecFragment.bindingProperties;
        // Low two flag bits of 2 allow skipping; bit 0 is handed on as the forcing argument.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String label = StringResources.stringResource(composer, eu.telmetix.shop.R.string.choose_surface_vertical_option);
            ButtonVariant buttonVariant = ButtonVariant.PRIMARY;
            WelteTecFragment welteTecFragment = this.fragment;
            boolean changed = composer.changed(welteTecFragment);
            // The Empty sentinel here marks a slot with nothing remembered yet.
            Object next = composer.rememberedValue();
            // the action is recreated only when the fragment changes
            if (changed || next == Composer.Companion.getEmpty()) {
                next = new IndexedAction(2, welteTecFragment);
                composer.updateRememberedValue(next);
            }
            // Fills the maximum width through fillMaxWidth with fraction 1.0f on the default
            // Modifier.
            Button.ButtonWithLabel(label, buttonVariant, (Function0) next, SizeModifiers.fillMaxWidth(Modifier.ModifierCompanion.Default, 1.0f), null, null, composer, 3120, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
