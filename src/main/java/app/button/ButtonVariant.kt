package app.button

/**
 * The look of a design-system button.
 */
enum class ButtonVariant {
    PRIMARY,
    SECONDARY,
    ACTION,
}
