/*
 * Parcelable start-screen state holding optional deeplink data, null by default.
 */
package app.onboarding3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class OnboardingStartViewState(
    public val deeplinkData: String? = null
) : Parcelable
