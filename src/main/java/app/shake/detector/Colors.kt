package app.shake.detector

/**
 * The theme data to domain mapper the app theme provider is given; the provider builds its themes
 * itself and calls nothing on it.
 */
internal class Colors
