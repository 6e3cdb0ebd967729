/*
 * Draws the second-chance screen content inside composition. It builds three callbacks and keeps
 * them in the composer's remembered slots. It then passes them, with empty ContentParams and
 * ScaffoldDefaults, to ContentLayout.content. The first two callbacks are rebuilt only when the
 * fragment changes, and the third is made once.
 */
package app.secondchance.ui;

import androidx.compose.runtime.Composer;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import app.ui.generated.ScaffoldDefaults;
import secondchancescreen.ContentLayout;
import secondchancescreen.ContentParams;
import kotlin.Unit;

/** Composable content of the second-chance screen; callbacks are remembered across recompositions. */
public final class SecondChanceContent implements Function2 {
    public final SecondChanceFragment fragment;

    public SecondChanceContent(SecondChanceFragment secondChanceFragment) {
        this.fragment = secondChanceFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        KProperty<Object>[] kPropertyArr = SecondChanceFragment.delegatedProperties;
        // shouldExecute, fed the low two bits of the changed flags, decides whether the body runs.
        // Otherwise skipToGroupEnd skips this group.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ContentParams contentParams = new ContentParams(null, null);
            SecondChanceFragment secondChanceFragment = this.fragment;
            boolean changed = composer.changed(secondChanceFragment);
            // Remembered slots are read in the same sequence on each composition, so these three
            // reads must keep their order or values land in the wrong slot.
            Object rememberedValue = composer.rememberedValue();
            Object companion = Composer.Companion.getEmpty();
            // Rebuilt when the fragment differs from the last composition or when the slot is
            // still empty on first composition.
            if (changed || rememberedValue == companion) {
                rememberedValue = new ContextProvider(0, secondChanceFragment);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            boolean changed2 = composer.changed(secondChanceFragment);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == companion) {
                rememberedValue2 = new SavedStateProvider(secondChanceFragment, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            // No key is compared here, so the instance made on first composition is reused
            // afterwards.
            if (rememberedValue3 == companion) {
                rememberedValue3 = new UnitProvider();
                composer.updateRememberedValue(rememberedValue3);
            }
            ContentLayout.content(contentParams, function0, function02, (Function0) rememberedValue3, null, ScaffoldDefaults.INSTANCE, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
