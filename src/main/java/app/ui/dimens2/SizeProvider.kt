/*
 * A source of a Float size, implemented by DimensionDefaults.DefaultSize.
 */
package app.ui.dimens2

interface SizeProvider {
    fun getSize(): Float
}
