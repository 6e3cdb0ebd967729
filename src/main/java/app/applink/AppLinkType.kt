/*
 * Prints "Applink" or "Unclassified", then "(detail)" when detail is non-null.
 */
package app.applink

class AppLinkType(
    val detail: String?,
    val applink: Boolean
) {
    override fun toString() = buildString {
        append(if (applink) "Applink" else "Unclassified")
        detail?.run { append("($detail)") }
    }
}
