/*
 * Re-invokes one of two composables with arguments captured at construction, chosen by kind: 0
 * sets up a lifecycle observer effect for a deeplink view model, and any other kind draws a
 * product list. The three Object fields hold different types per kind, and each branch passes the
 * stored flags with bit 0 set through updateChangedFlags.
 */
package app.lifecycle.content;

import androidx.compose.ui.e_2;
import androidx.lifecycle.LifecycleOwner;
import app.secondchance.ui2.ProductListKt;
import app.secondchance4.ProductLoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.functions2.j_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLifecycleContent implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object content;
    public final Object modifier;
    public final int flags;

    /**
     * The kind comes last here, after flags, unlike the other constructors that take it first.
     */
    public ComposeLifecycleContent(Object owner, Object content, Object modifier, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
                    DeeplinkViewModel viewModel = (DeeplinkViewModel) content;
                    Function1 handler = (Function1) modifier;
                    j_2 composer = (j_2) arg1;
                    LifecycleBindingKt.LifecycleObserverEffect(lifecycleOwner, viewModel, handler, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // For this kind owner holds the loaded product content, content the item
                    // composable and modifier the e_2 value for ProductList, so callers must fill
                    // them in that order.
                    ProductLoadState.Content productContent = (ProductLoadState.Content) owner;
                    Function2 content = (Function2) this.content;
                    e_2 modifier = (e_2) this.modifier;
                    j_2 composer = (j_2) arg1;
                    ProductListKt.ProductList(productContent, content, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
