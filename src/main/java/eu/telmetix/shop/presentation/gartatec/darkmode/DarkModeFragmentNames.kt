package eu.telmetix.shop.presentation.gartatec.darkmode

import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import io.reactivex.Observable

/** The view model's state of the stored mode, under the name [DarkModeFragment] builds it by. */
internal fun DarkModeViewModel.createState() = buildViewState()

/**
 * The toolbar's intents as the RxJava 2 stream [DarkModeFragment] reads (the toolbar gives them
 * on RxJava 3): subscribed while the screen's subscription lives.
 */
internal val ToolbarMolecule.intents: Observable<ToolbarIntent>
    get() = Observable.create { emitter ->
        val subscription = getIntents().subscribe(emitter::onNext)
        emitter.setCancellable(subscription::dispose)
    }
