/*
 * Hosts a TextImageBlockView inside Compose through AndroidView for a TextImageBlock and click
 * callback. The view fills the width and is padded by the horizontal and vertical padding from
 * LocalComponentDimens. The factory (SecondaryContextFactory) and the no-op reset hook
 * (DispatchFunction(0)) are remembered on first composition only. The SiteMapBinder update lambda
 * is rebuilt whenever the block or callback changes, so AndroidView rebinds the view with fresh
 * data.
 */
package app.presentation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.article.block.ArticleBlock;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionCompose implements Function2 {
    public final ArticleBlock.TextImageBlock $section;
    public final Function1 $onClick;

    public SectionCompose(ArticleBlock.TextImageBlock textImageBlock, Function1 function1) {
        this.$section = textImageBlock;
        this.$onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When this check fails, the whole group is skipped with skipToGroupEnd and the earlier
        // view stays as it was.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            Modifier modifierPadding = androidx.compose.foundation.layout.h_2.g(androidx.compose.foundation.layout.j_2.c(Modifier.Companion, 1.0f), ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getHorizontalPadding(), ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getVerticalPadding());
            // The remembered slots are read in a fixed order on every pass; skipping or reordering
            // a rememberedValue call would shift the slots and return the wrong object.
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objRememberedValue == empty) {
                objRememberedValue = new SecondaryContextFactory();
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new DispatchFunction(0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            ArticleBlock.TextImageBlock textImageBlock = this.$section;
            // The bitwise | runs both change checks on every pass instead of stopping at the first
            // true one, which keeps the composer's slot reads in the same order.
            boolean zChanged = composer.C(textImageBlock) | composer.N(this.$onClick);
            Function1 function13 = this.$onClick;
            Object objRememberedValue3 = composer.rememberedValue();
            // A new binder is stored on first composition or after a change; otherwise the
            // remembered one is reused, so AndroidView sees the same update lambda instance.
            if (zChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new SiteMapBinder(textImageBlock, function13);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The factory goes first, the reset hook third and the update lambda fifth, as
            // AndroidView expects.
            AndroidView_androidKt.AndroidView(function1, modifierPadding, function12, null, (Function1) objRememberedValue3, composer, 390, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
