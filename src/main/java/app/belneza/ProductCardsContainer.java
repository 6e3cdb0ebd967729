/*
 * Fills a lazy content slot scope. For each product it adds one content lambda wrapping a
 * ProductCardRow, built from that product, the whole list, its index and the shared callbacks.
 * When showHeader is true it then adds one more entry built from onFooterClick. Entries are added
 * in list order, so that extra entry, when present, comes last.
 */
package app.belneza;

import app.functional.Lists;
import composable.ContentLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import lazy.layout.LazyContentSlotApi;
import kotlin.Unit;

public final class ProductCardsContainer implements Function1 {
    /**
     * Passed whole to every row, together with that row's own index; it is read here, not
     * modified.
     */
    public final ArrayList products;
    public final boolean showHeader;
    public final boolean showAll;
    public final Function2 headerContent;
    public final Function2 footerContent;
    public final Function1 onProductClick;
    public final Function1 onAddClick;
    public final Function1 onRemoveClick;
    public final Function0 onFooterClick;

    public ProductCardsContainer(ArrayList arrayList, boolean z, boolean z2, Function2 function2, Function2 function22, Function1 function1, Function1 function12, Function1 function13, Function0 function0) {
        this.products = arrayList;
        this.showHeader = z;
        this.showAll = z2;
        this.headerContent = function2;
        this.footerContent = function22;
        this.onProductClick = function1;
        this.onAddClick = function12;
        this.onRemoveClick = function13;
        this.onFooterClick = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyContentSlotApi lazyContentSlotApi = (LazyContentSlotApi) obj;
        // A null scope throws here, with the receiver name in the message.
        Intrinsics.checkNotNullParameter(lazyContentSlotApi, "$this$ProductCardsContainer");
        ArrayList arrayList = this.products;
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // i goes negative only if the counter overflows past Integer.MAX_VALUE. That branch
            // ends by throwing, so no row is ever added with a negative index.
            if (i >= 0) {
                ProductInfo productInfo = (ProductInfo) next;
                ProductCardRow productCardRow = new ProductCardRow(productInfo, arrayList, i, this.showAll, this.headerContent, this.footerContent, this.onProductClick, this.onAddClick, this.onRemoveClick);
                // Every product row uses the same numeric key and flag. Rows differ only through
                // the ProductCardRow they wrap.
                lazyContentSlotApi.setContent(new ContentLambda(-627396717, true, productCardRow));
                i = i2;
            } else {
                Lists.throwIndexOverflow();
                throw null;
            }
        }
        // The trailing entry depends on showHeader, not on showAll. With an empty list and
        // showHeader true, this entry is the only one added.
        if (this.showHeader) {
            FooterItemContent footerItemContent = new FooterItemContent(this.onFooterClick);
            lazyContentSlotApi.setContent(new ContentLambda(1494456153, true, footerItemContent));
        }
        return Unit.INSTANCE;
    }
}
