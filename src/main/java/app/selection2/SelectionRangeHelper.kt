package app.selection2

import androidx.compose.ui.text.TextRange

/**
 * Returns the range [text] takes after the [selection] range is removed from the underlying text.
 */
internal object SelectionRangeHelper {
    fun clampRange(text: TextRange, selection: TextRange): TextRange = when {
        // Check if two ranges overlap
        text.min < selection.max && selection.min < text.max -> when {
            // selection ⊇ text
            selection.min <= text.min && text.max <= selection.max ->
                TextRange(selection.min, selection.min)

            // text ⊇ selection
            text.min <= selection.min && selection.max <= text.max ->
                TextRange(text.min, text.max - selection.length)

            // Else, cut the overlapping part from the back or front of the text range
            else -> {
                // The text range starts inside the selection, so its front is removed and it now
                // starts where the selection started.
                val shouldCutFromBack = text.min < selection.max && selection.min <= text.min
                var newStart = if (shouldCutFromBack) selection.min else text.min
                var newEnd = if (shouldCutFromBack) text.max - selection.length else selection.min
                TextRange(newStart, newEnd)
            }
        }
        else -> TextRange(
            start = if (text.max > selection.min) text.min - selection.length else text.min,
            end = if (text.max > selection.min) text.max - selection.length else text.max,
        )
    }
}
