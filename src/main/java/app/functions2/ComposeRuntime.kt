package app.functions2

// Compose runtime's types under the names that some Kotlin files import them by.
typealias Composer = androidx.compose.runtime.Composer
typealias CompositionLocal<T> = androidx.compose.runtime.ProvidableCompositionLocal<T>

/**
 * Compose runtime's Updater.set, a member of a value class that Java can't call, as the lowered
 * layout code calls it: sets a node property when the node is new or the value changed.
 */
object Updater {
    @JvmStatic
    fun <T, V> set(value: V, composer: Composer, block: T.(V) -> Unit) {
        androidx.compose.runtime.Updater<T>(composer).set(value, block)
    }
}

/** Compose runtime's Updater.set under the other name that the lowered layout code calls it by. */
object ComposerSetter {
    @JvmStatic
    fun <T, V> set(value: V, composer: Composer, block: T.(V) -> Unit) {
        androidx.compose.runtime.Updater<T>(composer).set(value, block)
    }
}
