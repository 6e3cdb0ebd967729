/*
 * Chart colour palette: the base palette plus secondary, outline, background and error colours.
 */
package theme.palette

import app.graphics.ContentColor
import app.theme12.ColorPalette

interface ChartPalette : ColorPalette {
    fun getSecondaryColor(): ContentColor
    fun getOutlineColor(): ContentColor
    fun getBackgroundColor(): ContentColor
    fun getErrorColor(): ContentColor
}
