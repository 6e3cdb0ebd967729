/*
 * Puts a view for a TextImageXBlock into Compose through AndroidView, following the same pattern
 * as SectionCompose. The view fills the width and is padded by LocalComponentDimens' horizontal
 * and vertical padding. ViewOrStateMapper(0) is remembered once as the factory and
 * StoreSelectionMapper(0) once as the reset hook. An ArticleBinder update lambda is rebuilt
 * whenever the block or callback changes.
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

public final class SitemapComposable implements Function2 {
    public final ArticleBlock.TextImageXBlock $section;
    public final Function1 $onClick;

    public SitemapComposable(ArticleBlock.TextImageXBlock textImageXBlock, Function1 function1) {
        this.$section = textImageXBlock;
        this.$onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When this check fails, skipToGroupEnd keeps the earlier output and no slots are read.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            Modifier modifierPadding = androidx.compose.foundation.layout.h_2.g(androidx.compose.foundation.layout.j_2.c(Modifier.Companion, 1.0f), ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getHorizontalPadding(), ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getVerticalPadding());
            // The three rememberedValue reads must happen in this order on every pass so each
            // returns its own slot.
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objRememberedValue == empty) {
                objRememberedValue = new ViewOrStateMapper(0);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new StoreSelectionMapper(0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            ArticleBlock.TextImageXBlock textImageXBlock = this.$section;
            // The bitwise | keeps both change checks running, even when the first already reports
            // a change.
            boolean zChanged = composer.C(textImageXBlock) | composer.N(this.$onClick);
            Function1 function13 = this.$onClick;
            Object objRememberedValue3 = composer.rememberedValue();
            // On first composition the slot is empty, so the binder is created even if nothing
            // reports a change.
            if (zChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new ArticleBinder(textImageXBlock, function13);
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
