package eu.telmetix.shop.presentation.gartatec.myinformation

import app.common2.SingleEventLiveData
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import okhttp3.HttpUrl

// The names the screen calls its view model, toolbar and page address by.

/** A built page address as the view model keeps it: its text. */
internal val HttpUrl.url: String get() = toString()

/** The page the fragment loads: the view model's start page. */
internal val MyInformationViewModel.myInformationUrl: String get() = title

/** The view model's single events. */
internal val MyInformationViewModel.effects: SingleEventLiveData<MyInformationNavigationCommand> get() = events

/** The same as reduceState, under the name the fragment sets its content by. */
internal fun MyInformationViewModel.updateState(reducer: MyInformationViewState.() -> MyInformationViewState) = reduceState(reducer)

/** The toolbar's taps. */
internal val ToolbarMolecule.intents get() = getIntents()
