/*
 * Looks up the value at the given index of an IndexedContent by calling valueAt, returning
 * whatever that call yields.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class ItemTitleLambda implements Function2 {
    @Override
    public Object invoke(Object arg1, Object arg2) {
        app.content.IndexedContent content = (app.content.IndexedContent) arg1;
        Integer index = (Integer) arg2;
        return content.valueAt(index);
    }
}
