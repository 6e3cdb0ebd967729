/*
 * Holds a boolean value under a string key, with data-class value equality.
 */
package app.mirenor

data class DebugBooleanMireNor(

    val key: String,
    val value: Boolean,
)
