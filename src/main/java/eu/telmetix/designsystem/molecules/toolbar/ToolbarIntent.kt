package eu.telmetix.designsystem.molecules.toolbar

/**
 * Toolbar actions the host screen can receive: back, close, or the primary or secondary action.
 */
sealed class ToolbarIntent {
    object BackIntent : ToolbarIntent()
    /** The navigation icon's click, which closes the screen (CloseIntent). */
    open class NavigationClicked : ToolbarIntent()
    object CloseIntent : NavigationClicked()
    object TappedPrimaryAction : ToolbarIntent()
    object TappedSecondaryAction : ToolbarIntent()
}
