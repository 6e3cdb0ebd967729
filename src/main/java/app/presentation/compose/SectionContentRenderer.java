package app.presentation.compose;

import androidx.compose.runtime.Composer;

import app.article.block.ArticleBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

/**
 * Adapts TextImageItem to a Function2 of Composer and flags, passing the captured TextImageBlock
 * and action callback on each call.
 */
public final class SectionContentRenderer implements Function2 {
    public final ArticleBlock.TextImageBlock $section;
    public final Function1 $onAction;

    /**
     * The trailing int is not stored.
     */
    public SectionContentRenderer(ArticleBlock.TextImageBlock textImageBlock, Function1 function1, int i) {
        this.$section = textImageBlock;
        this.$onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        TextImageItemKt.TextImageItem(this.$section, this.$onAction, (Composer) obj, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
