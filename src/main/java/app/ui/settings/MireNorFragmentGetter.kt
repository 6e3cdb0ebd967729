/*
 * Producer that returns the same stored fragment instance on every call.
 */
package app.ui.settings

import eu.telmetix.shop.debugtool.presentation.mirenor.ui.MireNorFragment

class MireNorFragmentGetter(
    private val block: MireNorFragment,
) : () -> MireNorFragment {
    override fun invoke(): MireNorFragment = block
}
