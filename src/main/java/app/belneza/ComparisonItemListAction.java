/*
 * State reducer that checks the previous BelneZaState is non-null and then ignores it. It always
 * returns a Loading state whose content comes from the mapper's loadingContent().
 */
package app.belneza;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComparisonItemListAction implements Function1 {
    public final ComparisonItemMapper this$0;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BelneZaState) obj, "it");
        return new BelneZaState.Loading(this.this$0.loadingContent());
    }

    public ComparisonItemListAction(ComparisonItemMapper comparisonItemMapper) {
        this.this$0 = comparisonItemMapper;
    }
}
