/*
 * Composable sticky-header body for the comparison list, used when the header content reports more
 * than one item. Like the plain product row, it reduces the section's products to their labels and
 * reads the expanded flag. It then remembers two callbacks: a click handler tied to both the
 * content callback and the section, and a key factory tied only to the callback. Both go to
 * ComparisonSection.headerRow with the header content.
 */
package app.belneza;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.compose.runtime.Composer;

import app.belneza.BelneZaState.Content;

import keys.ContentKeyFactory;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import lazy.layout.ComposableContent;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class StickyHeaderItem implements Function4 {
    public final Function1 $content;
    public final ComposableContent $header;
    public final Content $section;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
        ((Integer) obj2).intValue();
        Composer composer2 = (Composer) obj3;
        int intValue2 = (Integer) obj4;
        Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$stickyHeader");
        // When this is false, the header already emitted stays in place and the body is skipped.
        if (composer2.shouldExecute((intValue2 & 129) != 128, intValue2 & 1)) {
            Content content = this.$section;
            Iterable list = content.products;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ProductItem productItem = (ProductItem) it.next();
                arrayList.add(productItem.label);
            }
            boolean z5 = content.expanded;
            Function1 function1 = this.$content;
            // The click handler captures the section, so either a new callback or a different
            // section instance replaces the remembered one.
            boolean N = (composer2.changed(function1) | composer2.changedInstance(content));
            Object A5 = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (N || A5 == empty) {
                A5 = new StickyHeaderOnClick(function1, content);
                composer2.updateRememberedValue(A5);
            }
            Function2 function2 = (Function2) A5;
            // The key factory depends only on the callback, so a new section alone keeps the
            // cached instance.
            boolean N2 = composer2.changed(function1);
            Object A6 = composer2.rememberedValue();
            if (N2 || A6 == empty) {
                A6 = new ContentKeyFactory(2, function1);
                composer2.updateRememberedValue(A6);
            }
            // The remembered values are read in a fixed slot order, so both blocks above must stay
            // unconditional and in this order.
            ComparisonSection.headerRow(arrayList, z5, this.$header, function2, (Function1) A6, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public StickyHeaderItem(Content content, ComposableContent composableContent, Function1 function1) {
        this.$section = content;
        this.$header = composableContent;
        this.$content = function1;
    }
}
