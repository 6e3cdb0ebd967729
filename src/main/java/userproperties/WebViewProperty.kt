/*
 * An arbitrary key and value pair, both non-null strings, as a user property.
 */
package userproperties

data class WebViewProperty(
    val key: String,
    val value: String
) : UserProperty
