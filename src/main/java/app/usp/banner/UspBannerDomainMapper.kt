/*
 * Turns a propositions query result into the delivery USP item, or null when there is none.
 */
package app.usp.banner

import app.ui.banner2.IconType
import app.ui.banner2.UspItem
import networking.SuspendTransformer
import propositions.query.PropositionsByRequestQuery

class UspBannerDomainMapper: SuspendTransformer<PropositionsByRequestQuery.Data, UspItem?> {
    override suspend fun transform(input: PropositionsByRequestQuery.Data): UspItem? {
        // Takes the first header whose type is delivery; a null result, a null header list or no
        // match gives null.
        val header = input.propositionsByRequest?.headers?.find { it.type == "delivery" }
        return header?.run {
            // Icon names match exactly and case-sensitively, so "snowflake" maps to UNKNOWN; a
            // null text becomes an empty string.
            UspItem(
                iconType = when (icon) {
                    "checkmark" -> IconType.CHECK_MARK
                    "Snowflake" -> IconType.SNOW_FLAKE
                    else -> IconType.UNKNOWN
                },
                text = text.orEmpty(),
            )
        }
    }
}
