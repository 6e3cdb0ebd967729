/*
 * Parses text wrapped in double equals signs, as in ==text==, into a HighlightNode. The commonmark
 * parser calls getDelimiterUse for each matching pair of '=' runs. When that returns 2, it calls
 * process, which moves every node between the two delimiters under a new HighlightNode. That node
 * then sits directly after the opening delimiter.
 */
package highlight

import org.commonmark.node.Text
import org.commonmark.parser.delimiter.DelimiterProcessor
import org.commonmark.parser.delimiter.DelimiterRun

class HighlightDelimiter : DelimiterProcessor {
    /**
     * A single '=' is never taken as a delimiter, so "a=b" stays plain text.
     */
    override fun getMinLength(): Int {
        return 2
    }

    override fun getOpeningCharacter(): Char {
        return '='
    }

    override fun getClosingCharacter(): Char {
        return '='
    }

    override fun process(openingDelimiter: Text, closingDelimiter: Text, delimitersUsed: Int) {
        val openingHighlight = HighlightNode()
        var current = openingDelimiter.next

        // The identity check stops at the closing delimiter itself, so it is never moved. Reaching
        // null ends the loop safely.
        while (current != null && current !== closingDelimiter) {
            // next is read before appendChild, which relinks current under the new parent.
            val next = current.next
            // Capture text between custom delimiters
            openingHighlight.appendChild(current)
            current = next
        }
        openingDelimiter.insertAfter(openingHighlight)
    }

    override fun getDelimiterUse(opener: DelimiterRun, closer: DelimiterRun): Int {
        // Both runs must have at least two '='. With "===x==" the runs have 3 and 2, so 2 are used
        // from each.
        return if (opener.length() >= 2 && closer.length() >= 2) {
            2
        } else {
            0
        }
    }
}
