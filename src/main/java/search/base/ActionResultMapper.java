/*
 * Holds three unrelated one-argument mappings, chosen by mode. Each reads its input from the
 * argument of j and its extra data from payload. Mode 0 sets each search result card's wish-list
 * flag, mode 1 turns order summaries into order-list rows, and any other mode forwards an article
 * click as an effect. The types of payload and of the argument must fit the mode, or j throws
 * ClassCastException.
 */
package search.base;

import java.util.ArrayList;
import java.util.List;

import articles.ArticlesViewModel;
import eu.telmetix.shop.producthub.presentation.articles.components.ArticleIntent;
import app.result2.ResourceOrUrl;
import app.order2.OrderProduct;
import app.order2.OrderSummary;
import app.orderlist.OrderItem;
import app.instore.visit.OrderListViewState;
import app.productcard.ProductCardViewState;
import app.ui.state2.TextViewState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionResultMapper implements oj1.l_2 {
    /**
     * 0 and 1 pick the wish-list and order branches; every other value, negatives included, falls
     * to the article branch.
     */
    public final int mode;
    /**
     * Its type is set by mode: a List of product ids for 0, a List of OrderSummary for 1, and an
     * ArticlesViewModel otherwise.
     */
    public final Object payload;

    public ActionResultMapper(int i, Object obj) {
        this.mode = i;
        this.payload = obj;
    }

    @Override
    public final Object j(Object p1) {
        ArrayList targetList;

        switch (this.mode) {
            case 0:
                List wishListProductIds = (List) this.payload;
                BaseSearchViewState searchViewState2 = (BaseSearchViewState) p1;
                BaseSearchViewState.ContentViewState resultsViewState = searchViewState2.content;
                // Only a Content state carries cards; any other content value is put back
                // unchanged by the final copy.
                BaseSearchViewState.ContentViewState.Content content = resultsViewState instanceof BaseSearchViewState.ContentViewState.Content ? (BaseSearchViewState.ContentViewState.Content) resultsViewState : null;

                if (content != null) {
                    Iterable<ProductCardViewState> items = (Iterable) content.items;
                    targetList = new ArrayList<>(aj1.s_2.r(items, 10));

                    for (ProductCardViewState searchItem3 : items) {
                        // A null id list gives a null flag rather than false, so each card's
                        // wish-list state becomes unknown instead of "not in list".
                        Boolean inWishList = wishListProductIds != null ? Boolean.valueOf(wishListProductIds.contains(searchItem3.productId)) : null;

                        targetList.add(ProductCardViewState.copy$default(searchItem3, null, null, inWishList, 0xDFFFFFFF));
                    }

                    resultsViewState = BaseSearchViewState.ContentViewState.Content.copy$default(content, targetList, null, null, false, false, 126);
                }

                return BaseSearchViewState.copy$default(searchViewState2, false, resultsViewState, false, null, null, 123);
            case 1:
                List orders = (List) this.payload;
                OrderListViewState orderListViewState = (OrderListViewState) p1;
                Intrinsics.checkNotNullParameter(orderListViewState, "it");
                // Both checks throw NullPointerException on a null state or a null payload before
                // any row is built.
                Intrinsics.checkNotNullParameter(orders, "<this>");

                Iterable orderIterable = (Iterable) orders;
                targetList = new ArrayList<>(aj1.s_2.r(orderIterable, 10));

                for (OrderSummary summary : (Iterable<OrderSummary>) orderIterable) {
                    Intrinsics.checkNotNullParameter(summary, "<this>");

                    String id = summary.id;
                    ArrayList products = summary.products;
                    // Name and image are read from the result of the same call on products, so a
                    // row shows one product's details even when the order has several.
                    TextViewState.StringState name = new TextViewState.StringState(((OrderProduct) aj1.z_2.M(products)).productName);
                    ResourceOrUrl.UrlRef image = new ResourceOrUrl.UrlRef(((OrderProduct) aj1.z_2.M(products)).productImageUrl);

                    OrderItem orderItemState;
                    // Example: an order with 3 products becomes MultipleProducts with 2 as its
                    // extra count, and an order with 1 product becomes SingleProduct.
                    if (products.size() == 1) {
                        orderItemState = new OrderItem.SingleProduct(id, false, image, name);
                    } else {
                        orderItemState = new OrderItem.MultipleProducts(id, false, image, name, products.size() - 1);
                    }

                    targetList.add(orderItemState);
                }

                // The incoming state is only null-checked; the result is always a new Content
                // built from payload.
                return new OrderListViewState.Content(targetList, false);
            default:
                ArticlesViewModel topBar = (ArticlesViewModel) this.payload;
                ArticleIntent intent = (ArticleIntent) p1;

                // Only click intents are handled; any other ArticleIntent subtype throws
                // NoWhenBranchMatchedException instead of being dropped.
                if (intent instanceof ArticleIntent.ClickIntent) {
                    topBar.effects.d(new ArticlesViewModel.Effect.OpenArticle(
                            ((ArticleIntent.ClickIntent) intent).path,
                            ((ArticleIntent.ClickIntent) intent).articleId
                    ));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
