/*
 * Throwing helpers; their Nothing return type lets callers use them inside expressions.
 */
package app.util2

public object Checks {
    @JvmStatic
    public inline fun illegalArgument(msg: String): Nothing = throw IllegalArgumentException(msg)
    @JvmStatic
    public inline fun illegalState(msg: String): Nothing = throw IllegalStateException(msg)
}
