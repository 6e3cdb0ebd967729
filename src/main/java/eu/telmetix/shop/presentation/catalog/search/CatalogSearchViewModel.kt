/*
 * Holds the catalog search state, seeded with the query as toolbar text, and turns intents into
 * one-off side events. Opening the screen records a screen view and, when a known feedback
 * referrer is given and the feedback flag is on, asks for the feedback rating sheet after a pause
 * unless that sheet was already shown. Exceptions while handling an intent are logged, not
 * rethrown.
 */
package eu.telmetix.shop.presentation.catalog.search

import app.analytics6.Tracker
import androidx.lifecycle.viewModelScope
import app.catalog.search.CatalogSearchViewState
import app.common2.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import feedback.FeedbackRatingReferrer
import feedbackstatus.FeedbackRatingStatus
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import screen.ScreenObjects
import app.ui.state2.TextViewState

/**
 * A null query becomes an empty toolbar title; query and referrer come from the assisted factory,
 * the other dependencies from injection.
 */
class CatalogSearchViewModel @AssistedInject constructor(
    private val analytics: Tracker,
    private val errorReporter: Logger,
    private val featureToggles: FeatureFlagProvider,
    @Assisted("query") query: String?,
    @Assisted("referrer") private val referrer: String?,
) : BaseViewModel<CatalogSearchViewState, CatalogSideEffect>(
    CatalogSearchViewState(
        TextViewState.StringState(query.orEmpty())
    )
) {

    private val disposables = CompositeDisposable()

    @AssistedFactory
    interface ViewModelFactory {
        fun create(
            @Assisted("query") query: String?,
            @Assisted("referrer") referrer: String?,
        ): CatalogSearchViewModel
    }

    override fun onCleared() {
        disposables.clear()
    }

    fun handleIntent(intent: CatalogSearchIntent) {
        // Exceptions thrown synchronously while handling are logged with the intent and swallowed,
        // so the caller does not see them.
        try {
            when (intent) {
                is CatalogSearchIntent.BackIntent -> sendEvent(CatalogSideEffect.Navigation.Back)
                is CatalogSearchIntent.ScreenIntent.ScreenOpened -> checkFeedbackRatingReferrer()
            }
        } catch (exception: Throwable) {
            errorReporter.logException("Error while handling intent $intent in catalog search view model", exception)
        }
    }

    private fun checkFeedbackRatingReferrer() {
        // The fragment sends ScreenOpened from onViewCreated, so each view creation records a
        // screen view again.
        analytics.trackScreen(ScreenObjects.CatalogSearch)
        if (referrer != null && featureToggles.isEnabled(FeatureFlag.CUSTOMER_FEEDBACK_RATING)) {
            // Only a referrer string equal to some entry's referrer value leads further; an
            // unmatched string does nothing.
            FeedbackRatingReferrer.entries.find { it.referrer == referrer }?.let { referrer ->
                if (!FeedbackRatingStatus.isShown(referrer)) {
                    // The event is sent from the view model scope, so it is cancelled if the view
                    // model is cleared during the pause.
                    viewModelScope.launch {
                        // Short pause before the feedback rating bottom sheet is requested
                        delay(900L)
                        sendEvent(CatalogSideEffect.Navigation.ToFeedbackRatingBottomSheet(referrer))
                    }
                }
            }
        }
    }
}
