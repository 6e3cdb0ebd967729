/*
 * Wraps one mutable value of any type, null unless one is given.
 */
package app.wrapper

class ValueHolder(
    @JvmField var value: Any? = null,
)
