/*
 * Parcelable input for CtaLinkAtom.bindViewState. Set at most one of text and textRes, since
 * passing both makes bindViewState throw.
 */
package eu.telmetix.designsystem.atoms.links

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class CtaLinkViewState(
    val text: String? = null,
    @StringRes
    val textRes: Int? = null,
    val showArrow: Boolean = true,
    val style: CtaLinkStyle = CtaLinkStyle.Plain
) : Parcelable
