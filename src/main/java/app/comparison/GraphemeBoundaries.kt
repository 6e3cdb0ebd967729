/*
 * Finds the character boundary before or after a text position. A loaded EmojiCompat's emoji
 * bounds come first, so a whole emoji is stepped over. Otherwise a fresh BreakIterator character
 * instance is used.
 */
package app.comparison

import androidx.emoji2.text.EmojiCompat
import java.text.BreakIterator
import kotlin.math.max

internal object GraphemeBoundaries {
    internal fun preceding(position: Int, text: String): Int {
        val emojiCompat = getEmojiCompat()
        // Looks at the character just before position, clamped to 0, so positions 0 and 1 both
        // check index 0.
        val precedingEmoji = emojiCompat?.getEmojiStart(text, max(0, position - 1))
        return when {
            precedingEmoji != null && precedingEmoji != -1 -> precedingEmoji
            else -> {
                BreakIterator.getCharacterInstance().run {
                    setText(text)
                    preceding(position)
                }
            }
        }
    }

    internal fun following(position: Int, text: String): Int {
        val emojiCompat = getEmojiCompat()
        val following = when {
            emojiCompat != null -> {
                // A result of -1 means position is not inside an emoji, and it becomes null so the
                // BreakIterator fallback runs.
                emojiCompat.getEmojiEnd(text, position).takeUnless { it == -1 }
            }
            else -> null
        }
        return following ?: run {
            BreakIterator.getCharacterInstance().run {
                setText(text)
                following(position)
            }
        }
    }

    // Only an EmojiCompat instance that has finished loading is used
    internal fun getEmojiCompat(): EmojiCompat? {
        if (EmojiCompat.isConfigured()) {
            val emojiCompat = EmojiCompat.get()
            if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                return emojiCompat
            }
        }
        return null
    }
}
