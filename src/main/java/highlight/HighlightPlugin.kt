/*
 * Commonmark parser extension that registers HighlightDelimiter, so ==text== is parsed into
 * HighlightNode.
 */
package highlight

import org.commonmark.Extension
import org.commonmark.parser.Parser

class HighlightPlugin : Parser.ParserExtension, Extension {
    override fun extend(builder: Parser.Builder) {
        val delimiterProcessor = HighlightDelimiter()
        builder.customDelimiterProcessor(delimiterProcessor)
    }
}
