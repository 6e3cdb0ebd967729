package icon

import androidx.annotation.DrawableRes

/** An icon given by its drawable resource, as AppIconButton draws it. */
data class DrawableIcon(@DrawableRes val iconRes: Int)
