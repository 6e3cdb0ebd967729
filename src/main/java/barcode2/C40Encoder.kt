/*
 * Encodes message text in C40 style, where each character becomes one or more base-40 values and
 * each three values are packed into two codewords. encode reads characters from the
 * EncodingContext, converts them with encodeChar and checks the symbol capacity after each one. It
 * stops at the end of the message, or at a triplet boundary when qv0_2.g picks another mode.
 * flushRemaining then writes the whole triplets, handles a leftover of one or two values and
 * resets newEncodingMode to 0. Subclasses may override encodeChar and getEncodingMode, and the
 * companion also holds an unrelated urlEncode helper.
 */
package barcode2

import com.google.android.gms.internal.ads.qv0_2
import encoding.Encoder
import encoding.EncodingContext
import java.util.Locale

open class C40Encoder : Encoder {

    /**
     * Returns how many values were appended. For example, ' ' gives 3, '0' (48) gives 4 and 'A'
     * (65) gives 14, one value each. 'a' (97) gives the shift value 2 and then 1, which is two
     * values.
     */
    open fun encodeChar(c: Char, sb: StringBuilder): Int {
        when {
            c  == ' '       -> { sb.append(3.toChar()); return 1 }
            c >= '0' && c <= '9'   -> { sb.append((c.code - 44).toChar()); return 1 }
            c >= 'A' && c <= 'Z'   -> { sb.append((c.code - 51).toChar()); return 1 }
            c < ' '        -> { sb.append(0.toChar()); sb.append(c); return 2 }
            c <= '/'        -> { sb.append(1.toChar()); sb.append((c.code - 33).toChar()); return 2 }
            c <= '@'        -> { sb.append(1.toChar()); sb.append((c.code - 43).toChar()); return 2 }
            c <= '_'        -> { sb.append(1.toChar()); sb.append((c.code - 69).toChar()); return 2 }
            c <= 0x7f.toChar() -> { sb.append(2.toChar()); sb.append((c.code - 96).toChar()); return 2 }
            else           -> {
                // Above 0x7f, the values 1 and 30 come first, and then the character minus 128 is
                // encoded recursively. For example, code 233 encodes as 105 ('i'), which gives 2,
                // 9, so the result is 4 values in all.
                sb.append("\u0001\u001E")
                val len = 2
                return len + encodeChar((c.code - 128).toChar(), sb)
            }
        }
    }

    open fun getEncodingMode(): Int {
        return 1
    }

    override fun encode(context: EncodingContext) {
        val buffer = StringBuilder()
        while (context.hasMore) {
            val c = context.currentChar
            context.pos++
            var lastCharSize = encodeChar(c, buffer)

            // Each whole triplet in the buffer will become two codewords. For example, 7 buffered
            // values give 4 pending codewords, which are added to those already written.
            val unwrittenCount = (buffer.length / 3) * 2 + context.codewords.length
            context.updateSymbolInfo(unwrittenCount)
            val available = context.symbolInfo.dataCapacity - unwrittenCount

            // At the end of the message, characters are pushed back into the input when the
            // partial triplet would not fit cleanly into the remaining capacity. Clearing
            // symbolInfo forces the capacity to be recomputed.
            if (!context.hasMore) {
                val removed = StringBuilder()
                if (buffer.length % 3 == 2 && available != 2) {
                    val remaining = buffer.length
                    buffer.delete(remaining - lastCharSize, remaining)
                    context.pos--
                    lastCharSize = encodeChar(context.currentChar, removed)
                    context.symbolInfo = null
                }
                // The loop stops when exactly one codeword is free and the last character took at
                // most 3 values. flushRemaining's rest-1 branch accepts only that case.
                while (buffer.length % 3 == 1 && (lastCharSize > 3 || available != 1)) {
                    val remaining = buffer.length
                    buffer.delete(remaining - lastCharSize, remaining)
                    context.pos--
                    lastCharSize = encodeChar(context.currentChar, removed)
                    context.symbolInfo = null
                }
                break
            } else {
                // Modes are switched only when the buffer ends on a whole triplet, so that no
                // values are stranded.
                if (buffer.length % 3 == 0 && qv0_2.g(context.msg, context.pos, getEncodingMode()) != getEncodingMode()) {
                    context.newEncodingMode = 0
                    break
                }
            }
        }
        flushRemaining(context, buffer)
    }

    open fun flushRemaining(context: EncodingContext, buffer: StringBuilder) {
        // The partial triplet is left out of this count, because only whole triplets become
        // codewords.
        val unwrittenCount = (buffer.length / 3) * 2
        val rest = buffer.length % 3
        val curCodewordCount = context.codewords.length + unwrittenCount
        context.updateSymbolInfo(curCodewordCount)
        val available = context.symbolInfo.dataCapacity - curCodewordCount
        when (rest) {
            2 -> {
                // Two leftover values are padded with a value 0 to make a full triplet.
                buffer.append('\u0000')
                while (buffer.length >= 3) {
                    writeTriplet(context, buffer)
                }
                if (context.hasMore) {
                    context.writeCodeword('\u00fe') // Unlatch
                }
            }
            1 -> {
                if (available == 1) {
                    while (buffer.length >= 3) {
                        writeTriplet(context, buffer)
                    }
                    if (context.hasMore) {
                        context.writeCodeword('\u00fe') // Unlatch
                    }
                    // The single leftover value is not written. Stepping pos back makes the next
                    // encoder read that character again.
                    context.pos--
                } else {
                    throw IllegalStateException("Unexpected case. Please report!")
                }
            }
            0 -> {
                while (buffer.length >= 3) {
                    writeTriplet(context, buffer)
                }
                // With no leftover, the unlatch is written only if there is room left in the
                // symbol or more input remains.
                if (available > 0 || context.hasMore) {
                    context.writeCodeword('\u00fe') // Unlatch
                }
            }
            else -> {
                throw IllegalStateException("Unexpected case. Please report!")
            }
        }
        context.newEncodingMode = 0
    }

    companion object {
        // percent-encodes every byte outside the unreserved URL characters
        @JvmStatic
        fun String.urlEncode(): String {
            val builder = StringBuilder()
            val bytes = toByteArray()
            for (b in bytes) {
                // Masking makes the signed byte unsigned. For example, byte -61 becomes 195, which
                // is written as "%C3".
                val i = b.toInt() and 0xff
                // This keeps ASCII a-z, A-Z and 0-9 unchanged, along with '-', '.', '_' and '~'.
                if (i in 97..122 || i in 65..90 || i in 48..57 || i == 45 || i == 46 || i == 95 || i == 126) {
                    builder.append(i.toChar())
                } else {
                    var hex = i.toString(16).uppercase(Locale.ROOT)
                    // A single hex digit gets a leading zero, so 10 becomes "%0A".
                    if (hex.length == 1) {
                        hex = "0$hex"
                    }
                    builder.append("%$hex")
                }
            }
            return builder.toString()
        }

        // packs three values of the buffer into two codewords
        @JvmStatic
        fun writeTriplet(context: EncodingContext, buffer: StringBuilder) {
            // The buffer must hold at least 3 values. For example, 14, 15, 16 gives 22400 + 600 +
            // 16 + 1 = 23017, which is written as the codewords 89 and 233.
            val v = (1600 * buffer[0].code + 40 * buffer[1].code + buffer[2].code + 1)
            context.codewords.append(String(charArrayOf((v / 256).toChar(), (v % 256).toChar())))
            buffer.delete(0, 3)
        }
    }
}
