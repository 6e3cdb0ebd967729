/*
 * Adds a modifier that shows the given pointer icon while a pointer hovers over the element.
 */
package app.shake.detector

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.input.pointer.PointerIcon

internal fun Modifier.pointerHoverIcon(
    icon: PointerIcon
) = this.then(PointerHoverIconModifierElement(icon))
