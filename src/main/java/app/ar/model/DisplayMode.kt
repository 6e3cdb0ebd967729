package app.ar.model

/**
 * The kind of television a model shows: a regular one, a frame television or one in ambient
 * mode (the product data's "frame" and "ambient-mode").
 */
enum class DisplayMode {
    REGULAR,
    THE_FRAME,
    AMBIENT_MODE
}
