/*
 * Constants for the preferences key of the user's device product and the campaign id used when
 * adding it.
 */
package app.belneza

internal class ComparisonPlaceholder {
    companion object {
        const val PRODUCT_ID_KEY = "PRODUCT_ID_KEY"
        const val FIREWORKS_CAMPAIGN_ID = "2093"
    }
}
