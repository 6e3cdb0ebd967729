/*
 * A two-value direction flag. It is Parcelable so it can travel in navigation arguments.
 */
package eu.telmetix.shop.energy.contractselector.presentation.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class NavigationDirection: Parcelable {
    PROFILE, INSIGHTS
}
