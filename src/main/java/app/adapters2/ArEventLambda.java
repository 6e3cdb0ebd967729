/*
 * Implements three unrelated Kotlin Function1 behaviours in one class, chosen by kind, with the
 * meaning of the two captured objects depending on that kind. Kind 0 turns a Unit click into an
 * ARSessionAction.NavigateBack that records whether a TV is currently placed. Kind 1 is a state
 * reducer: it takes the old RenbeBexViewState and returns a copy whose content is built from a
 * RenbeBexProduct, using the helpers of a ProductHubViewModel and sending an accessory analytics
 * event along the way. Any other kind passes a stored LinkButtonViewState to a stored callback.
 */
package app.adapters2;

import accessory.AccessoryItem;
import accessory.AccessorySectionViewState;
import app.jalsatra.RenbeBexArticlesViewState;
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewInfo;
import eu.telmetix.shop.analytics.client.event.firebase.AREvent;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;
import eu.telmetix.shop.producthub.presentation.ProductHubViewModel;
import eu.telmetix.shop.producthub.presentation.ProductHubViewState;
import app.analytics.events.AccessoryEntranceEvent;
import app.renbebex.RenbeBexViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.ui.buttonstate.LinkButtonViewState;
import app.search.bridge.ResultMapper;
import support.hub.product.SupportHubProductViewState;
import support.hub.AccessoryCategory;
import support.hub.HelpType;
import support.hub.ReviewShortSummary;
import support.hub.SubProduct;
import support.hub.RenbeBexProduct;

import java.util.ArrayList;
import java.util.List;

public final class ArEventLambda implements Function1 {
    /**
     * Decides both the branch in invoke and how fragment and context are cast, so the constructor
     * arguments must match the kind they are paired with.
     */
    public final int kind;
    public final Object fragment;
    public final Object context;

    /**
     * The kind comes last here, after the two captured objects, unlike the adapters that take it
     * first.
     */
    public ArEventLambda(Object obj, Object obj2, int i) {
        this.kind = i;
        this.fragment = obj;
        this.context = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0: {
                ARSessionFragment owner = (ARSessionFragment) this.fragment;
                AREvent.Context context = (AREvent.Context) this.context;
                Unit it = (Unit) obj;
                KProperty<Object>[] properties = ARSessionFragment.bindingProperties;
                // A null argument throws before the view state is read.
                Intrinsics.checkNotNullParameter(it, "it");
                // The current view state must have been set before the first back click; when it
                // is null this branch returns nothing and ends in the throw below.
                ARSessionViewState aRSessionViewState = owner.currentViewState;
                if (aRSessionViewState != null) {
                    // The flag is true only for the TVPlaced content variant; e.g. any other
                    // content yields NavigateBack(context, false).
                    z = aRSessionViewState.content instanceof ARSessionViewState.ViewContent.TVPlaced;
                    return new ARSessionAction.NavigateBack(context, z);
                }
                Intrinsics.n("currentViewState");
                throw null;
            }
            case 1: {
                // For kind 1 fragment holds the product, context holds the view model, and the
                // argument is the previous state.
                RenbeBexProduct from = (RenbeBexProduct) this.fragment;
                ProductHubViewModel this_with = (ProductHubViewModel) this.context;
                RenbeBexViewState currentState = (RenbeBexViewState) obj;
                Intrinsics.checkNotNullParameter(currentState, "oldState");
                String productId = from.productId;
                String name = from.name;
                ArrayList<SubProduct> subProducts = from.subProducts;
                String imageUrl = from.image.imageUrl;
                // Stays null when the product has no review summary, so the product view state
                // carries no rating.
                ReviewInfo.SimpleAverage average = null;
                ReviewShortSummary reviewShortSummary = from.reviews;
                if (reviewShortSummary != null) {
                    average = new ReviewInfo.SimpleAverage(reviewShortSummary.average, reviewShortSummary.count);
                }
                int subProductCount = aj1.s_2.r(subProducts, 10);
                ArrayList subProductStates = new ArrayList(subProductCount);
                // Builds one SubRenbeBexProduct per sub-product, in list order, each with its own
                // manual view state titled by a fixed prefix joined to the sub-product name and
                // pointing at the sub-product's manual URL.
                for (SubProduct subProduct : subProducts) {
                    subProductStates.add(new SupportHubProductViewState.SubRenbeBexProduct(subProduct.productId, subProduct.name, subProduct.image.imageUrl, new SupportHubProductViewState.RenbeBexProductManualViewState("2132018183 ".concat(subProduct.name), subProduct.manual.url), subProduct.productType));
                }
                // The main product's manual, when manualViewState yields one, is always first in
                // manuals; a null result simply leaves it out.
                SupportHubProductViewState.RenbeBexProductManualViewState productManual = ProductHubViewModel.manualViewState(name, from.manual);
                ArrayList manuals = new ArrayList();
                if (productManual != null) {
                    manuals.add(productManual);
                }
                // Sub-product manuals follow in sub-product order, each added only when
                // manualViewState returns non-null; e.g. a product with a manual and two
                // sub-products of which only the second has one gives manuals of the product and
                // then the second sub-product.
                if (!subProducts.isEmpty()) {
                    int subProductCount2 = aj1.s_2.r(subProducts, 10);
                    ArrayList unitList = new ArrayList(subProductCount2);
                    for (SubProduct subProduct2 : subProducts) {
                        if (ProductHubViewModel.manualViewState(subProduct2.name, subProduct2.manual) != null) {
                            SupportHubProductViewState.RenbeBexProductManualViewState subProductManual = ProductHubViewModel.manualViewState(subProduct2.name, subProduct2.manual);
                            Intrinsics.e(subProductManual);
                            manuals.add(subProductManual);
                        }
                        unitList.add(Unit.INSTANCE);
                    }
                }
                // Combines id, name, image, optional average, the sub-product states and the
                // ordered manuals into the product header state.
                SupportHubProductViewState renbeBexProductViewState = new SupportHubProductViewState(productId, name, imageUrl, average, subProductStates, manuals);
                ArrayList mostViewedArticles = from.mostViewedArticles;
                // The three article sections differ only in their source list, whether
                // sub-products are passed, and the boolean: most-viewed uses the product alone,
                // usage and issue articles also pass the sub-products, with false for usage and
                // true for issues.
                HelpType helpType = HelpType.MOST_VIEWED_ARTICLE;
                RenbeBexArticlesViewState mostViewed = this_with.articlesState(from.productId, mostViewedArticles, false, helpType);
                ArrayList renvaLix = from.renvaLix;
                HelpType helpType2 = HelpType.HELP_WITH_USAGE;
                RenbeBexArticlesViewState usageArticles = this_with.articlesStateForProducts(from.productId, renvaLix, subProducts, false, helpType2);
                ArrayList solutionArticles = from.solutionArticles;
                HelpType helpType3 = HelpType.HELP_WITH_ISSUES;
                RenbeBexArticlesViewState issueArticles = this_with.articlesStateForProducts(from.productId, solutionArticles, subProducts, true, helpType3);
                ArrayList<AccessoryCategory> accessoryCategories = from.accessoriesCategories;
                String accessoryProductId = from.productId;
                // Stays null when the product has no accessory categories, so Content then gets no
                // accessory section and no entrance event is sent.
                AccessorySectionViewState accessorySectionViewState = null;
                if (!accessoryCategories.isEmpty()) {
                    // The event carries the product id parsed as an int, so a non-numeric
                    // productId throws NumberFormatException here, plus a string built from all
                    // categories with the separator ", " and ResultMapper(1).
                    this_with.analytics.trackEvent(new AccessoryEntranceEvent.ShowEntrances(Integer.parseInt(accessoryProductId), aj1.z_2.U(accessoryCategories, ", ", null, null, new ResultMapper(1), 30)));
                    // Fills four fixed slots from the first four categories, each null when the
                    // list is shorter; e.g. three categories fill slots one to three and leave the
                    // fourth null. The list is known to be non-empty here, so the first slot is
                    // always filled.
                    List list = !accessoryCategories.isEmpty() ? accessoryCategories : null;
                    AccessoryCategory accessoryCategory = list == null ? null : (AccessoryCategory) list.get(0);
                    List list2 = accessoryCategories.size() > 1 ? accessoryCategories : null;
                    AccessoryCategory accessoryCategory2 = list2 == null ? null : (AccessoryCategory) list2.get(1);
                    List list3 = accessoryCategories.size() > 2 ? accessoryCategories : null;
                    AccessoryCategory accessoryCategory3 = list3 == null ? null : (AccessoryCategory) list3.get(2);
                    List list4 = accessoryCategories.size() > 3 ? accessoryCategories : null;
                    AccessoryCategory accessoryCategory4 = list4 == null ? null : (AccessoryCategory) list4.get(3);
                    // Unlike the four slots, items holds every category as an AccessoryItem, in
                    // the original order.
                    ArrayList items = new ArrayList();
                    int categoryCount = aj1.s_2.r(accessoryCategories, 10);
                    ArrayList mappedItems = new ArrayList(categoryCount);
                    for (AccessoryCategory category : accessoryCategories) {
                        mappedItems.add(new AccessoryItem(category.imageUrl, category.productCount, category.name, category.filterPath));
                    }
                    items.addAll(mappedItems);
                    AccessoryItem accessoryItem = null;
                    if (accessoryCategory != null) {
                        accessoryItem = new AccessoryItem(accessoryCategory.imageUrl, accessoryCategory.productCount, accessoryCategory.name, accessoryCategory.filterPath);
                    }
                    AccessoryItem accessoryItem2 = null;
                    if (accessoryCategory2 != null) {
                        accessoryItem2 = new AccessoryItem(accessoryCategory2.imageUrl, accessoryCategory2.productCount, accessoryCategory2.name, accessoryCategory2.filterPath);
                    }
                    AccessoryItem accessoryItem3 = null;
                    if (accessoryCategory3 != null) {
                        accessoryItem3 = new AccessoryItem(accessoryCategory3.imageUrl, accessoryCategory3.productCount, accessoryCategory3.name, accessoryCategory3.filterPath);
                    }
                    AccessoryItem accessoryItem4 = null;
                    if (accessoryCategory4 != null) {
                        accessoryItem4 = new AccessoryItem(accessoryCategory4.imageUrl, accessoryCategory4.productCount, accessoryCategory4.name, accessoryCategory4.filterPath);
                    }
                    // The section gets the product id, the product name, the four slot items and
                    // the full item list.
                    accessorySectionViewState = new AccessorySectionViewState(accessoryProductId, name, accessoryItem, accessoryItem2, accessoryItem3, accessoryItem4, items);
                }
                // Returns a copy of the old state with new Content; the last argument is read from
                // contentExtras.source each time this reducer runs, not when it was created.
                return RenbeBexViewState.withContent(currentState, new ProductHubViewState.Content(renbeBexProductViewState, mostViewed, usageArticles, issueArticles, accessorySectionViewState, this_with.contentExtras.source.get()));
            }
            default: {
                // For the default kind fragment holds the callback and context holds the button;
                // the string argument is cast but not passed on.
                Function1 nullCallBack = (Function1) this.fragment;
                LinkButtonViewState linkButton = (LinkButtonViewState) this.context;
                String value = (String) obj;
                nullCallBack.invoke(linkButton);
                return Unit.INSTANCE;
            }
        }
    }
}
