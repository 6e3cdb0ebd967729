/*
 * Composable lazy-list item body that renders the product row of a comparison section when that
 * row is a plain item rather than a sticky header. It maps the section's products to their labels,
 * reads the expanded flag, and builds six callbacks from the shared content callback. Each
 * callback is remembered by the composer, so recompositions reuse it. Only the two click handlers
 * that also capture the section are rebuilt when the section changes; the others depend on the
 * callback alone. Everything then goes to ComparisonSection.productRow together with the header
 * content.
 */
package app.belneza;

import java.util.ArrayList;
import java.util.Iterator;

import actions.Function1Adapter;

import adapters.Function0Adapter;

import androidx.compose.runtime.Composer;

import app.belneza.BelneZaState.Content;

import app.compose.actions.ClickActionHandler;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import lazy.layout.ComposableContent;
import androidx.compose.foundation.lazy.LazyItemScope;

import navigation.NavigationAction;

public final class FirstItemContent implements Function3 {
    public final Function1 $content;
    public final ComposableContent $header;
    public final Content $section;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
        // When this is false, the previous output is kept and nothing below runs.
        if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Content content = this.$section;
            Iterable list = content.products;
            // The list is pre-sized to the product count when it is known, else to 10. Labels keep
            // product order, so an empty section yields an empty list.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ProductItem productItem = (ProductItem) it.next();
                arrayList.add(productItem.label);
            }
            boolean z5 = content.expanded;
            Function1 function1 = this.$content;
            boolean N = composer2.changed(function1);
            // Each rememberedValue and updateRememberedValue pair reads and writes the next
            // composition slot. The six blocks must therefore stay in this order; reordering them
            // or making one conditional would hand cached callbacks to the wrong slot.
            Object A5 = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (N || A5 == empty) {
                A5 = new Function0Adapter(1, function1);
                composer2.updateRememberedValue(A5);
            }
            Function0 function0 = (Function0) A5;
            // This handler captures the section as well, so a different section instance also
            // forces a new one, as in the next block.
            boolean N2 = composer2.changed(function1) | composer2.changedInstance(content);
            Object A6 = composer2.rememberedValue();
            if (N2 || A6 == empty) {
                A6 = new FirstItemClick(function1, content);
                composer2.updateRememberedValue(A6);
            }
            Function2 function22 = (Function2) A6;
            boolean N3 = composer2.changed(function1) | composer2.changedInstance(content);
            Object A7 = composer2.rememberedValue();
            if (N3 || A7 == empty) {
                A7 = new SecondItemClick(function1, content);
                composer2.updateRememberedValue(A7);
            }
            Function2 function23 = (Function2) A7;
            boolean N4 = composer2.changed(function1);
            Object A8 = composer2.rememberedValue();
            if (N4 || A8 == empty) {
                A8 = new ClickActionHandler(2, function1);
                composer2.updateRememberedValue(A8);
            }
            Function1 function12 = (Function1) A8;
            boolean N5 = composer2.changed(function1);
            Object A9 = composer2.rememberedValue();
            if (N5 || A9 == empty) {
                A9 = new Function1Adapter(1, function1);
                composer2.updateRememberedValue(A9);
            }
            Function1 function13 = (Function1) A9;
            boolean N6 = composer2.changed(function1);
            Object A10 = composer2.rememberedValue();
            if (N6 || A10 == empty) {
                A10 = new NavigationAction(4, function1);
                composer2.updateRememberedValue(A10);
            }
            // The final 0 passes no changed flags, so productRow compares its inputs itself.
            ComparisonSection.productRow(arrayList, z5, this.$header, function0, function22, function23, function12, function13, (Function1) A10, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public FirstItemContent(Content content, ComposableContent composableContent, Function1 function1) {
        this.$section = content;
        this.$header = composableContent;
        this.$content = function1;
    }
}
