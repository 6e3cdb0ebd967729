/*
 * Header name and value pair, Parcelable so it can be passed in Android bundles.
 */
package app.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderValue(val key: String, val value: String): Parcelable
