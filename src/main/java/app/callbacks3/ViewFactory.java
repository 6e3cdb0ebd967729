/*
 * A Function1 that, for kind 0, invokes the given Function0 and returns Unit, and for any other
 * kind creates a BrowseCatalogItemView from the given Context.
 */
package app.callbacks3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.card.BrowseCatalogItemView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewFactory implements Function1 {
    public final int kind;

    public ViewFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            ((Function0) obj).invoke();
            return Unit.INSTANCE;
        }
        Context context = (Context) obj;
        View browseCatalogItemView = new BrowseCatalogItemView(context);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the view fills its parent's
        // width and takes the height of its content.
        browseCatalogItemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return browseCatalogItemView;
    }
}
