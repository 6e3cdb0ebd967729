package app.consent

import consentmodel.ConsentState

/**
 * Gives [loaded] the view model's working copy of the consent choices, keeping its other fields.
 */
class ConsentToggleReducer<SS : ConsentState>(
    private val loaded: ConsentState.Loaded,
    private val viewModel: BaseConsentViewModel<SS, *, *>,
) : (SS) -> SS {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: SS): SS {
        val categories = viewModel.consentStates.toMap()
        return when (loaded) {
            is ConsentState.Detailed -> loaded.copy(categories = categories)
            is ConsentState.Standard -> loaded.copy(categories = categories)
        } as SS
    }
}
