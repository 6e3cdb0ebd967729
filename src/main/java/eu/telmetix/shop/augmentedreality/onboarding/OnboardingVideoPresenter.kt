/*
 * Marks onboarding as seen as soon as the presenter is built, then turns the onboarding fragment's
 * skip clicks and user actions into a stream of view states. The two inputs are merged, passed
 * through OnboardingVideoMapper, reduced on the main thread starting from the given initial state,
 * and any error is logged and replaced by a state built from that initial state.
 */
package eu.telmetix.shop.augmentedreality.onboarding

import analytics.AnalyticsLogger
import androidx.core.content.edit
import androidx.fragment.app.OnboardingVideoMapper
import navigation.Navigator
import onboardingvideo.ErrorStateFunction
import onboardingvideo.IntentErrorConsumer
import onboardingvideo.OnboardingPreferences
import onboardingvideo.OnboardingVideoState
import onboardingvideo.OnboardingVideoView
import reactive.Observable
import reducer.StateReducer
import schedulers.AndroidSchedulers
import viewclicks.ViewClickObservable

class OnboardingVideoPresenter(
    val logger: AnalyticsLogger,
    val view: OnboardingVideoView,
    val navigator: Navigator,
    preferences: OnboardingPreferences,
) {

    init {
        // This runs at construction, before presentOnboarding is ever called, so creating the
        // presenter is enough to store the flag.
        preferences.sharedPreferences.edit { putBoolean("SEEN_ON_BOARDING", true) }
    }

    /**
     * Casts view to OnboardingVideoFragment, so any other OnboardingVideoView implementation
     * throws ClassCastException here.
     */
    fun presentOnboarding(initialState: OnboardingVideoState): Observable<OnboardingVideoState> {
        // The view is always the onboarding fragment; its skip clicks and user actions drive the state.
        val fragment = view as OnboardingVideoFragment
        // flatMap does not delay errors and runs with no concurrency limit, and onErrorReturn ends
        // the stream after emitting its single error state.
        return Observable.merge(
            ViewClickObservable(fragment.binding.viewSkipVideo).map(OnboardingVideoMapper(fragment)),
            fragment.actionByUserAsObservable
        )
            .doOnError(IntentErrorConsumer.INSTANCE)
            .flatMap(OnboardingVideoMapper(this), false, Int.MAX_VALUE)
            .observeOn(AndroidSchedulers.mainThread())
            .scan(initialState, StateReducer.ONBOARDING_VIDEO)
            .doOnError { logger.logError(it, "Onboarding presenter error (Load)") }
            .onErrorReturn(ErrorStateFunction(this, initialState))
    }
}
