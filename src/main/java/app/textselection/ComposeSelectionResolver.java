/*
 * Provides a selection strategy that snaps both ends of a selection to word boundaries, plus a
 * static helper that draws a spaced divider.
 */
package app.textselection;

import androidx.compose.ui.Modifier;
import app.functions2.ComposerState;
import app.theme12.ComponentDimens;
import com.google.android.gms.internal.ads.ac_2;
import textutil.Divider;

public final class ComposeSelectionResolver implements SelectionStrategy {
    public static String b(ComponentDimens dimens, Modifier.Companion modifier, ComposerState composer, int i, ComposerState composer2) {
        // The divider is drawn into composer, while the returned string comes from composer2 and
        // i, so the two composers may differ.
        Divider.render(androidx.compose.foundation.layout.j_2.d(modifier, dimens.getSpacing()), composer);
        return ac_2.c(composer2, i);
    }

    @Override
    public SelectionResult adjust(StateInitializer stateInitializer) {
        return SelectionHelper.adjustToBoundaries(stateInitializer, SelectionStrategy.Companion.WordBoundary.INSTANCE);
    }
}
