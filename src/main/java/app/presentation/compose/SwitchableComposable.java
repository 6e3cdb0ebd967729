/*
 * Two composable lambdas in one Function2, with lambdaId first in the constructor. Id 0 hosts a
 * view for a VideoBlock through AndroidView. It uses a padded full-width modifier, a remembered
 * OrderFunction(1) as factory and the no-op ClickDispatcher(0) as reset hook. Its ViewUpdateLambda
 * is rebuilt when the block or callback changes. Any other id casts the captured section to v1.f_2
 * and passes the callback, the composer and 0 to its r, after the same composer check.
 */
package app.presentation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import app.article.block.ArticleBlock;
import app.lambdas.ViewUpdateLambda;
import app.order.factory.OrderFunction;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable implements Function2 {
    public final int lambdaId;
    public final Object $section;
    public final Function1 $onClick;

    public SwitchableComposable(int i, Object obj, Function1 function1) {
        this.lambdaId = i;
        this.$section = obj;
        this.$onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                ArticleBlock.VideoBlock videoBlock = (ArticleBlock.VideoBlock) this.$section;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When this check fails, skipToGroupEnd keeps the earlier output and no remembered
                // slots are touched.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    Modifier modifierPadding = androidx.compose.foundation.layout.h_2.g(androidx.compose.foundation.layout.j_2.c(Modifier.Companion, 1.0f), ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getHorizontalPadding(), ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getVerticalPadding());
                    // The slots are read in a fixed order on every pass; a missing or reordered
                    // rememberedValue call would hand back another slot's object.
                    Object objRememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (objRememberedValue == empty) {
                        objRememberedValue = new OrderFunction(1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function1 function1 = (Function1) objRememberedValue;
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        objRememberedValue2 = new ClickDispatcher(0);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Function1 function12 = (Function1) objRememberedValue2;
                    // The bitwise | runs both change checks on every pass rather than stopping at
                    // the first true one.
                    boolean zChanged = composer.C(videoBlock) | composer.N(this.$onClick);
                    Function1 function13 = this.$onClick;
                    Object objRememberedValue3 = composer.rememberedValue();
                    // Rebuilt on first composition or when the block or callback changed;
                    // otherwise the same update lambda instance is reused.
                    if (zChanged || objRememberedValue3 == empty) {
                        objRememberedValue3 = new ViewUpdateLambda(videoBlock, function13, 1);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    // The factory goes first, the reset hook third and the update lambda fifth, as
                    // AndroidView expects.
                    AndroidView_androidKt.AndroidView(function1, modifierPadding, function12, null, (Function1) objRememberedValue3, composer, 390, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                v1.f_2 content = (v1.f_2) this.$section;
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                // When this check fails, the content call is skipped with skipToGroupEnd.
                if (composer2.q(changed2 & 1, (changed2 & 3) != 2)) {
                    Integer integer = 0;
                    content.r(this.$onClick, composer2, integer);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
