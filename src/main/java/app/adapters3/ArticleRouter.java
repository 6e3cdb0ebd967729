/*
 * Wraps one captured target and picks behaviour by kind in j: kind 0 logs a Throwable through the
 * checkout fragment's logger, kind 1 sends a selected dropdown index to the filter fragment as an
 * intent, and any other kind turns a Unit click into an article click intent built from the item's
 * path and article id. The target's cast must match kind, so a mismatched pair throws
 * ClassCastException on the first call. Every branch returns a value, Unit for the side-effect
 * cases.
 */
package app.adapters3;

import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.producthub.presentation.articles.components.ArticleIntent;
import eu.telmetix.shop.producthub.presentation.articles.components.ItemArticleBig;
import eu.telmetix.shop.search.filter.FilterAction;
import eu.telmetix.shop.search.filter.FilterFragment;
import logging.Logger;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleRouter implements oj1.l_2 {
    public final /* synthetic */ Object target;
    public final /* synthetic */ int kind;

    public /* synthetic */ ArticleRouter(int function1, Object obj) {
        this.kind = function1;
        target = obj;
    }

    @Override
    public final Object j(Object obj) {
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) obj;
                Logger logger = ((CheckoutFragment) this.target).logger;
                // A null logger means the field was never set, so this fails through Intrinsics.throwUninitializedPropertyAccessException
                // instead of logging.
                if (logger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logger");
                    throw null;
                }
                logger.error("Open outside exception", throwable, aj1.c0_2.a);
                return Unit.INSTANCE;
            case 1:
                // Unboxing throws NullPointerException on a null index.
                int intValue = ((Integer) obj).intValue();
                kotlin.reflect.KProperty<Object>[] delegates = FilterFragment.propertyDelegates;
                ((FilterFragment) this.target).dispatchIntent(new FilterAction.DropdownMenuItemSelected(intValue));
                return Unit.INSTANCE;
            default:
                Unit unit = (Unit) obj;
                ItemArticleBig item = (ItemArticleBig) this.target;
                Intrinsics.checkNotNullParameter(unit, "it");
                String path = item.path;
                // Path is checked before articleId, so when both are null the thrown error names
                // path.
                if (path != null) {
                    String articleId = item.articleId;
                    if (articleId != null) {
                        return new ArticleIntent.ClickIntent(path, articleId);
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("articleId");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("path");
                throw null;
        }
    }
}
