package flags

/**
 * Supplies the current values of one group of measurement flags.
 */
interface FlagSupplier {
    fun get(): Any?
}
