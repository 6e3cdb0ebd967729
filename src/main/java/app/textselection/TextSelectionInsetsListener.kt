package app.textselection

/**
 * ViewExt's name in this package for its WindowInsets listener, app.ui.confetti.ViewInsetsListener.
 */
internal typealias TextSelectionInsetsListener = app.ui.confetti.ViewInsetsListener
