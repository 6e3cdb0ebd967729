package app.functions2

import androidx.compose.runtime.Updater

/**
 * The lowered composables' name for Compose's Updater.set: set(value, composer, block) sets value
 * on the node being emitted through block when it is new or differs from the remembered one.
 */
object NodeUpdater {
    @JvmStatic
    fun <T, V> set(value: V, composer: Composer, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
}
