package common

/** A screen that handles a back press itself (a web view's history before the screen closes). */
interface HasLogicalBackPressActionHandler {
    fun handleLogicalBackPressAction()
}
