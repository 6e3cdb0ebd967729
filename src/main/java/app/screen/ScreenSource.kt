package app.screen

/**
 * The screen that led the user to the accessories view, under the name the home screen gives it.
 */
typealias ScreenSource = accessories.PageOrigin
