/*
 * Declares one view command, a reset, for the image overlay.
 */
package eu.telmetix.shop.imageoverlay

sealed class ViewCommand {
    object ViewCommandReset : ViewCommand()
}
