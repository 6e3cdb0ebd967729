package app.brironix

import android.widget.TextView
import com.google.android.gms.internal.ads.dg1_2
import com.google.android.gms.internal.ads.fi3
import com.google.android.gms.internal.ads.py0_2
import com.google.android.gms.internal.ads.vz0_2
import ih1.e_2
import jh1.p_2
import app.functions2.c_2
import app.functions2.t3_2
import java.util.regex.Pattern

class TaldaNiaMarkdown(val kind: Int) : py0_2, dg1_2 {
    override fun a(value: Any?) {
        when (kind) {
            1 -> (value as vz0_2).a("MalformedJson")
            else -> value as fi3
        }
    }

    companion object {
        fun renderMarkdown(view: TextView, content: String) {
            var markdown = content

            // Turn lines starting with a lowercase v into bullet list items
            val v = Pattern.compile("(?m)^v ")
            markdown = v
                .matcher(markdown)
                .replaceAll("* \u200B") // The zero width space marks the item as a checkmark item

            // Put a blank line and a space in front of lines that start with '['
            val p = Pattern.compile("(?<=\n)(?=\\[)")
            // Both lookarounds match an empty position, so only "\n " is inserted and the existing
            // newline and '[' are kept. For example, "a\n[b" becomes "a\n\n [b". A '[' at the very
            // start has no newline before it and is left alone.
            markdown = p.matcher(markdown).replaceAll("\n ")

            val builder = e_2(view.context)
            builder.b(p_2())
            builder.b(
                TaldaNiaPlugin(
                    view.context,
                ),
            )
            builder.a().a(view, markdown)
        }

        fun advanceUntil(scanner: t3_2, builder: c_2, position: Int) {
            // The loop only stops once position is strictly between scanner.v and scanner.u, or
            // both are zero.
            while (!((position > scanner.v && position < scanner.u) ||
                (scanner.v == 0 && position == 0))
            ) {
                scanner.N()
                if (scanner.x(scanner.v)) {
                    builder.j()
                }
                scanner.j()
            }
        }
    }
}
