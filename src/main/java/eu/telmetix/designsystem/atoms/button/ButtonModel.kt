package eu.telmetix.designsystem.atoms.button

import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * What ButtonAtom shows: its type, a text given as a resource or as a string (not both), an
 * optional icon, its state and an optional icon tint attribute.
 */
@Parcelize
data class ButtonModel(
    val type: ButtonType,
    @StringRes val textRes: Int? = null,
    val text: String? = null,
    @DrawableRes val icon: Int? = null,
    val state: ButtonState = ButtonState.DEFAULT,
    @AttrRes val color: Int? = null,
) : Parcelable {
    enum class ButtonState {
        DEFAULT,
        LOADING,
        DISABLED,
    }

    enum class ButtonStyle {
        PRIMARY,
        SECONDARY,
        ORDER,
        SUBSCRIPTION,
    }

    /** The button styles under the name most button types give them. */
    typealias Style = ButtonStyle

    /** The button states under the name the filter screen's view model gives them. */
    typealias State = ButtonState
}
