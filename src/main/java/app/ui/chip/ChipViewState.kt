/*
 * A chip's label text together with its drawable icon resource.
 */
package app.ui.chip

import androidx.annotation.DrawableRes
import app.ui.text.TextResource

data class ChipViewState(val text: TextResource, @DrawableRes val iconRes: Int)
