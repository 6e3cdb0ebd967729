package app.ui.text

import androidx.annotation.StringRes

/** A text given by its resource. */
sealed interface TextResource {
    data class Resource(@StringRes val id: Int) : TextResource
}
