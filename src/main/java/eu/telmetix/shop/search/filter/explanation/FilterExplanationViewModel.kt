/*
 * Loads the explanation content for one property and product type and turns user events into
 * navigation side effects. The state starts with the given title, the path as its placeholder and
 * no content blocks. A successful load fills the blocks through the mapper. A failed load shows an
 * error notification, logs the path and error, and asks the screen to go back. Each resume reports
 * a screen view to analytics.
 */
package eu.telmetix.shop.search.filter.explanation

import androidx.lifecycle.viewModelScope
import logging.Logger
import app.analytics6.Tracker
import app.compose.screen.BaseViewModel
import app.screen.ProductSpecificationsDefaultScreen
import notification.Notification
import notification.NotificationManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.search.filter.PropertyExplanationViewState
import filter.explanation.FilterExplanationBlockState
import filter.explanation.FilterExplanationPlaceholder
import kotlinx.coroutines.launch
import search.FilterExplanationUseCase

/**
 * Factory supplies the title and path for each screen, and injection supplies the other
 * dependencies.
 */
class FilterExplanationViewModel @AssistedInject constructor(
    @Assisted title: String,
    @Assisted private val explanationPath: PropertyExplanationViewState,
    private val analyticsTracker: Tracker,
    private val logger: Logger,
    private val getFilterExplanationUseCase: FilterExplanationUseCase,
    private val contentBlockViewStateMapper: FilterExplanationPlaceholder,
    private val notificationManager: NotificationManager,
) : BaseViewModel<FilterExplanationBlockState,FilterExplanationEvent,FilterExplanationSideEffect>(
    FilterExplanationBlockState(
        title = title,
        placeholder = explanationPath,
        contentBlocks = emptyList()
    )
) {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted title: String,
            @Assisted explanationPath: PropertyExplanationViewState,
        ): FilterExplanationViewModel
    }


    override suspend fun onResume() {
        analyticsTracker.trackScreen(screen = ProductSpecificationsDefaultScreen)
    }

    override suspend fun handleOnViewCreated() {
        // Because the load is launched in viewModelScope, this function returns at once, and the
        // load lasts as long as the view model rather than the caller.
        viewModelScope.launch {
            when (val result = getFilterExplanationUseCase(
                propertyId = explanationPath.propertyId,
                productTypeId = explanationPath.productTypeId,
            )) {
                is Resource.Error -> {
                    notificationManager.render(notification = Notification.UnknownError)
                    // The whole path is logged, so the failing property and product type both show
                    // in the message.
                    logger.logError(message = "Load filter explanation error, path = $explanationPath." +
                            "  Error: ${result.error}")
                    // After a failure the screen is closed rather than left with an empty list.
                    sendSideEffect(FilterExplanationSideEffect.Back)
                }
                is Resource.Success -> reduceState {
                    // Only the blocks change; the title and placeholder keep their initial values.
                    it.copy(contentBlocks = contentBlockViewStateMapper.map(result.data))
                }
            }
        }
    }

    override suspend fun processIntent(intent: FilterExplanationEvent) {
        // Each event maps to exactly one side effect, and no navigation state is kept here.
        when (intent) {
            is FilterExplanationEvent.NavigateBack -> sendSideEffect(FilterExplanationSideEffect.Back)
            is FilterExplanationEvent.VideoClicked -> sendSideEffect(FilterExplanationSideEffect.ToVideo(videoId = intent.videoId))
        }
    }
}
