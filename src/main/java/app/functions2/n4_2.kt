package app.functions2

/**
 * app.functions2.n4_2 is Compose's Updater under its obfuscated name, as the lowered layout code
 * calls it: a(value, composer, block) is Updater.set, the same as NodeUpdater.set.
 */
object n4_2 {
    @JvmStatic
    fun <T, V> a(value: V, composer: Composer, block: T.(V) -> Unit) = NodeUpdater.set(value, composer, block)
}
