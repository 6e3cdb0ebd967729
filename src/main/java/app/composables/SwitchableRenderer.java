/*
 * A composable body with two shapes, picked by kind. Kind 0 draws a link collection from a
 * VisualDetailedLinkCollectionState, with the select callback in content and the dismiss callback
 * in extra. Any other kind draws a CardList from the List in subject, the item content function in
 * content and the modifier in extra. Each branch casts the loosely typed fields back, and the
 * changed value given to invoke is only checked for null.
 */
package app.composables;

import app.article.visual.VisualDetailedLinkCollectionState;
import app.ui.card.CardList;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchableRenderer implements Function2 {
    public final int kind;
    /**
     * The roles of subject, content and extra depend on kind, as the casts in invoke show; a
     * mismatch throws ClassCastException.
     */
    public final Object subject;
    public final Function content;
    public final Object extra;

    /**
     * The changed argument is not kept, and each branch passes its own fixed value to
     * updateChangedFlags: 9 for the link collection and 1 for the card list.
     */
    public SwitchableRenderer(int changed, int kind, Object subject, Object extra, Function content) {
        this.kind = kind;
        this.subject = subject;
        this.content = content;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    VisualDetailedLinkCollectionState state = (VisualDetailedLinkCollectionState) this.subject;
                    Function1 onSelect = (Function1) this.content;
                    Function1 onDismiss = (Function1) this.extra;
                    n1.j_2 composer = (n1.j_2) composerArg;
                    ((Integer) changedArg).getClass();
                    ContentScreens.linkCollection(state, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            default:
                {
                    List items = (List) this.subject;
                    Function3 itemContent = (Function3) this.content;
                    androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) this.extra;
                    n1.j_2 composer = (n1.j_2) composerArg;
                    ((Integer) changedArg).getClass();
                    CardList.render(items, itemContent, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
