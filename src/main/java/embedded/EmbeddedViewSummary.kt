/*
 * Describes one view id's pending count from the registry; an unknown id prints null.
 */
package embedded

internal class EmbeddedViewSummary(
    private val viewId: String
) : Function0<String> {
    override fun invoke(): String =
        "Embedded view '$viewId' has ${EmbeddedViewRegistry.pendingViews[viewId]?.size} pending"
}
