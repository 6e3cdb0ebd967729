package navigation2

import app.comparison2.ComparisonEvent
import app.comparison2.ComparisonSideEffect
import app.comparison2.ComparisonState
import cyvavo.CyvaVoViewModel
import viewmodel.UiViewModel

/**
 * Flow contract typed by comparison state, events and side effects; its provider builds a
 * CyvaVoViewModel.
 */
interface CartFlow : UiViewModel<ComparisonState, ComparisonEvent, ComparisonSideEffect> {

    interface Provider{
        fun createFlow(): CyvaVoViewModel
    }
}
