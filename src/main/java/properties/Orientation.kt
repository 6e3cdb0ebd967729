/*
 * Layout direction with exactly two choices: horizontal or vertical.
 */
package properties

enum class Orientation {
    HORIZONTAL, VERTICAL
}
