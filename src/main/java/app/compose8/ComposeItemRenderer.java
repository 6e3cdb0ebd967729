/*
 * Renders the item at index i of the stored block's visualEntrances list as horizontal pills. Its
 * click callback is a ComposeItemClickAction that is kept across calls through this$0.A and
 * this$0.s.
 */
package app.compose8;

import androidx.compose.ui.Modifier;
import app.article.block.ArticleBlock;
import app.article.block.VisualEntrancesContent;
import kotlin.Unit;

public final class ComposeItemRenderer implements oj1.q_2 {
    public final ArticleBlock.VisualEntrancesBlock visualEntrancesBlock;
    public final oj1.p_2 content;

    public ComposeItemRenderer(ArticleBlock.VisualEntrancesBlock visualEntrancesBlock, oj1.p_2 function2) {
        this.visualEntrancesBlock = visualEntrancesBlock;
        this.content = function2;
    }

    @Override
    public final Object r(Object arg1, Object arg2, Object arg3) {
        int i = ((Number)arg1).intValue();
        n1.j_2 this$0 = (n1.j_2)arg2;
        int i2 = ((Number)arg3).intValue();
        // i2 is filled in only when neither bit of 6 is set: e(i) true adds 4 and false adds 2, so
        // 0 becomes 4 or 2.
        if ((i2 & 6) == 0) {
            if (this$0.e(i)) {
                i2 |= 4;
            } else {
                i2 |= 2;
            }
        }
        boolean b = false;
        // b2 is false only when the bits of 0x13 read exactly 18. For example, i2 = 4 gives 0 and
        // i2 = 18 gives 18, so only the second goes to H.
        boolean b2 = (i2 & 0x13) != 18;
        int i3 = 1;
        if (this$0.q(i2 & i3, b2)) {
            ArticleBlock.VisualEntrancesBlock visualEntrancesBlock = this.visualEntrancesBlock;
            VisualEntrancesContent item = visualEntrancesBlock.visualEntrances.get(i);
            oj1.p_2 content = this.content;
            int i4 = 14;
            // The action is rebuilt when N reports that the callback changed or when i2 & 14
            // equals 4, as with i2 = 4. Otherwise the one stored in A is reused, unless A holds
            // n1.j_2.a_2.a.
            boolean changed = this$0.N(content) | ((i2 & i4) == 4 ? true : b);
            Object A = this$0.A();
            if (changed || A == n1.j_2.a_2.a) {
                ComposeItemClickAction composeItemClickAction = new ComposeItemClickAction(i, content);
                this$0.s(composeItemClickAction);
                A = composeItemClickAction;
            }
            oj1.l_2 function1 = (oj1.l_2)A;
            Modifier weight = androidx.compose.foundation.layout.j_2.c(Modifier.Companion.b, 1.0F);
            int i5 = 384;
            InspirationalBlockItemKt.InspirationalHorizontalPills(item, function1, weight, this$0, i5);
        } else {
            this$0.H();
        }
        return Unit.INSTANCE;
    }
}
