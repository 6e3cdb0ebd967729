/*
 * Draws a search picker for the GalraNia state of a stored BlockState.Content inside a list item
 * scope. It builds two callbacks from the stored action callback: a ViewStateLambda(2, action)
 * passed as the select callback and an IntentLambda(1, action) passed as the dismiss callback.
 * Each callback is rebuilt and passed to s when N(action) returns true or when its A read returns
 * the sentinel; otherwise the stored one is reused.
 */
package app.composables;

import app.article.visual.VisualDetailedGalraNiaState;
import app.callbacks3.ViewStateLambda;
import misato.IntentLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.blocks.BlockState;

public final class ItemWithTwoLambdasRenderer implements Function3 {
    public final BlockState.Content content;
    public final Function1 onAction;

    public ItemWithTwoLambdasRenderer(BlockState.Content content, Function1 onAction) {
        this.content = content;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        m0.g_2 itemScope = (m0.g_2) scopeArg;
        n1.j_2 composer = (n1.j_2) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The picker is drawn only when q returns true; changed 16 gives (changed & 0x11) == 16,
        // so the second argument is false, while 0 or 17 give true; otherwise H is called.
        if (composer.q(changed & 1, (changed & 0x11) != 16)) {
            VisualDetailedGalraNiaState galraNia = content.visualDetailedGalraNiaViewState;
            Function1 action = onAction;
            // Both callbacks are re-created whenever the action callback changes.
            boolean selectChanged = composer.N(action);
            Object rememberedSelect = composer.A();
            Object empty = n1.j_2.a_2.a;
            if (selectChanged || rememberedSelect == empty) {
                rememberedSelect = new ViewStateLambda(2, action);
                composer.s(rememberedSelect);
            }
            Function1 onSelect = (Function1) rememberedSelect;
            // N is called again with the same action, so the dismiss callback is tested separately
            // from the select callback rather than reusing selectChanged.
            boolean dismissChanged = composer.N(action);
            Object rememberedDismiss = composer.A();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new IntentLambda(1, action);
                composer.s(rememberedDismiss);
            }
            // The trailing 8 is passed to searchPicker as it stands.
            ContentScreens.searchPicker(galraNia, onSelect, (Function1) rememberedDismiss, composer, 8);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
