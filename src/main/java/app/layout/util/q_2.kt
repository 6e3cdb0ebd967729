package app.layout.util

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** app.layout.util.q_2 is Compose's TextUnitKt: c(value) is value.sp, as the text styles size their text. */
object q_2 {
    @JvmStatic
    fun c(value: Int): TextUnit = value.sp
}
