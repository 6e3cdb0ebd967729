/*
 * Packs three composable lambdas into one Function2 of Composer and changed flags, chosen by
 * lambdaId. Ids 0 and 1 forward the captured section and dispatch callback to VideoItem or
 * RenderCustomerTextMessage. The constructor that takes a ComposeView fixes id 2, which makes that
 * view visible and draws the breadcrumbs title as a VariantTextLabel. When the composer check
 * fails, the group is skipped instead.
 */
package app.presentation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.platform.ComposeView;

import app.article.block.ArticleBlock;
import app.compose7.CustomerTextMessageComposables;
import app.label.TextLabelKt;
import app.label.TypographyStyle;
import app.livechat.model.DeliverableText;
import productsummary.BreadcrumbsViewState;
import app.theme12.ThemeColorsProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public final class DispatchComposable implements Function2 {
    public final int lambdaId;
    public final Object $section;
    public final Object $dispatch;

    /**
     * Pins lambdaId to 2, so the default branch can cast $section to ComposeView and $dispatch to
     * BreadcrumbsViewState.
     */
    public DispatchComposable(ComposeView composeView, BreadcrumbsViewState breadcrumbsViewState) {
        this.lambdaId = 2;
        this.$section = composeView;
        this.$dispatch = breadcrumbsViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                ((Number) obj2).intValue();
                VideoItemKt.VideoItem((ArticleBlock.VideoBlock) this.$section, (Function1) this.$dispatch, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                CustomerTextMessageComposables.RenderCustomerTextMessage((DeliverableText.TextWithStatus) this.$section, (Function1) this.$dispatch, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                // The check gets bit 0 of the flags and whether the low two bits differ from 2, so
                // with changed = 2 the second argument is false. When the check fails,
                // skipToGroupEnd keeps the earlier output.
                if (composer2.q(changed & 1, (changed & 3) != 2)) {
                    ((ComposeView) this.$section).setVisibility(0);
                    TextLabelKt.VariantTextLabel(((BreadcrumbsViewState) this.$dispatch).title, TypographyStyle.Body.INSTANCE, androidx.compose.foundation.layout.j_2.c(Modifier.Companion, 1.0f).then(new ZIndexElement(10.0f)), ThemeColorsProvider.currentColors(composer2).getTextColor(), 0L, new v3.h_2(5), null, 0L, 2, false, 0L, null, 1, 0, composer2, 805306752, 24576, 48592);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The third int is ignored and the fourth picks the branch. Passing 2 here requires the
     * ComposeView and BreadcrumbsViewState types the default branch casts to.
     */
    public DispatchComposable(Object obj, Function1 function1, int i, int i2) {
        this.lambdaId = i2;
        this.$section = obj;
        this.$dispatch = function1;
    }
}
