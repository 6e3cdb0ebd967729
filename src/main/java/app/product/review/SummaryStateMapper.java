/*
 * Turns loaded product details into the review screen's content state: a header with an optional
 * breadcrumb, a single overview item and a price summary. The view model supplies the segment
 * tracker, whose overview mapper and price formatter do the conversion. It also supplies the
 * feature flag passed to that mapper.
 */
package app.product.review;

import java.util.List;

import app.cart.reactive.PriceFormatting;
import app.factory.provider.SegmentTracker;
import app.functional.Lists;
import kotlin.jvm.functions.Function1;
import app.product2.Breadcrumb;
import app.product2.ProductDetailsContent;
import productheader.ProductHeaderState;
import productscreen.ProductScreen;
import productsummary.BreadcrumbsViewState;
import segmentable.ProductPriceSummary;
import segmentable.EvmeTraState;

public final class SummaryStateMapper implements Function1 {
    public final EvmeTraViewModel holder;
    public final ProductDetailsContent productData;
    public final boolean enabled;

    public SummaryStateMapper(EvmeTraViewModel holder, ProductDetailsContent productData, boolean enabled) {
        this.holder = holder;
        this.productData = productData;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object obj) {
        EvmeTraState evmeTraState = (EvmeTraState) obj;
        EvmeTraViewModel evmeTraViewModel = this.holder;
        SegmentTracker segmentTracker = evmeTraViewModel.segmentTracker;
        boolean featureEnabled = evmeTraViewModel.resourceProvider.isFeatureEnabled();
        // Throws NullPointerException at once if the view model has no tracker, before any state
        // is built.
        segmentTracker.getClass();
        ProductDetailsContent productDetailsContent = this.productData;
        BreadcrumbsViewState breadcrumbsViewState = null;
        Breadcrumb breadcrumb = productDetailsContent.productScreen.breadcrumb;
        // The breadcrumb view state is kept only when the product has a breadcrumb and enabled is
        // true. With a breadcrumb but enabled false, the header gets null, the same as with no
        // breadcrumb.
        if (breadcrumb != null) {
            breadcrumbsViewState = new BreadcrumbsViewState(breadcrumb.label, breadcrumb.basePath);
            if (!this.enabled) {
                breadcrumbsViewState = null;
            }
        }
        ProductHeaderState headerState = new ProductHeaderState(breadcrumbsViewState, null);
        // The items list always holds exactly one element: the mapped overview for the whole
        // product.
        List items = Lists.listOf(segmentTracker.overviewMapper.map(productDetailsContent, featureEnabled));
        ProductScreen productScreen = productDetailsContent.productScreen;
        // The incoming EvmeTraState is only cast, not read; the result is built entirely from
        // productData and the view model. The price text comes from the screen's availability
        // state and sales price.
        return new EvmeTraState.Content(headerState, items, new ProductPriceSummary(productScreen.id, PriceFormatting.formatPrice(segmentTracker.priceFormatter, productScreen.availabilityState, productScreen.salesPrice, 12)));
    }
}
