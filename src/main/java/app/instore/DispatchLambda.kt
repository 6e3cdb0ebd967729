/*
 * Implements a single Function1 whose behaviour is picked by the integer m, with s holding the
 * value that branch works on. Each branch casts s and p1 to the types it expects and returns a
 * result. Some branches return a new value: an updated InStoreState, an AR session action or a
 * ProductEvent. Others act on s directly, through a view model, an action dispatcher or a list
 * held by reference. Any m other than 0 to 5 falls through to the ContentBlocksItem branch.
 */
package app.instore

import app.content.DialogContent
import app.presentation.compose.BlockAction
import eu.telmetix.shop.analytics.client.event.firebase.AREvent
import eu.telmetix.shop.analytics.client.event.firebase.ARRotateTVEvent
import eu.telmetix.shop.augmentedreality.session.ARSessionAction
import eu.telmetix.shop.augmentedreality.session.ArTransformationSystem
import eu.telmetix.shop.presentation.product.ProductEvent
import eu.telmetix.shop.presentation.product.ProductFragment
import eu.telmetix.shop.presentation.search.SearchEvent
import eu.telmetix.shop.presentation.search.SearchFragment
import eu.telmetix.shop.search.filter.explanation.ContentBlocksItem
import kotlin.jvm.internal.Ref
import crosssell.ui.SitemapSuggestionItem
import productsummary.ProductSummarySectionItem
import o0.d2_2
import o0.u0_2
import z2.h2_2
import z2.i2_2

/**
 * Callers must pair m with an s of the matching type, because every cast is unchecked until invoke
 * runs; a wrong pair throws ClassCastException only when the lambda is called.
 */
internal class DispatchLambda(val m: Int, val s: Any?) :
    Function1<Any?,Any?> {
override fun invoke(p1: Any?): Any?  =
when (m) {
// Returns a copy of the incoming state with dialogContent replaced by the captured content, so the
// caller must keep the returned state.
0 -> ((s as DialogContent).let{
    val state = p1 as InStoreState
	state.copy(dialogContent = it)
})
1 -> (s as AREvent.Context).let{
	val event = p1 as ArTransformationSystem.SystemEvent.Failed
	// The result is built only from the captured context with a TWIST gesture; the Failed event
	// cast from p1 only checks the argument's type.
	ARSessionAction.TVHasBeenRotated(it, ARRotateTVEvent.ARRotateGesture.TWIST)
}
2 -> (s as SearchFragment).let{
	val item = p1 as SitemapSuggestionItem
	// Passes the suggestion's query, index and slug to the fragment's view model; the branch
	// returns whatever onAction returns.
	it.viewModel.onAction(SearchEvent.SearchWithSuggestion(item.suggestion.query, item.suggestion.index, item.suggestion.slug))
}
3 -> (s as Ref.ObjectRef<MutableList<u0_2>?>).let{
    val node = p1 as i2_2
	val state = (node as d2_2).o
	// Creates the list on the first call and appends on later calls, so after traversal the shared
	// ref holds every collected value in visit order, or stays null if nothing matched.
	it.element = it.element?.apply { add(state) } ?: mutableListOf(state)
	// Returned on every visit, so the caller's traversal continues without descending into this
	// node's children.
	h2_2.SkipSubtreeAndContinueTraversal
}
4 -> (s as ProductFragment).let{
    val pse = p1 as ProductSummarySectionItem.ProductSummaryAction
	// The when is used as an expression, so each action must map to exactly one ProductEvent, and
	// that event is the lambda's result.
	when (pse) {
		is ProductSummarySectionItem.ProductSummaryAction.Refresh -> ProductEvent.ButtonClicked(productId = it.productArgs.productId)
        is ProductSummarySectionItem.ProductSummaryAction.CheckPostalCode -> ProductEvent.CheckPostalCode(postalCode = pse.postalCode)
        is ProductSummarySectionItem.ProductSummaryAction.CompatibleAccessoriesLinkClicked -> ProductEvent.AccessoryLinkEvent.CompatibleAccessoryLinkClicked(delegatedIntent = pse.delegatedIntent)
        is ProductSummarySectionItem.ProductSummaryAction.EnergyLabelClicked -> ProductEvent.EnergyLabelClicked(imageUrl = pse.imageUrl)
        is ProductSummarySectionItem.ProductSummaryAction.EnergySpecificationsClicked -> ProductEvent.EnergySpecificationClicked(absoluteUrl = pse.absoluteUrl)
        ProductSummarySectionItem.ProductSummaryAction.BelveLixClicked -> ProductEvent.ResetEvent
        is ProductSummarySectionItem.ProductSummaryAction.NavigateBack -> ProductEvent.NavigateBack(breadcrumbsViewState = pse.breadcrumbsViewState)
        is ProductSummarySectionItem.ProductSummaryAction.SecondChanceLinkClicked -> ProductEvent.SecondChanceLinkClicked(productId = it.productArgs.productId, secondChancePackageDiscriminant = pse.id)
        ProductSummarySectionItem.ProductSummaryAction.AddToWishList -> ProductEvent.ShareProduct(sharedProductId = it.productArgs.productId)
        is ProductSummarySectionItem.ProductSummaryAction.OpenDeliveryInfo -> ProductEvent.GoToMultiDiscriminantSelector(productId = it.productArgs.productId)
        is ProductSummarySectionItem.ProductSummaryAction.BackClicked -> ProductEvent.OnMultiDiscriminantSelectorShown(productId = it.productArgs.productId)
        is ProductSummarySectionItem.ProductSummaryAction.ShowPriceInfo -> ProductEvent.RetryEvent
        is ProductSummarySectionItem.ProductSummaryAction.GoToPreferredStoreInfo -> ProductEvent.GoToPreferredStoreInfo(storeId = pse.storeId)
        is ProductSummarySectionItem.ProductSummaryAction.OpenPostalCodeCheck -> ProductEvent.ClosedEvent
        is ProductSummarySectionItem.ProductSummaryAction.ViewComparisonLinkClicked -> ProductEvent.ViewComparisonLinkClicked
        is ProductSummarySectionItem.ProductSummaryAction.ShowTradeIn -> ProductEvent.ShowEvent
        is ProductSummarySectionItem.ProductSummaryAction.ShowCharger -> ProductEvent.OnDeviceUpgradeCheckboxClicked
        is ProductSummarySectionItem.ProductSummaryAction.ShowPromo -> ProductEvent.OnExplanationLinkClicked
        is ProductSummarySectionItem.ProductSummaryAction.RentingSelected -> ProductEvent.ReloadEvent
        is ProductSummarySectionItem.ProductSummaryAction.ShowReleaseDate -> ProductEvent.RefreshEvent
        is ProductSummarySectionItem.ProductSummaryAction.OnOverarchingCollectionClicked -> ProductEvent.OnOverarchingCollectionClicked(pse.productId)
    }
}
5 -> (s as Collection<*>).let{
    val list = p1 as MutableList<Any?>
	// Removes from the list, in place, every element not in the captured collection and returns
	// true only if something was removed; for example [a, b, c] with s = {b} leaves [b].
	list.retainAll(it)
}
else -> (s as ContentBlocksItem).let{
    it.actions.dispatch(BlockAction.VideoClicked(p1 as String))
}
}}
