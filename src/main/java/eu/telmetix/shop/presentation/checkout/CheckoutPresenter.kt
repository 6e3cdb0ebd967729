/*
 * Builds the checkout view-state stream from reducer functions. Four sources are merged: a
 * one-time header refresh, flag changes, an open-tracking hook and the view's intents. scan
 * applies them in order starting from the given state. Equal consecutive states are dropped.
 * Errors go to the interactor, and the stream restarts from the given state.
 */
package eu.telmetix.shop.presentation.checkout

import checkout.CheckoutView
import com.gojuno.koptional.toOptional
import com.google.android.gms.internal.ads.s40_2
import app.common2.ObservableFlag
import config.AppConfig
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.runBlocking
import navigation.Navigator
import notification.NotificationEvent
import payment.CheckoutRepository
import strings.StringProvider

class CheckoutPresenter(
    private val view: CheckoutView,
    private val navigator: Navigator,
    private val repository: CheckoutRepository,
    private val appComponent: ObservableFlag,
    private val eventTracker: s40_2,
    private val interactor: CheckoutInteractor,
    private val stringProvider: StringProvider,
    private val settings: AppConfig
) {
    fun stateStream(viewState: CheckoutViewState): Observable<CheckoutViewState> {
        // Only a state still marked loading fetches a token; runBlocking waits for it on the
        // calling thread, then one reducer clears loading and stores the header built from it.
        val refresh: Observable<(CheckoutViewState) -> CheckoutViewState> = if (viewState.loading) {
            val token = runBlocking { repository.fetchToken() }
            Single.just(repository.createHeader(token.toOptional()))
                .flatMapObservable { header ->
                    Observable.just<(CheckoutViewState) -> CheckoutViewState> { state ->
                        state.copy(loading = false, header = header.toNullable())
                    }
                }
        } else {
            Observable.empty()
        }

        // Throws ClassCastException if the view is any other CheckoutView implementation.
        val fragment = view as CheckoutFragment
        val webViewClient = fragment.checkoutWebViewClient

        // Payment events pass only while the fragment is added; a toolbar navigation click becomes
        // Close.
        val intents = Observable.mergeArray<CheckoutIntent>(
            fragment.promptActions
                .ofType(NotificationEvent.Action.Dismissed::class.java)
                .map { CheckoutIntent.Dismiss },
            fragment.promptActions
                .filter { it !is NotificationEvent.Action.Dismissed }
                .map { CheckoutIntent.Confirm },
            fragment.binding.toolbar.intents
                .ofType(ToolbarIntent.NavigationClicked::class.java)
                .map { CheckoutIntent.Close },
            fragment.actions,
            Observable.merge<CheckoutIntent>(
                webViewClient.productLinks.map { CheckoutIntent.ViewProduct(it) },
                webViewClient.loadingIntents,
                webViewClient.errorIntents
            ),
            webViewClient.paymentEvents.filter { fragment.isAdded },
            fragment.retryEvents,
            fragment.intents
                .ofType(NotificationEvent.Action.Dismissed::class.java)
                .map { CheckoutIntent.Back },
            fragment.intents
                .ofType(NotificationEvent.Action.PrimaryClicked::class.java)
                .map { CheckoutIntent.Submit },
            fragment.intents
                .ofType(NotificationEvent.Action.SecondaryClicked::class.java)
                .map { CheckoutIntent.Cancel },
        )
            .flatMap(::handleIntent)

        // Flag changes only notify the interactor and add no reducers.
        val flagChanges = appComponent.changes
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { interactor.onFlagChanged(it) }
            .flatMap { Observable.empty<(CheckoutViewState) -> CheckoutViewState>() }

        // Tracking runs once per subscription, so again on each onStart and on each restart after
        // an error.
        val tracking = Observable.empty<(CheckoutViewState) -> CheckoutViewState>()
            .doOnSubscribe { interactor.trackCheckoutOpened() }

        return refresh
            .mergeWith(flagChanges)
            .mergeWith(tracking)
            .mergeWith(intents)
            .observeOn(AndroidSchedulers.mainThread())
            .scan(viewState) { state, reduce -> reduce(state) }
            .distinctUntilChanged()
            .doOnError { interactor.onError(it) }
            // On failure the whole stream is rebuilt from the original state.
            .onErrorResumeNext(Observable.defer { stateStream(viewState) })
            .serialize()
    }

    private fun handleIntent(intent: CheckoutIntent): Observable<(CheckoutViewState) -> CheckoutViewState> =
        interactor.handle(intent)
}
