/*
 * Stateless string helpers exposed as JVM statics for Java callers, plus the flag value that
 * QuestionAnswerAdapter requires. Most case changes use Locale.ROOT, so the output does not change
 * with the device language; toSnakeCase uses the default locale instead. No helper calls another
 * or keeps state.
 */
package textutil

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.google.android.gms.internal.measurement.hc_2
import java.util.Locale

object TextFormatter : QuestionAnswerAdapter<Int> {

    @JvmStatic
    fun appendColoredDot(@ColorInt colorInt: Int, sequence: CharSequence): SpannableStringBuilder {
        // Copies sequence into a new builder and appends one dot whose colour span covers only
        // that dot.
        return SpannableStringBuilder(sequence)
            .append(".", ForegroundColorSpan(colorInt), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    @JvmStatic
    fun capitalize(input: String): String {
        return if (input.isNotEmpty()) {
            input.replaceFirstChar {
                when {
                    // Some characters uppercase to several, e.g. 'ß' gives "SS"; all but the first
                    // are lowercased, giving "Ss", while 'ŉ' keeps its full uppercase form.
                    it.uppercase(Locale.ROOT).length > 1 -> {
                        if (it == 'ŉ') it.uppercase(Locale.ROOT)
                        else it.uppercase(Locale.ROOT)[0] + it.uppercase(Locale.ROOT)
                            .substring(1).lowercase(Locale.ROOT)
                    }
                    else -> it.titlecaseChar().toString()
                }
            }
        } else ""
    }

    @JvmStatic
    fun splitCommaSeparated(commaString: String): Set<String> {
        // Empty input yields a set holding one empty string, and duplicates left after trimming
        // collapse into one.
        return commaString.split(",").map { it.trim() }.toSet()
    }

    @JvmStatic
    fun removeAngleBrackets(input: String): String {
        var output = input
        // Each pass cuts from the first '<' to the next '>', so "a<b>c<d" becomes "ac<d" and then
        // stops because no '>' follows.
        while (output.contains("<") && output.substringAfter("<").contains(">")) {
            output = output.substringBefore("<") + output.substringAfter("<").substringAfter(">")
        }
        return output
    }

    @JvmStatic
    fun lowercase(text: String): String = text.lowercase(Locale.ROOT)

    @JvmStatic
    fun uppercase(text: String): String = text.uppercase(Locale.ROOT)

    @JvmStatic
    fun toSnakeCase(text: String): String = text.lowercase().replace(" ", "_")
    override val flag: Int
        get() {
            // Read only for the side effect of initialising the registry class.
            FlagRegistry.definitions
            return hc_2.b.get().H0().toInt()
        }
}
