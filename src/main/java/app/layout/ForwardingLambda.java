/*
 * Composable callback whose kind picks one of two forwarding targets. Kind 0 renders ContentRow
 * from a Modifier and a content lambda, and every other kind renders ItemsView from an item
 * collection and a per-item function. Both captured objects are stored untyped and cast back
 * inside invoke, so the caller must pair the kind with matching argument types.
 */
package app.layout;

import androidx.compose.ui.Modifier;

import textutil.ComposeUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import items.ItemCollection;

import itemsview.ItemsViewKt;

import lang.Function;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ForwardingLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Function second;

    public ForwardingLambda(Object obj, Function function, int i, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = function;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any kind other than 0 falls to the default branch, so 1 and every other value take the
        // ItemsView path.
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ContentRowKt.ContentRow(modifier, content, composer, ComposeUtils.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // A kind paired with the wrong argument types only fails here, as a
                    // ClassCastException, when invoke runs.
                    ItemCollection items = (ItemCollection) this.first;
                    Function1 onItem = (Function1) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ItemsViewKt.ItemsView(items, onItem, composer, ComposeUtils.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
