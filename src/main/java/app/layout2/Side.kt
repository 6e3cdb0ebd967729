package app.layout2

/**
 * Which side of a step a connector line is drawn on.
 */
enum class Side { LEFT, RIGHT }
