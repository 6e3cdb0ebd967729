package eu.telmetix.shop.presentation.product.reviews.writereview

import app.webview.ConsentHeaderProvider
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import io.reactivex.rxjava3.core.Observable

/** Sets the toolbar's state, as the fragment calls it (the property's setter, which Kotlin reaches only as `state`). */
internal fun ToolbarMolecule.setState(viewState: ToolbarMolecule.ViewState) {
    state = viewState
}

/** The toolbar's intents, under the property name the fragment reads. */
internal val ToolbarMolecule.intents: Observable<ToolbarIntent> get() = getIntents()

/** The consent headers, under the property name the fragment reads. */
internal val ConsentHeaderProvider.params: Map<String, String> get() = getParams()
