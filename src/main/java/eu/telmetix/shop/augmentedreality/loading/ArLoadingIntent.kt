/*
 * Intents for the AR loading screen; Start is the only one.
 */
package eu.telmetix.shop.augmentedreality.loading

sealed class ArLoadingIntent {
    object Start : ArLoadingIntent()
}
