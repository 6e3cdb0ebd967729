/*
 * On each call reads the SavingTipBlockState's link and, when it is non-null, sends a
 * ComparisonEvent.SavingTipLinkClick carrying that link to onTextReady.
 */
package app.ui.composables;

import app.comparison2.ComparisonEvent;

import energy.insights.SavingTipBlockState;
import kotlin.Unit;

public final class TextHandlerLambda implements oj1.l_2 {
    public final SavingTipBlockState text;
    public final oj1.l_2 onTextReady;

    public TextHandlerLambda(SavingTipBlockState savingTipBlockState, oj1.l_2 onTextReady) {
        this.text = savingTipBlockState;
        this.onTextReady = onTextReady;
    }

    @Override
    public final Object j(Object arg) {
        String link = (String) arg;
        String text = this.text.link;
        // The event carries the block's own link, read at call time, not the string argument; a
        // null link sends nothing and Unit is still returned.
        if (text != null) {
            ComparisonEvent.SavingTipLinkClick savingTipLinkClick = new ComparisonEvent.SavingTipLinkClick(text);
            this.onTextReady.j(savingTipLinkClick);
        }
        return Unit.INSTANCE;
    }
}
