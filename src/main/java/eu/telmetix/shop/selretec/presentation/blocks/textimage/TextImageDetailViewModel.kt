/*
 * Holds the detail state built from the assisted data and turns each link click into an analytics
 * report followed by a ToLink side effect. Dagger supplies the tracker, while the fragment passes
 * the data in through ViewModelFactory.
 */
package eu.telmetix.shop.selretec.presentation.blocks.textimage

import app.block.analytics.BlockAnalytics
import app.compose.screen.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import textimagedetail.TextImageDetailState

class TextImageDetailViewModel @AssistedInject constructor(@Assisted data: TextImageDetailViewData, private val hemingwayAnalyticsTracker: BlockAnalytics) : BaseViewModel<TextImageDetailState, TextImageDetailIntent, TextImageDetailSideEffect>(TextImageDetailState(data)) {

    @AssistedFactory
    interface ViewModelFactory {
        fun create(data: TextImageDetailViewData): TextImageDetailViewModel
    }

    override suspend fun handleIntent(intent: TextImageDetailIntent) = when(intent) {
       is TextImageDetailIntent.OnLinkClicked -> {
           // The report is sent before the side effect. A missing CTA title is reported as an
           // empty string, ctaShown is always false and the last argument is null.
           hemingwayAnalyticsTracker.reportTextAndImage(intent.siteMapCtaViewData.title ?: "", intent.siteMapCtaViewData.url, ctaShown = false, null)
           sendSideEffect(TextImageDetailSideEffect.ToLink(intent.siteMapCtaViewData.url))
       }
    }
}
