package productnav

import app.ui.confetti.ViewInsetsListener

/**
 * The product screen's root listener: it pads the whole screen by the system bars on every side.
 */
internal typealias RootInsetsListener = ViewInsetsListener
