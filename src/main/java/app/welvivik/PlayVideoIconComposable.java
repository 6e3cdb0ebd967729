/*
 * A composable body with no captured state that draws the play-video drawable through LabelText,
 * sized by the icon size from the component dimensions current in the composition.
 */
package app.welvivik;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import eu.telmetix.shop.R;

import kotlin.jvm.functions.Function2;

import app.labeltext.LabelTextKt;

import androidx.compose.runtime.Composer;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

public final class PlayVideoIconComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the two low changed bits equal 2 and the composer allows skipping;
        // in that case the group is skipped and the earlier output is kept.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            LabelTextKt.LabelText(R.drawable.ic_play_video, j_2.k(Modifier.Companion, ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getIconSize()), null, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
