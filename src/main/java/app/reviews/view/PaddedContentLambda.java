/*
 * Compose content that draws ReviewsSummary with horizontal padding taken from the current
 * ComponentDimens large spacing. When the low two bits of the changed mask equal 2, it skips the
 * group and keeps the earlier output instead of redrawing.
 */
package app.reviews.view;

import androidx.compose.foundation.layout.h_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import kotlin.Unit;

import reviewsummary.ReviewsSummary;

public final class PaddedContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
            ReviewsSummary.render(
                    h_2.h(androidx.compose.ui.e_2.a_2.b,
                            ((ComponentDimens) composer2.consume(ComponentDimensDefaults.LocalComponentDimens)).getSpacingLarge(),
                            0.0f, 2), composer2, 0);
        } else {
            composer2.skipCurrentGroup();
        }

        return Unit.INSTANCE;
    }
}
