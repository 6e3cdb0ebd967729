/*
 * Wraps a fragment that is already built as a producer that returns that same instance on every
 * call.
 */
package app.ui.settings

import eu.telmetix.shop.instore.quincy.manualselection.presentation.ui.QuincyManualStoreSelectionFragment

class ManualSelectionFragmentLambda(
    private val fragment: QuincyManualStoreSelectionFragment
) : () -> QuincyManualStoreSelectionFragment {
    override fun invoke(): QuincyManualStoreSelectionFragment = fragment
}
