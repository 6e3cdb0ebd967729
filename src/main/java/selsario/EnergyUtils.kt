/*
 * Decodes text in 6-bit groups and also holds unrelated companion helpers. The method b maps each
 * input character to a value below 64 and packs every four values through decodeChunk into up to
 * three characters, which it appends to decoder.e. It then settles a final partial group. Along
 * the way, decoder.f rises once per accepted character, and decoder.g is set to 0 whenever b gets
 * past its loop. The companion classifies an Overview, walks and counts items across parts, and
 * reads range-checked system properties.
 */
package selsario

import app.overview.Overview
import com.google.android.gms.internal.ads.a93
import com.google.android.gms.internal.ads.qv0_2
import energy.insights.EnergyContractType
import `in`.c_2
import `in`.d_2
import lm1.p_2
import ls.b_2
import com.xwray.groupie.Item

class EnergyUtils : c_2 {
    override fun b(decoder: d_2) {
        val chars = StringBuilder()

        val buf = decoder.a
        val resultBuffer = decoder.e

        while (decoder.b()) {
            val nextA1 = decoder.a().toInt()
            // Codes 32..63 keep their value, so '!' (33) gives 33, and codes 64..94 lose 64, so
            // 'A' (65) gives 1. Both ranges land below 64, as decodeChunk requires.
            val toAppend = when {
                nextA1 in 32..63 -> nextA1.toChar()
                nextA1 in 64..94 -> (nextA1 - 64).toChar()
                else -> {
                    qv0_2.c(nextA1.toChar())
                    throw NullPointerException()
                }
            }
            decoder.f++
            chars.append(toAppend)

            if (chars.length < 4) continue

            resultBuffer.append(decodeChunk(chars))
            chars.delete(0, 4)

            if (qv0_2.g(buf, decoder.f, 4) != 4) {
                decoder.g = 0
                break
            }
        }

        // Appending code 31 makes charCount the leftover count plus one, so it lies between 1 and
        // 4 and the check below holds.
        chars.append('\u001f')

        try {
            val charCount = chars.length
            if (charCount == 0) return
            if (charCount == 1) {
                decoder.c(resultBuffer.length)
                var remainingSpace = decoder.h.b - resultBuffer.length
                val currentWriteSpace = buf.length - decoder.i - decoder.f
                if (currentWriteSpace > remainingSpace) {
                    decoder.c(resultBuffer.length + 1)
                    remainingSpace = decoder.h.b - resultBuffer.length
                }
                if (currentWriteSpace <= remainingSpace && remainingSpace <= 2) {
                    return
                }
            }
            check(charCount <= 4) { "Count must not exceed 4" }

            val bytesToWritePerChunk = charCount - 1

            val result = decodeChunk(chars)

            var leftoverCheck = !(decoder.b() || bytesToWritePerChunk > 2)
            if (bytesToWritePerChunk <= 2) {
                decoder.c(resultBuffer.length + bytesToWritePerChunk)
                if (decoder.h.b - resultBuffer.length >= 3) {
                    decoder.c(resultBuffer.length + result.length)
                    leftoverCheck = false
                }
            }
            // A true leftoverCheck drops the tail: decoder.h is cleared and f steps back by the
            // leftover count, so two leftovers move f back by 2. Otherwise the partial group's
            // characters join resultBuffer.
            if (leftoverCheck) {
                decoder.h = null
                decoder.f -= bytesToWritePerChunk
            } else {
                resultBuffer.append(result)
            }
        } finally {
            decoder.g = 0
        }
    }
    companion object{
        /**
         * Branch order decides the overlaps. Gas without electricity is GAS whatever feedIn is.
         * With no gas, feedIn alone decides, so all three null gives ELECTRICITY_NO_FEED_IN. Gas
         * with electricity splits on feedIn.
         */
        fun energyTypeOf(overview: Overview): EnergyContractType {
            val hasGas = overview.gas != null
            val hasElectricity = overview.electricity != null
            val hasFeedIn = overview.feedIn != null
            return when {
                hasGas && !hasElectricity -> EnergyContractType.GAS
                !hasGas && !hasFeedIn -> EnergyContractType.ELECTRICITY_NO_FEED_IN
                !hasGas && hasFeedIn -> EnergyContractType.ELECTRICITY_FEED_IN
                hasFeedIn -> EnergyContractType.GAS_ELECTRICITY_FEED_IN
                else -> EnergyContractType.GAS_ELECTRICITY_NO_FEED_IN
            }
        }

        /**
         * Treats parts as one list. With part sizes a() of 3 and 5, index 4 passes the first part
         * (running total 3) and returns the second part's getItem(1). An index at or past the sum,
         * which countItems computes the same way, throws.
         */
        fun getItemAt(index: Int, parts: Collection<b_2>): Item<*> {
            var offset = 0
            for (part in parts) {
                val nextOffset = offset + part.a()
                if (nextOffset > index) {
                    return part.getItem(index - offset)
                }
                offset = nextOffset
            }
            throw IndexOutOfBoundsException(a93.d(index, offset, "Wanted item at ", " but there are only ", " items"))
        }

        fun countItems(parts: Collection<b_2>): Int {
            var count = 0
            for (part in parts) {
                count += part.a()
            }
            return count
        }
         // Packs up to four 6-bit values into up to three 8-bit characters.
         fun decodeChunk(builder: StringBuilder): String {
            // Only the first four codes are read, and each must be below 64. Example: codes 1, 2,
            // 3, 4 give bits 270532, which split into characters 4, 32 and 196.
            val count = builder.length
            if (count == 0) throw IllegalStateException("StringBuilder must not be empty")

            val bits = (builder[0].code shl 18) +
                    ((if (count >= 2) builder[1].code else 0) shl 12) +
                    ((if (count >= 3) builder[2].code else 0) shl 6) +
                    (if (count >= 4) builder[3].code else 0)

            val chars = listOf((bits shr 16 and 0xff).toChar(), (bits shr 8 and 0xff).toChar(), (bits and 0xff).toChar())
            // One value yields one character, two yield two, and three or four yield three.
            return StringBuilder(chars.size).append(chars[0]).let {
                when {
                    count >= 2 -> it.append(chars[1])
                    else -> it
                }
            }.let {
                when {
                    count < 3 -> it
                    else -> it.append(chars[2])
                }
            }.toString()
        }
        // Bit 8 of flags selects Int.MAX_VALUE as the upper bound.
        fun getSystemPropertyInt(default: Int, flags: Int, key: String): Int =
            getSystemPropertyLong(
                key = key,
                default = default.toLong(),
                min = 1,
                max = if ((flags and 8) != 0)
                    java.lang.Integer.MAX_VALUE.toLong()
                else 2097150L
            ).toInt()

        /**
         * A missing property or a SecurityException returns default without a range check. A value
         * that p_2.m maps to null, or one outside min..max inclusive, throws. getSystemPropertyInt
         * passes min 1 and a max no higher than Int.MAX_VALUE, so its toInt() never truncates:
         * flags 8 gives max 2147483647, and flags 0 gives 2097150.
         */
        fun getSystemPropertyLong(key: String, default: Long, min: Long, max: Long): Long {
            val value = try {
                System.getProperty(key)
            } catch (e: SecurityException) {
                return default
            }

            if (value == null) {
                return default
            }
            val longValue = p_2.m(value)
                ?: throw IllegalStateException("System property '$key' has unrecognized value '$value'")

            if (longValue !in min..max) {
                throw IllegalStateException("System property '$key' should be in range $min..$max, but is '$longValue'")
            }
            return longValue
        }
    }

}
