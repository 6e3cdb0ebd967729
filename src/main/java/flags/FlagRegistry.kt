package flags

/**
 * The measurement flags registered so far. Suppliers read it first, so the registry is loaded
 * before any flag value is.
 */
object FlagRegistry {
    @JvmField
    val flags: List<Any> = ArrayList()

    /** The same list under the name that TextFormatter reads. */
    val definitions: List<Any>
        get() = flags
}
