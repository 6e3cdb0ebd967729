package eu.telmetix.shop.presentation.checkout

import app.auth.HeaderValue
import app.common2.ObservableFlag
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import io.reactivex.Observable

// The checkout's state, toolbar and flag under the names its fragment and presenter read them by.

/** The state is still loading its authorization (the state's first). */
val CheckoutViewState.loading: Boolean get() = isInitial

val CheckoutViewState.header: HeaderValue? get() = authenticationHeader

val CheckoutViewState.url: String? get() = uri

val CheckoutViewState.status: CheckoutViewState.CheckoutContent get() = content

val CheckoutViewState.toolbar: ToolbarMolecule.ViewState get() = toolbarViewState

/** The prompt that asks whether to leave the checkout before the payment is done. */
val CheckoutViewState.promptCheckout: Boolean get() = showingBackNavigationConfirmationDialog

fun CheckoutViewState.copy(loading: Boolean, header: HeaderValue?) = copy(isInitial = loading, authenticationHeader = header)

val HeaderValue.name: String get() = key

fun ToolbarMolecule.setup(viewState: ToolbarMolecule.ViewState) = bindViewState(viewState)

/** The toolbar's intents as the checkout's RxJava 2 streams take them. */
val ToolbarMolecule.intents: Observable<ToolbarIntent>
    get() = Observable.create { emitter ->
        val subscription = getIntents().subscribe(emitter::onNext)
        emitter.setCancellable(subscription::dispose)
    }

/** The flag's changes as the checkout's RxJava 2 streams take them. */
val ObservableFlag.changes: Observable<Boolean>
    get() = Observable.create { emitter ->
        val subscription = publisher.subscribe(emitter::onNext)
        emitter.setCancellable(subscription::dispose)
    }
