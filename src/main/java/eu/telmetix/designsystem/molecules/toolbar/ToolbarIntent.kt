package eu.telmetix.designsystem.molecules.toolbar

/**
 * Toolbar actions the host screen can receive: back or close.
 */
sealed class ToolbarIntent {
    object BackIntent : ToolbarIntent()
    object CloseIntent : ToolbarIntent()
}
