package app.mvi

/**
 * Marks a one-off effect that a screen performs once, such as navigating or showing a message.
 */
interface UiEffect
