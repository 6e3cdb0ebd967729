package eu.telmetix.shop.augmentedreality.session.tvsizes

import androidx.fragment.app.Fragment

/**
 * The sheet's requireActivity as a function reference: the activity whose view models the sheet
 * shares with the AR session.
 */
internal class SheetReference(private val sheet: Fragment) : () -> Any {
    override fun invoke(): Any = sheet.requireActivity()
}
