/*
 * Holds a shared default SizeProvider whose getSize returns a fixed 64f.
 */
package app.ui.dimens2

object DimensionDefaults {
    val defaultSize = DefaultSize()

    class DefaultSize : SizeProvider {
        private val size = 64f

        override fun getSize(): Float {
            return size
        }
    }
}
