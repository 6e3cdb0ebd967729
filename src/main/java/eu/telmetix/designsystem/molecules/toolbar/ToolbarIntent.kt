package eu.telmetix.designsystem.molecules.toolbar

/**
 * Toolbar actions the host screen can receive: back, close, or the primary or secondary action.
 */
sealed class ToolbarIntent {
    object BackIntent : ToolbarIntent()
    object CloseIntent : ToolbarIntent()
    object TappedPrimaryAction : ToolbarIntent()
    object TappedSecondaryAction : ToolbarIntent()
}
