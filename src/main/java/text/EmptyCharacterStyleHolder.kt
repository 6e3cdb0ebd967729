package text

import android.text.TextPaint
import android.text.style.CharacterStyle

// Style that leaves the paint unchanged.
val emptyStyle = object: CharacterStyle() {
    // Empty body: drawing with this style keeps the paint exactly as passed.
    override fun updateDrawState(paint: TextPaint?) {}
}
