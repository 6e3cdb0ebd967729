package app.augmentedreality

/** Whether this device can show a product in augmented reality (the deeplink screen's AR link asks it). */
fun interface ProductProvider {
    fun isAvailable(): Boolean
}
