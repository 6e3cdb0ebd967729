package highlight

import ap1.a_2
import uo1.f_2
import xo1.x_2

/**
 * Processes text wrapped in double equals signs, such as ==word==, into a HighlightNode.
 */
class HighlightDelimiter : a_2 {
    override fun c(): Int {
        return 2
    }

    override fun a(): Char {
        return '='
    }

    override fun d(): Char {
        return '='
    }

    override fun e(openingDelimiter: x_2, closingDelimiter: x_2, delimitersUsed: Int) {
        val openingHighlight = HighlightNode()
        var current = openingDelimiter.f

        // Reference comparison stops at the closing delimiter; null ends at the last sibling.
        while (current != null && current !== closingDelimiter) {
            // Read the next sibling first, because moving the node into the highlight unlinks it.
            val next = current.f
            // Capture text between custom delimiters
            openingHighlight.b(current)
            current = next
        }
        openingDelimiter.d(openingHighlight)
    }

    override fun b(opener: f_2, closer: f_2): Int {
        // Both runs need at least two '=' characters; returning 0 leaves single '=' as plain text.
        return if (opener.g >= 2 && closer.g >= 2) {
            2
        } else {
            0
        }
    }
}
