/*
 * Declares conversion of prices and counts into display strings.
 */
package app.locale3

interface LocaleFormatter {
    fun formatPrice(price: Double): String
    fun formatCount(count: Int): String
}
