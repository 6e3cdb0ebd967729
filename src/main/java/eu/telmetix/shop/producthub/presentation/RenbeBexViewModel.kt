/*
 * Turns user actions on a product support hub screen into analytics events and one-shot navigation
 * effects, and builds the article sections that screen shows. handleIntent sends each
 * ProductHubAction to a branch. Most branches read the current state, which they cast to
 * RenbeBexViewState holding Content, then track an event through Tracker and finally call
 * sendEvent. selectProduct instead rebuilds both article sections for a newly chosen product and
 * applies them through RenbeBexStateReducer. singleProductArticles and multiProductArticles turn
 * repository articles into RenbeBexArticlesViewState, with a top-three map per product and a flat
 * list of every article.
 */
package eu.telmetix.shop.producthub.presentation

import app.analytics6.Tracker
import app.jalsatra.RenbeBexArticlesViewState
import app.common2.BaseViewModel
import app.common2.StringResolver
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.R
import eu.telmetix.shop.producthub.presentation.ContentViewState.Content
import eu.telmetix.shop.producthub.presentation.ContentViewState.Refreshing
import eu.telmetix.shop.producthub.presentation.ProductHubAction.*
import app.analytics.events.AccessoryEntranceEvent
import app.analytics.events.EmptyEventHolder
import app.analytics.events.RenbeBexEvent
import app.analytics.events.RenbeBexEvent2
import app.analytics.events.SupportTopicEvent
import logging.Logger
import support.hub.product.SupportHubProductViewState
import app.screen.ProductRenbeBexScreen
import support.hub.HelpType
import support.hub.Manual
import support.hub.RepositoryHolder
import support.hub.SubProduct
import support.SupportHubArticle
import app.renbebex.RenbeBexStateReducer
import app.renbebex.RenbeBexViewState
import theme.AppTheme
import app.di2.PathUrlBuilder
import usecase.GetAppThemeUseCase

/**
 * The initial state holds the assisted product id and Refreshing content, so any cast to Content
 * in the handlers below fails until the content state has been replaced.
 */
class RenbeBexViewModel @AssistedInject constructor(
    val logger: Logger,
    val getRenbeBexProduct: RepositoryHolder,
    @Assisted renbeBexProductId: String,
    val analyticsTracker: Tracker,
    val urlManager: PathUrlBuilder,
    val resourceProvider: StringResolver,
    val getAppThemeUseCase: GetAppThemeUseCase,
) : BaseViewModel<RenbeBexViewState, ProductHubEffect>(
    RenbeBexViewState(renbeBexProductId, Refreshing),
) {
    /**
     * Lets Dagger build the view model with the product id passed in at runtime while every other
     * constructor argument is injected.
     */
    @AssistedFactory
    interface Factory { fun create(productId: String): RenbeBexViewModel }

    /**
     * Any Throwable from a branch is logged together with the intent and then swallowed, including
     * cast failures on state and NumberFormatException from toInt. Steps that ran before the
     * throw, such as a tracked event, are not undone, and the effect after them is not sent.
     */
    override fun handleIntent(intent: ProductHubAction) {
        try {
            when (intent) {
                is ProductSelectorClicked -> selectProduct(intent.productId)
                is ProductTitleClicked -> {
                    // toInt throws for a non-numeric id, so in that case neither the event nor the
                    // ToProductSelector effect goes out.
                    analyticsTracker.trackEvent(
                        RenbeBexEvent2.SelectRenbeBexItem(RenbeBexEvent2.RenbeBexItemType.IMAGE, itemId = intent.productId.toInt()),
                    )
                    sendEvent(ProductHubEffect.ToProductSelector(productId = intent.productId))
                }
                is AccessoryClicked -> AccessoryClicked(intent.productId, intent.path, intent.title)
                is ViewAllAccessoryClicked -> {
                    val productId = intent.productId
                    // The select-all event for accessories is always tagged with the BELOW_ELEMENT
                    // sub-feature.
                    analyticsTracker.trackEvent(
                        AccessoryEntranceEvent.SelectAll(
                            productId = productId,
                            quantity = AccessoryEntranceEvent.SelectAllSubFeature.BELOW_ELEMENT,
                        ),
                    )
                    sendEvent(
                        ProductHubEffect.ToProductTitle(
                            productId = productId,
                            productName = intent.productName,
                        ),
                    )
                }

                BackClicked -> sendEvent(ProductHubEffect.Closed)
                // Tracks the empty event, then sends a customer-service effect whose URL
                // PathUrlBuilder builds from the customer_service_path string resource.
                RetryClicked -> {
                    analyticsTracker.trackEvent(EmptyEventHolder.EmptyEvent)
                    sendEvent(
                        ProductHubEffect.ToCustomerService(
                            urlManager.buildUrl(resourceProvider.getResourceString(R.string.customer_service_path)),
                        ),
                    )
                }

                is ManualClicked -> {
                    sendEvent(ProductHubEffect.ToManual(intent.manualUrl))
                }
                is RenbeBexHelpArticleClicked -> {
                    // The three article-click branches differ only in HelpType, which chooses the
                    // list searched for the position and the analytics event used.
                    trackArticleSelected(intent.path, intent.articleId, HelpType.HELP_WITH_USAGE)
                }

                is RenbeBexSolutionArticleClicked -> {
                    trackArticleSelected(intent.path, intent.articleId, HelpType.HELP_WITH_ISSUES)
                }

                is RenbeBexArticleMostViewedClicked -> {
                    trackArticleSelected(intent.path, intent.articleId, HelpType.MOST_VIEWED_ARTICLE)
                }

                is ViewAllSupportRenvaLixClicked -> {
                    // Both view-all branches pass the articles that arrive with the action, not
                    // the ones in state; only the HelpType differs.
                    openAllArticles(intent.renbeBexArticlesList, intent.title, HelpType.HELP_WITH_USAGE)
                }

                is ViewAllSupportSolutionsArticlesClicked -> {
                    openAllArticles(intent.renbeBexArticlesList, intent.title, HelpType.HELP_WITH_ISSUES)
                }

                is Navigation.HomeClicked -> {
                    // Records a screen view keyed by the product id, and does nothing when the
                    // state value is null.
                    state.value?.renbeBexProductId?.let {
                        analyticsTracker.trackScreen(ProductRenbeBexScreen(productSku = it))
                    }
                }

                else -> Unit
            }
        } catch (exception: Throwable) {
            logger.logException("An exception happened in RenbeBexViewModel for $intent", exception)
        }
    }

    /**
     * Reports the accessory's 1-based position by matching on title, then opens it as a product.
     * For titles [A, B, C], clicking B gives indexOfFirst 1, so position 2 and size 3. A title not
     * in the list gives -1 + 1 = 0, and a null accessories section gives (0, 0). Both the clicked
     * id and the parent id must parse as Int.
     */
    fun AccessoryClicked(productId: String, productPath: String, title: String) {
        val accessoriesList = ((state.value as RenbeBexViewState).content as Content).accessoriesSectionViewState

        val (position, accessoryListSize) = accessoriesList?.let { accessoriesViewState ->
            val position =
                accessoriesViewState.accessoryFullList.indexOfFirst { accessory ->
                    accessory.itemTitle == title
                }
            position + 1 to accessoriesViewState.accessoryFullList.size
        } ?: (0 to 0)

        analyticsTracker.trackEvent(
            AccessoryEntranceEvent.ClickEntrance(
                accessoryName = title,
                position = position,
                accessoryListSize = accessoryListSize,
                productId = productId.toInt(),
                parentProductId = (state.value as RenbeBexViewState).renbeBexProductId.toString().toInt(),
            ),
        )

        sendEvent(
            ProductHubEffect.OpenProduct(
                productId.toString(),
                productPath,
                title,
            ),
        )
    }

    /**
     * Copies each article section with the new productId while keeping its maps, lists and
     * sub-product items. A null section becomes one with null fields and
     * showViewMoreHelpTopArticles false. A null state value makes the cast throw, and handleIntent
     * catches that.
     */
    fun selectProduct(productId: String) {
        val state = (state.value?.content as Content)
        val helpRenbeBexArticlesViewState = state.helpRenbeBexArticles
        val modifiedHelpRenbeBexArticles = RenbeBexArticlesViewState(
            productId = productId,
            productArticleMap = helpRenbeBexArticlesViewState?.productArticleMap,
            allArticles = helpRenbeBexArticlesViewState?.allArticles,
            renbeBexSubProductItems = helpRenbeBexArticlesViewState?.renbeBexSubProductItems,
            showViewMoreHelpTopArticles = helpRenbeBexArticlesViewState?.showViewMoreHelpTopArticles ?: false,
        )

        // Builds the solution section in the same way as the help section above.
        val renbeBexArticlesViewState = state.solutionRenbeBexArticles
        val modifiedRenbeBexArticles = RenbeBexArticlesViewState(
            productId = productId,
            productArticleMap = renbeBexArticlesViewState?.productArticleMap,
            allArticles = renbeBexArticlesViewState?.allArticles,
            renbeBexSubProductItems = renbeBexArticlesViewState?.renbeBexSubProductItems,
            showViewMoreHelpTopArticles = renbeBexArticlesViewState?.showViewMoreHelpTopArticles ?: false,
        )
        // Passes both rebuilt sections, and this view model, to RenbeBexStateReducer through
        // reduceState.
        reduceState(
            RenbeBexStateReducer(
                modifiedHelpRenbeBexArticles,
                modifiedRenbeBexArticles,
                this,
            ),
        )
    }

    /**
     * Finds the clicked article in the list that belongs to the HelpType, reports it, and then
     * opens its path. The when has no else, so HelpType has exactly these three cases.
     */
    fun trackArticleSelected(path: String, articleId: String, helpType: HelpType) {
        val content = ((state.value as RenbeBexViewState).content as Content)
        val articles = when (helpType) {
            // mostViewedArticles is read without a safe call, while the other two sections may be
            // null. A missing article list falls back to position 0, size 0 and an empty title.
            HelpType.MOST_VIEWED_ARTICLE ->
                content.mostViewedArticles.allArticles?.let { articlePosition(articleId, it) } ?: Triple(0, 0, "")
            HelpType.HELP_WITH_USAGE ->
                content.helpRenbeBexArticles?.allArticles?.let { articlePosition(articleId, it) } ?: Triple(0, 0, "")
            HelpType.HELP_WITH_ISSUES ->
                content.solutionRenbeBexArticles?.allArticles?.let { articlePosition(articleId, it) } ?: Triple(0, 0, "")
        }

        // The title is null when the list exists but lacks the id, and orEmpty turns it into an
        // empty name.
        val (position, size, title) = articles
        // Only the second element, the select-article module, is used, and only in the
        // SupportTopicEvent branch.
        val events = helpTypeEvents(helpType)

        if (helpType == HelpType.MOST_VIEWED_ARTICLE) {
            analyticsTracker.trackEvent(
                RenbeBexEvent.SelectArticle(
                    position = position,
                    listSize = size,
                    articleName = title.orEmpty(),
                    articlePath = path,
                    articleId = articleId,
                ),
            )
        } else {
            analyticsTracker.trackEvent(
                SupportTopicEvent.SelectArticle(
                    position = position,
                    listSize = size,
                    articleName = title.orEmpty(),
                    articlePath = path,
                    articleId = articleId,
                    module = events.second,
                ),
            )
        }

        // The article opens from the action's path even when it was not found in state.
        sendEvent(ProductHubEffect.OpenArticle(path))
    }

    /**
     * Tracks a select-all event for the current product and then opens the full list with the
     * theme read at click time.
     */
    fun openAllArticles(
        articles: List<RenbeBexArticlesViewState.SupportHubArticle>,
        title: String,
        helpType: HelpType,
    ) {
        // Destructuring keeps only the first element, the SelectAllModule value. It shadows the
        // parameter name and is sent as quantity.
        val (helpType) = helpTypeEvents(helpType)
        val productId = ((state.value as RenbeBexViewState).content as Content).renbeBexProductViewState.productId.toString()
        analyticsTracker.trackEvent(
            SupportTopicEvent.SelectAll(
                productId = productId,
                quantity = helpType,
            ),
        )

        val appTheme: AppTheme = getAppThemeUseCase.invoke()
        sendEvent(ProductHubEffect.OpenAllArticles(title, articles, appTheme))
    }

    /**
     * Stateless helpers, so they can be called without an instance.
     */
    companion object {

        // Position is 1-based and 0 when the article is not in the list.
        fun articlePosition(
            articleId: String,
            articles: List<RenbeBexArticlesViewState.SupportHubArticle>,
        ): Triple<Int, Int, String?> {
            // For ids [a, b, c], "c" gives 2 + 1 = 3 with size 3, while an absent id gives 0 with
            // a null title.
            val position = articles.indexOfFirst { it.articleId == articleId } + 1
            val size = articles.size
            val title = articles.firstOrNull { it.articleId == articleId }?.title
            return Triple(position, size, title)
        }

        /**
         * A null manual yields null, so no manual entry is built. Otherwise the display name is
         * "Manual " followed by the product name.
         */
        fun manualViewState(
            productName: String,
            manual: Manual?,
        ): SupportHubProductViewState.RenbeBexProductManualViewState? =
            manual?.let {
                SupportHubProductViewState.RenbeBexProductManualViewState(
                    manualName = "Manual $productName",
                    manualUrl = it.url,
                )
            }

        /**
         * Any HelpType other than HELP_WITH_USAGE, MOST_VIEWED_ARTICLE included, maps to the
         * HELP_WITH_ISSUES modules. The elements are the select-all, select-article and show-item
         * modules, in that order.
         */
        fun helpTypeEvents(helpType: HelpType) = when (helpType) {
            HelpType.HELP_WITH_USAGE -> Triple(
                first = SupportTopicEvent.SelectAllModule.HELP_WITH_USAGE,
                second = SupportTopicEvent.SelectArticleModule.HELP_WITH_USAGE,
                third = SupportTopicEvent.ShowItemSupportModule.HELP_WITH_USAGE,
            )

            else -> Triple(
                first = SupportTopicEvent.SelectAllModule.HELP_WITH_ISSUES,
                second = SupportTopicEvent.SelectArticleModule.HELP_WITH_ISSUES,
                third = SupportTopicEvent.ShowItemSupportModule.HELP_WITH_ISSUES,
            )
        }
    }

    /**
     * Puts every article into allArticles and keys the first three, as TopThreeArticles, under
     * productId. It also tracks ShowItemSupport with the article count. A null list gives an empty
     * list, three null slots and a count of 0.
     */
    fun singleProductArticles(
        productId: String,
        articles: List<SupportHubArticle>?,
        showViewMoreBottomSheet: Boolean,
        helpType: HelpType,
    ): RenbeBexArticlesViewState {
        val allArticles = mutableListOf<RenbeBexArticlesViewState.SupportHubArticle>()
        // Only the show-item module, the third element, is needed here.
        val (_, _, module) = helpTypeEvents(helpType)

        var first: RenbeBexArticlesViewState.SupportHubArticle? = null
        var second: RenbeBexArticlesViewState.SupportHubArticle? = null
        var third: RenbeBexArticlesViewState.SupportHubArticle? = null
        // Each of the first three articles is converted twice, once for the flat list and once for
        // its top slot.
        articles?.onEachIndexed { index, article ->
            allArticles.add(article.toArticle())
            when (index) {
                0 -> first = article.toArticle()
                1 -> second = article.toArticle()
                2 -> third = article.toArticle()
            }
        }
        val topThreeArticles =
            mutableMapOf(
                productId to
                        RenbeBexArticlesViewState.TopThreeArticles(
                            firstTopArticle = first,
                            secondTopArticle = second,
                            thirdTopArticle = third,
                        ),
            )
        // A non-numeric productId makes toInt throw here, so nothing is returned.
        analyticsTracker.trackEvent(SupportTopicEvent.ShowItemSupport(productId.toInt(), articles?.size ?: 0, module))
        // "View more" needs the flag and more than three articles. With the flag set, 5 articles
        // gives true and 3 gives false.
        return RenbeBexArticlesViewState(
            productId = productId,
            productArticleMap = topThreeArticles,
            allArticles = allArticles,
            renbeBexSubProductItems = null,
            showViewMoreHelpTopArticles = showViewMoreBottomSheet && articles != null && articles.size > 3,
        )
    }

    /**
     * Copies id, title, image URL and URL field by field into the view-state article type.
     */
    private fun SupportHubArticle.toArticle() =
        RenbeBexArticlesViewState.SupportHubArticle(
            articleId = this.articleId,
            title = this.title,
            imageUrl = this.imageUrl,
            url = this.url,
        )

    /**
     * Without sub-products this falls back to singleProductArticles, always with the view-more
     * flag true. With sub-products, showViewMoreBottomSheet chooses the list each sub-product
     * supplies, and the caller's productId is replaced by the first sub-product's id. This branch
     * tracks no ShowItemSupport event.
     */
    fun multiProductArticles(
        productId: String,
        articles: List<SupportHubArticle>?,
        subProducts: ArrayList<SubProduct>,
        showViewMoreBottomSheet: Boolean,
        helpType: HelpType,
    ): RenbeBexArticlesViewState? {
        if (subProducts.isEmpty()) return singleProductArticles(productId, articles, true, helpType)

        val topThreeArticles = mutableMapOf<String, RenbeBexArticlesViewState.TopThreeArticles>()
        val subProductItems: MutableList<RenbeBexArticlesViewState.RenbeBexSubProductItem> =
            mutableListOf()
        val allArticles = mutableListOf<RenbeBexArticlesViewState.SupportHubArticle>()

        subProducts.map {
            val subProductItem =
                RenbeBexArticlesViewState.RenbeBexSubProductItem(
                    productId = it.productId,
                    productType = it.productType,
                    name = it.name,
                    imageUrl = it.image.url,
                )
            subProductItems.add(subProductItem)

            // True picks solutionArticles and false picks renvaLix, so the flag acts as a
            // selector, not as a display switch.
            val solveArticles: List<SupportHubArticle>? =
                if (showViewMoreBottomSheet) it.solutionArticles else it.renvaLix

            // allArticles joins every sub-product's articles in sub-product order.
            solveArticles?.let { articles -> allArticles.addAll(articles.map { article -> article.toArticle() }) }

            var first: RenbeBexArticlesViewState.SupportHubArticle? = null
            var second: RenbeBexArticlesViewState.SupportHubArticle? = null
            var third: RenbeBexArticlesViewState.SupportHubArticle? = null
            solveArticles?.onEachIndexed { index, article ->
                when (index) {
                    0 -> first = article.toArticle()
                    1 -> second = article.toArticle()
                    2 -> third = article.toArticle()
                }
            }

            // Entries are keyed by sub-product id, so a repeated id replaces the earlier
            // sub-product's top three.
            topThreeArticles[it.productId] =
                RenbeBexArticlesViewState.TopThreeArticles(
                    firstTopArticle = first,
                    secondTopArticle = second,
                    thirdTopArticle = third,
                )
        }

        return if (subProducts.isEmpty()) {
            null
        } else {
            // "View more" depends on the combined count. Two sub-products with two articles each
            // give 4 > 3, so it is true.
            RenbeBexArticlesViewState(
                renbeBexSubProductItems = subProductItems,
                productArticleMap = topThreeArticles,
                allArticles = allArticles,
                productId = subProducts[0]?.productId ?: "",
                showViewMoreHelpTopArticles = allArticles.size > 3,
            )
        }
    }
}
