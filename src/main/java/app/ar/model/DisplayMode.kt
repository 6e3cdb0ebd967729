package app.ar.model

/**
 * The kind of television a model shows: a regular one, a frame television or one in ambient
 * mode (the product data's "frame" and "ambient-mode"); [value] is that string.
 */
enum class DisplayMode(val value: String) {
    REGULAR("regular"),
    THE_FRAME("frame"),
    AMBIENT_MODE("ambient-mode")
}
