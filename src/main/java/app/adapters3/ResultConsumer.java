/*
 * Adapts one captured target to three callbacks: a passes the boolean on to a wm1.r_2, while
 * accept and apply both run an ArticleRouter, accept discarding its result and apply rejecting
 * null before casting the result to ArticleIntent.
 */
package app.adapters3;

import eu.telmetix.shop.producthub.presentation.articles.components.ArticleIntent;
import eu.telmetix.shop.producthub.presentation.articles.components.ItemArticleBig;
import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function, aq.e_2.b_2 {
    public final /* synthetic */ Object target;

    public /* synthetic */ ResultConsumer(Object obj) {
        target = obj;
    }

    public void a(boolean z) {
        ((wm1.r_2) target).c(z);
    }

    @Override
    public final void accept(Object obj) {
        ((ArticleRouter) target).j(obj);
    }

    @Override
    public final Object apply(Object obj) {
        ArticleRouter router = (ArticleRouter) target;
        int i = ItemArticleBig.ZERO;
        Intrinsics.checkNotNullParameter(obj, "p0");
        // The cast holds only for a router whose kind reaches its article branch; kinds 0 and 1
        // return Unit and make this throw ClassCastException.
        return (ArticleIntent) router.j(obj);
    }
}
