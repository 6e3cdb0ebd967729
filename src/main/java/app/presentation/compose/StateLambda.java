/*
 * Two callbacks over two captured objects, chosen by lambdaId. Id 0 turns a clicked index into the
 * matching entry of the TextImageXBlock's list and passes it to the PreviewListBlockView's
 * onItemClick, if set. Other ids write a ContentColorValue, pairing the captured color provider
 * with the newly received one, into the StateHolder's state.
 */
package app.presentation.compose;

import app.article.block.ArticleBlock;
import app.functions.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.layout.lambda.ContentColorProvider;
import ui.layout.lambda.ContentColorValue;

public final class StateLambda implements Function1 {
    public final int lambdaId;
    public final Object $this_bind;
    public final Object $$this$bind;

    public StateLambda(Object obj, Object obj2, int i) {
        this.lambdaId = i;
        this.$this_bind = obj;
        this.$$this$bind = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                PreviewListBlockView previewListBlockView = (PreviewListBlockView) this.$this_bind;
                ArticleBlock.TextImageXBlock textImageXBlock = (ArticleBlock.TextImageXBlock) this.$$this$bind;
                int index = (Integer) obj;
                // Read at call time, so a listener set after binding is still used; a null
                // listener makes the click a no-op.
                Function1 onItemClick = previewListBlockView.onItemClick;
                if (onItemClick != null) {
                    // The index must be within the list, or get throws; for example, index 2 on a
                    // three-item list passes the third item.
                    onItemClick.invoke(textImageXBlock.list.get(index));
                }
                return Unit.INSTANCE;
            default:
                StateHolder stateHolder = (StateHolder) this.$this_bind;
                ContentColorProvider changingColor = (ContentColorProvider) this.$$this$bind;
                ContentColorProvider newColor = (ContentColorProvider) obj;
                // The captured provider comes first and the incoming one second.
                ContentColorValue contentColorValue = new ContentColorValue(changingColor, newColor);
                stateHolder.state.setValue(contentColorValue);
                return Unit.INSTANCE;
        }
    }
}
