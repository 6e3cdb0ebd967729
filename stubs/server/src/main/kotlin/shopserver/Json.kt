/*
 * Part of the shop server stand-in (stubs/server): JSON as the stand-in reads its data files and
 * requests and writes its answers: objects as maps, arrays as lists, whole numbers as Long.
 */
package shopserver

object Json {

    fun parse(text: String): Any? = Reader(text).run { val v = value(); space(); check(i == s.length) { "JSON: trailing text at $i" }; v }

    fun write(value: Any?, base: String = ""): String = StringBuilder().also { write(it, value, base) }.toString()

    private fun write(out: StringBuilder, value: Any?, base: String) {
        when (value) {
            null -> out.append("null")
            is String -> string(out, value.replace("{server}", base))
            is Boolean, is Int, is Long -> out.append(value)
            is Number -> { val d = value.toDouble(); if (d == Math.floor(d) && !d.isInfinite() && Math.abs(d) < 1e15) out.append(d.toLong()) else out.append(d) }
            is Map<*, *> -> {
                out.append('{')
                value.entries.forEachIndexed { n, (k, v) -> if (n > 0) out.append(','); string(out, k.toString()); out.append(':'); write(out, v, base) }
                out.append('}')
            }
            is Iterable<*> -> {
                out.append('[')
                value.forEachIndexed { n, v -> if (n > 0) out.append(','); write(out, v, base) }
                out.append(']')
            }
            else -> string(out, value.toString())
        }
    }

    private fun string(out: StringBuilder, s: String) {
        out.append('"')
        for (c in s) when {
            c == '"' -> out.append("\\\"")
            c == '\\' -> out.append("\\\\")
            c == '\n' -> out.append("\\n")
            c == '\r' -> out.append("\\r")
            c == '\t' -> out.append("\\t")
            c < ' ' -> out.append(String.format("\\u%04x", c.code))
            else -> out.append(c)
        }
        out.append('"')
    }

    private class Reader(val s: String) {
        var i = 0

        fun space() { while (i < s.length && s[i].isWhitespace()) i++ }

        fun value(): Any? {
            space()
            check(i < s.length) { "JSON: unexpected end" }
            return when (val c = s[i]) {
                '{' -> {
                    i++
                    val map = LinkedHashMap<String, Any?>()
                    space()
                    if (s[i] == '}') { i++; return map }
                    while (true) {
                        space()
                        val key = string()
                        space(); expect(':')
                        map[key] = value()
                        space()
                        if (s[i++] == '}') return map
                    }
                    @Suppress("UNREACHABLE_CODE") map
                }
                '[' -> {
                    i++
                    val list = ArrayList<Any?>()
                    space()
                    if (s[i] == ']') { i++; return list }
                    while (true) {
                        list += value()
                        space()
                        if (s[i++] == ']') return list
                    }
                    @Suppress("UNREACHABLE_CODE") list
                }
                '"' -> string()
                't' -> word("true", true)
                'f' -> word("false", false)
                'n' -> word("null", null)
                else -> {
                    val start = i
                    while (i < s.length && (s[i].isDigit() || s[i] in "+-.eE")) i++
                    val n = s.substring(start, i)
                    check(n.isNotEmpty()) { "JSON: unexpected '$c' at $start" }
                    // Where standard JSON has a single number type, a token with '.', 'e' or 'E'
                    // becomes a Double and any other becomes a Long, so "10" gives 10L and "1.0"
                    // gives 1.0.
                    if (n.any { it in ".eE" }) n.toDouble() else n.toLong()
                }
            }
        }

        fun word(w: String, v: Any?): Any? { check(s.startsWith(w, i)) { "JSON: unexpected text at $i" }; i += w.length; return v }

        fun expect(c: Char) { check(s[i] == c) { "JSON: expected '$c' at $i" }; i++ }

        fun string(): String {
            expect('"')
            val out = StringBuilder()
            while (true) {
                val c = s[i++]
                when (c) {
                    '"' -> return out.toString()
                    '\\' -> when (val e = s[i++]) {
                        'n' -> out.append('\n'); 't' -> out.append('\t'); 'r' -> out.append('\r')
                        'b' -> out.append('\b'); 'f' -> out.append('\u000c')
                        'u' -> { out.append(s.substring(i, i + 4).toInt(16).toChar()); i += 4 }
                        else -> out.append(e)
                    }
                    else -> out.append(c)
                }
            }
        }
    }
}
