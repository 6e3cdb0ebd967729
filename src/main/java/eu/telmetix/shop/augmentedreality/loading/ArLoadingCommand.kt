/*
 * Commands the AR loading view model emits for the fragment to act on as navigation.
 */
package eu.telmetix.shop.augmentedreality.loading

import eu.telmetix.shop.augmentedreality.ARInput

sealed class ArLoadingCommand {
    data class ToCameraPermissionFragment(val arInput: ARInput) : ArLoadingCommand()
    object Back : ArLoadingCommand()
}
