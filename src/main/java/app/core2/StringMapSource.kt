/*
 * Declares a source that exposes its content as a string-to-string map.
 */
package app.core2

interface StringMapSource {
    fun asMap(): Map<String, String>
}
