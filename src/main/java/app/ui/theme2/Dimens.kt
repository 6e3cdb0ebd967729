/*
 * Four size values a theme supplies as Float, with no unit fixed here.
 */
package app.ui.theme2

interface Dimens {
    val borderWidth: Float
    val iconSize: Float
    val labelSize: Float
    val spacing: Float
}
