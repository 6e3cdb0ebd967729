/*
 * Parcelable button kind whose style decides how ButtonAtom colors and backgrounds the button.
 */
package eu.telmetix.designsystem.atoms.button

import android.os.Parcelable

interface ButtonType : Parcelable {
    val style: ButtonModel.ButtonStyle
}
