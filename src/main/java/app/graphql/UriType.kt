/*
 * Builds one c0_2 from "Uri" and "android.net.Uri"; all three getters return it.
 */
package app.graphql

import app.analytics.core.c0_2

object UriType {

    val key = c0_2(
        "Uri",
        "android.net.Uri"
    )
    val type get() = key
    val scalarType get() = key
    val adapter get() = key
}
