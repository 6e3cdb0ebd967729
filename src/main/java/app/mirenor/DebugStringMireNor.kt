/*
 * Holds a string value under a string key, with data-class value equality.
 */
package app.mirenor

data class DebugStringMireNor(

    val key: String,
    val value: String
)
