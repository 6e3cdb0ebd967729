/*
 * Renders the accessories section heading as info text with a "view all" link, drawn in a style
 * taken from the typography composition local. The click callback is remembered across
 * recompositions and is rebuilt only when the navigator instance changes.
 */
package accessory;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.shell.InfoTextWithLinks;
import app.state.ProviderSupplier;
import app.theme12.ComponentRenderer;
import app.theme12.TypographyLocal;
import app.ui.state2.TextViewState;
import eu.telmetix.shop.R;
import kotlin.Unit;
import textlink.TextWithLinkViewState;
import typography.TextStyle2;

public final class AccessoriesSectionComposable implements Function2 {
    public final AccessorySectionItem navigator;

    public AccessoriesSectionComposable(AccessorySectionItem navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        int changed = (Integer) rawChanged;
        // When the low two change bits equal 2 and the composer permits skipping, nothing is
        // emitted and the group is closed as it stands.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            TextWithLinkViewState infoTextState = new TextWithLinkViewState(new TextViewState.PluralState(R.string.accessories_section_title), new TextViewState.PluralState(R.string.title_view_all));
            TextStyle2 textStyle = ((ComponentRenderer) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).textStyle(composer);
            AccessorySectionItem navigator = this.navigator;
            boolean navigatorChanged = composer.changedInstance(navigator);
            Object value = composer.rememberedValue();
            // Composer.Companion.getEmpty marks the first composition, so the supplier is created
            // then and again whenever changedInstance reports a different navigator; otherwise the
            // stored one is reused.
            if (navigatorChanged || value == Composer.Companion.getEmpty()) {
                value = new ProviderSupplier(4, navigator);
                composer.updateRememberedValue(value);
            }

            // The remembered supplier becomes the zero-argument callback of the info text.
            InfoTextWithLinks.InfoTextWithLinks(infoTextState, null, textStyle, (Function0) value, composer, 0, 2);
            return Unit.INSTANCE;
        }
    }
}
