/*
 * Single-method interface that returns a raw resource id and can be written as a lambda.
 */
package app.forcedupdate.icons

import androidx.annotation.RawRes

fun interface RawResourceSupplier {
    @RawRes
    fun getResourceId(): Int
}
