/*
 * Renders a card's informational text with links inside a Compose composition. The theme
 * typography is read from a composition local and rendered to a text style. A click handler is
 * built from the event wrapper and remembered across recompositions.
 */
package app.card;

import facets.FacetsResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.home2.EventWrapper;

import app.shell.InfoTextWithLinks;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import textlink.TextWithLinkViewState;

import textstyle.TextStyle2;

import app.theme12.ComponentRenderer;
import app.theme12.TypographyLocal;

public final class CardContentComposable implements Function2 {
    public final TextWithLinkViewState host;
    public final EventWrapper details;

    public CardContentComposable(TextWithLinkViewState textWithLinkViewState, EventWrapper viewMoreClickAction) {
        this.host = textWithLinkViewState;
        this.details = viewMoreClickAction;
    }

    @Override
    public final Object invoke(Object composer, Object composable) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Integer) composable).intValue();
        // The body runs unless the flags' low two bits equal 2 and the composer allows skipping,
        // in which case the whole group is skipped.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TextStyle2 textStyle = ((ComponentRenderer) composer2.consume(TypographyLocal.LocalTypography)).render(composer2);
            boolean changed = composer2.changed(this.details);
            EventWrapper eventWrapper = this.details;
            Object rememberedValue = composer2.rememberedValue();
            // The FacetsResponse handler is rebuilt only when the event wrapper changed or nothing
            // was remembered yet, so a stable wrapper keeps the same handler instance across
            // recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new FacetsResponse(1, eventWrapper);
                composer2.updateRememberedValue(rememberedValue);
            }
            InfoTextWithLinks.InfoTextWithLinks(this.host, null, textStyle, (Function0) rememberedValue, composer2, 0, 2);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
