/*
 * Function1 adapter: an argument that is not a String throws ClassCastException; otherwise the
 * string is dropped and callback receives the stored item.
 */
package app.ui.card;

import kotlin.jvm.functions.Function1;

import model.ContentModel;

import kotlin.Unit;

public final class ValidatingInvoker implements Function1 {
    public final Function1 callback;
    public final ContentModel item;
    public ValidatingInvoker(Function1 callback, ContentModel item) {
        this.callback = callback; this.item = item;
    }
    @Override
    public final Object invoke(Object p) {
        String info = (String) p; this.callback.invoke(this.item); return Unit.INSTANCE;
    }
}
