/*
 * Two composable bodies selected by which constructor was used: the first constructor sets kind 0
 * and renders SpecialistFooter for a captured footer block and click callback, the second sets
 * kind 1 and draws a themed pull-to-refresh indicator for a captured state and callback. The
 * captured and callback fields are typed as Object and cast back in invoke to match the
 * constructor that set kind.
 */
package app.presentation.compose;

import app.article.block.ArticleBlock;
import app.design.theme.ThemeTokens;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.geometry.CornerRadii;
import app.geometry.Shapes;
import app.ui.PullRefreshCallback;
import app.ui.PullRefreshColors;
import app.ui.PullRefreshIndicators;

import kotlin.Unit;

import pullrefresh.PullRefreshState;

import textutil.ComposeUtils;

public final class ComposeSectionBlock implements Function2 {
    public final int kind;
    public final Object captured;
    public final Object callback;

    /**
     * Sets kind 0; the changed parameter is not stored, and invoke computes its own flags.
     */
    public ComposeSectionBlock(ArticleBlock.SpecialistFooterBlock specialistFooterBlock, Function1 function1, int changed) {
        this.kind = 0;
        this.captured = specialistFooterBlock;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).getClass();
                SpecialistFooterKt.SpecialistFooter((ArticleBlock.SpecialistFooterBlock) this.captured, (Function1) this.callback, (Composer) composerArg, ComposeUtils.changedFlags(1));
                return unit;
            default:
                Composer composer = (Composer) composerArg;
                int changedFlags2 = (Integer) changedArg;
                // When the low two changed bits equal 2 and skipping is allowed, the indicator is
                // not redrawn and the group is skipped.
                if (composer.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    // Colors come from the theme's LocalThemeColors, and the size argument is the
                    // bottomEnd value of the CornerRadii read from Shapes.DefaultShape.
                    PullRefreshIndicators.INSTANCE.PullRefreshIndicator((PullRefreshState) this.captured, null, (PullRefreshCallback) this.callback, PullRefreshColors.rememberThemeColors(ThemeTokens.LocalThemeColors, composer), ((CornerRadii) composer.consume(Shapes.DefaultShape)).bottomEnd(), 0.0f, composer, 100663350, 136);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Sets kind 1, which routes invoke to the pull-to-refresh branch.
     */
    public ComposeSectionBlock(PullRefreshState pullRefreshState, PullRefreshCallback pullRefreshCallback) {
        this.kind = 1;
        this.captured = pullRefreshState;
        this.callback = pullRefreshCallback;
    }
}
