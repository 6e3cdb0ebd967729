/*
 * Connects the article screen's state and events to Android navigation. Content draws the article
 * through ArticleScreen and, in the same composition, watches the navigator's result flow under
 * STORE_EVENT_DETAILS_KEY, opening any non-null string it receives as a link. handleEffect maps
 * each ArticleAction the screen emits to one call through the navigator: a nav controller call, a
 * link, an external intent, or the video or product screens. Both paths share the ArticleNavigator
 * passed in, which is their only route to navigation.
 */
package app.article.actions

import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import velviren.FlowCollectHandler
import app.compose.screen.BaseComposeScreen
import app.compose.screen.BaseComposeScreen.ContextViewPair

import app.datetime.AbstractDateFormatter
import app.datetime.DateTimeFormatter
import app.featureflag.FeatureFlag
import extensions.navigateToProduct
import app.fragment.navigation.navigateToEvmeTra
import app.fragment.navigation.openLink
import app.hemingway.article2.ArticleAction
import app.hemingway.article2.ArticleAction.Dismissed
import app.hemingway.article2.ArticleAction.Ignore
import app.hemingway.article2.ArticleAction.OpenLink
import app.hemingway.article2.ArticleAction.OpenProductDetails
import app.hemingway.article2.ArticleAction.OpenVideo
import app.hemingway.article2.ArticleAction.ShowAccessibilitySheet
import app.hemingway.article2.ArticleAction.ShowEnergyLabelImage
import app.hemingway.article2.ArticleAction.ShowEnergyLabelSpecifications
import app.hemingway.article2.ArticleAction.ShowEventDetails
import app.hemingway.article2.ArticleAction.ShowInspirationalDetails
import app.hemingway.article2.ArticleAction.ShowOpeningHoursSheet
import app.hemingway.article2.ArticleAction.ShowTextImageDetail
import app.hemingway.article.SelreTecEvent
import app.hemingway.article.SelreTecState
import app.selretec.navigation.ActionSelreTecFragmentToAccessibilityBottomSheet
import app.selretec.navigation.ActionSelreTecFragmentToImageOverlay
import app.selretec.navigation.ActionSelreTecFragmentToInspirationalBottomsheet
import app.selretec.navigation.ActionSelreTecFragmentToOpeningHoursBottomSheet
import app.selretec.navigation.ActionSelreTecFragmentToStoreEventDetailsBottomSheet
import app.selretec.navigation.ActionSelreTecFragmentToTextImageDetailFragment
import app.selretec.navigator.ArticleNavigator
import app.logging.logException
import app.navigation.navigateSafely

import eu.telmetix.shop.common.presentation.VideoActivity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Renders the article screen and handles the actions it emits.
 */
class ArticleEventHandler(
    private val contentId: String,
    private val navigator: ArticleNavigator,
    dateTimeFormatter: AbstractDateFormatter
) : BaseComposeScreen<SelreTecState, SelreTecEvent, ArticleAction>() {

    /**
     * The constructor takes an AbstractDateFormatter, but it is stored typed as DateTimeFormatter,
     * the type that is passed on to ArticleScreen.
     */
    private val dateTimeFormatter: DateTimeFormatter = dateTimeFormatter

    @Composable
    override fun Content(
        state: SelreTecState,
        intentExecutor: (SelreTecEvent) -> Unit
    ) {
        ArticleScreen(
            contentId,
            state,
            dateTimeFormatter,
            intentExecutor
        )

        // Read on every composition; a null flow means there is nothing to collect, and the block
        // below is skipped.
        val confirmationStateFlow = navigator.resultFlow("STORE_EVENT_DETAILS_KEY")
        // Clear the stored result so it is only handled once
        navigator.navController.b.f()?.a()?.d(null, "STORE_EVENT_DETAILS_KEY")

        if (confirmationStateFlow != null) {
            FlowCollectHandler(
                confirmationStateFlow,
                null,
                remember(this@ArticleEventHandler) {
                    FlowCollector<String?> { statusMessage ->
                        if (statusMessage != null) {
                            navigator.openLink(statusMessage)
                        }
                    }
                }
            )
        }
    }

    override suspend fun handleEffect(
        context: ContextViewPair?,
        effect: ArticleAction
    ) {
        // Each branch handles one action type with one navigation step, using only the data
        // carried by that action.
        when (val action = effect) {
            Dismissed -> {
                navigator.navController.h()
            }

            is ShowTextImageDetail -> {
                navigator.navController.e(
                    ActionSelreTecFragmentToTextImageDetailFragment(
                        action.textImageDetailViewData
                    )
                )
            }

            is OpenLink -> navigator.openLink(action.url)
            is Ignore -> navigator.fragment.openLink(action.url, null)
            is ShowEnergyLabelImage -> {
                // Goes through navigateSafely instead of calling the nav controller directly, as
                // the other destinations do.
                ActionSelreTecFragmentToImageOverlay(imageUrl = action.imageUrl)
                    .let { navigator.navController.navigateSafely(it) }
            }

            is ShowEnergyLabelSpecifications -> {
                // The URL is handed to whatever app can view it. If starting the activity throws,
                // for example because nothing handles the URI, the failure is logged with the URL
                // instead of escaping handleEffect.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(action.specificationsUrl))
                runCatching { navigator.fragment.startActivity(intent) }.onFailure {
                    navigator.logger.logException(
                        message = "Could not open energy label specifications '${action.specificationsUrl}'",
                        exception = it
                    )
                }
                Unit
            }
            is OpenVideo -> {
                // Opens VideoActivity with an explicit intent; the video id travels as the
                // VIDEO_ID extra, and null is passed as the options bundle.
                navigator.navController.a.startActivity(
                    Intent(
                        navigator.navController.a, VideoActivity::class.java
                    ).apply {
                        putExtra(
                            "VIDEO_ID",
                            action.videoId
                        )
                    }, null)
            }
            is ShowInspirationalDetails -> {
                navigator.navController.e(
                    ActionSelreTecFragmentToInspirationalBottomsheet(
                        inspirationalSheetViewData = action.inspirationalSheetViewData)
                )
            }
            is OpenProductDetails -> {
                // The feature flag picks the product screen: with SEGMENTABLE_PRODUCT_PAGE on,
                // productId goes to navigateToEvmeTra, otherwise to navigateToProduct; both calls
                // tag the source as HEMINGWAY.
                if (navigator.featureFlags.isEnabled(FeatureFlag.SEGMENTABLE_PRODUCT_PAGE)) {
                    navigator.fragment.navigateToEvmeTra(productId = action.productId, source = "HEMINGWAY")
                } else {
                    navigator.fragment.navigateToProduct(productId = action.productId, source = "HEMINGWAY")
                }
            }
            is ShowAccessibilitySheet -> {
                navigator.navController.e(ActionSelreTecFragmentToAccessibilityBottomSheet(
                    action.accessibilitySheetViewData)
                )
            }
            is ShowOpeningHoursSheet -> {
                navigator.navController.e(ActionSelreTecFragmentToOpeningHoursBottomSheet(
                    action.openingHoursSheetViewData)
                )
            }
            is ShowEventDetails -> {
                // The event is flattened into navigation arguments. Dates, times, the enrollment
                // flag and the price become strings via toString, and a null field stays null
                // through the safe calls. registrationLink is split into its url and title, and
                // both are null when the link is absent.
                val event = action.event
                navigator.navController.e(
                    ActionSelreTecFragmentToStoreEventDetailsBottomSheet(
                        eventId = event.eventId,
                        title = event.title,
                        startDate = event.startDate?.toString(),
                        endDate = event.endDate?.toString(),
                        startTime = event.startTime?.toString(),
                        endTime = event.endTime?.toString(),
                        enrollmentRequired = event.enrollmentRequired?.toString(),
                        price = event.price?.toString(),
                        description = event.description,
                        registrationLink = event.registrationLink?.url,
                        registrationText = event.registrationLink?.title
                    )
                )
            }
        }
    }
}
