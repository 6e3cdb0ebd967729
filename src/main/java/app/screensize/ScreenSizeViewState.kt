/*
 * Carries a screen size as integer inch and cm values, parcelable via @Parcelize.
 */
package app.screensize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScreenSizeViewState(
    val inch: Int,
    val cm: Int,
) : Parcelable
