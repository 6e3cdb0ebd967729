/*
 * Re-runs one of two composables through a single Function2, chosen by id. Id 0 redraws an order
 * header from two strings and a callback; any other id redraws an item list from a list, an
 * item-content lambda and a modifier. The three Object slots have no type, and each branch casts
 * them, so the caller must fill them in the order that branch reads them.
 */
package app.ui.content;

import androidx.compose.ui.e_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import itemlist.ItemListComposeKt;
import java.util.List;
import textutil.ComposeUtils;

public final class ContentLambda
implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * The parameter order differs from the field order. The change bits come fourth and the id
     * comes last.
     */
    public ContentLambda(Object object, Object object2, Object object3, int n, int n2) {
        this.id = n2;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Case 0 has no body, so control leaves the switch and runs the header code below. The
        // default branch returns before reaching that code.
        switch (this.id) {
            default: {
                List list = (List)this.first;
                Function3 itemContent = (Function3)this.second;
                e_2 modifier = (e_2)this.third;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // Both branches OR bit 0 into the stored change bits before calling
                // updateChangedFlags, so a stored 0 is passed on as 1.
                ItemListComposeKt.showItems(list, itemContent, modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        String string2 = (String)this.first;
        String string3 = (String)this.second;
        Function0 function0 = (Function0)this.third;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        OrderStatusComposeKt.showOrderHeader(string2, string3, function0, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
