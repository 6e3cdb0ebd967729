/*
 * Compose content for a ContentState and an action callback. When the state is
 * ContentState.Content, it shows that state's productType image at full width, with extra-large
 * horizontal padding, and a click fires a MisaToAction built around the callback. Any other state
 * opens and closes an empty replace group, so nothing is drawn.
 */
package app.review.compose;

import androidx.compose.foundation.layout.h_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.renvotix.ContentState;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import charging.setup.MisaToAction;

import kotlin.Unit;

import renvotix.PromotionImage;

public final class SubmissionStateContentLambda implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ContentState state = (ContentState) obj;
        Function1 onAction = (Function1) obj2;
        Composer composer = (Composer) obj3;
        int flags = ((Integer) obj4).intValue();
        // Bits 6 and 48 of the changed mask describe the state and the callback. When the caller
        // left a bit undecided, the composer is asked: 4 or 32 marks changed, and 2 or 16 marks
        // unchanged. So flags 0 with a changed state and an unchanged callback become 20.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? composer.changedInstance(state) : composer.changed(state)) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(onAction) ? 32 : 16;
        }
        int intFlag = flags;
        // Drawing is skipped only when the masked bits equal 146, which reports both inputs
        // unchanged, and bit 1 does not force execution.
        if (composer.shouldExecute((intFlag & 147) != 146, intFlag & 1)) {
            if (state instanceof ContentState.Content) {
                composer.startReplaceGroup(-1379262953);
                PromotionImage image = ((ContentState.Content) state).productType;
                androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.j_2.c(androidx.compose.ui.e_2.a_2.b, 1.0f);
                CompositionLocal dimensLocal = ComponentDimensDefaults.LocalComponentDimens;
                androidx.compose.ui.e_2 paddedModifier = h_2.j(modifier,
                        ((ComponentDimens) composer.consume(dimensLocal)).getSpacingXLarge(),
                        0.0f,
                        ((ComponentDimens) composer.consume(dimensLocal)).getSpacingXLarge(),
                        0.0f, 10);
                boolean onActionChanged = (intFlag & 112) == 32;
                // Reuse the remembered click action unless the action callback changed.
                Object onClick = composer.rememberedValue();
                if (onActionChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new MisaToAction(2, onAction);
                    composer.updateRememberedValue(onClick);
                }
                ImageAdapter.render(image, (Function0) onClick, paddedModifier, composer, 0);
            } else {
                composer.startReplaceGroup(-1380844883);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
