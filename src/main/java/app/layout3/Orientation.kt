/*
 * Two orientation choices for a layout: vertical or horizontal.
 */
package app.layout3

enum class Orientation {
    VERTICAL, HORIZONTAL
}
