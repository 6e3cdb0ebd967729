package app.compose.screen

/**
 * What a compose fragment or sheet of the other form gives as its screenContent: the screen that
 * draws the view model's state, sends its intents and handles its effects.
 */
typealias ScreenContent = BaseComposeScreen<*, *, *>
