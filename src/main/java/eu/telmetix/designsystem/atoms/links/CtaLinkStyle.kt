/*
 * Parcelable singleton styles that pick which link colour bindViewState applies.
 */
package eu.telmetix.designsystem.atoms.links

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CtaLinkStyle : Parcelable {
    @Parcelize
    object Inverted : CtaLinkStyle()
    @Parcelize
    object Plain : CtaLinkStyle()
}
