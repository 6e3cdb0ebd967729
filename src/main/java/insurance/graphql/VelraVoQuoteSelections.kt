/*
 * Declares the quote fragment's GraphQL selections as three nested lists. They are built
 * bottom-up: the amount list, then the three premium kinds that embed it, then the quote fields
 * that embed those.
 */
package insurance.graphql

import app.analytics.core.t_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import app.graphql.FloatScalarType
import app.graphql.IdScalarTypes
import app.graphql.StringScalarTypes
import app.graphql.VelraVoPaymentType
import app.graphql.VelraVoPremiumQuery
import app.graphql.VelraVoPremiumsDefinition

/**
 * Selections of the InsuranceQuote fragment on VelraVoQuote (insuranceQuoteId title paymentType
 * coverageType premiums { oneTime recurring yearly { includingVat } }); only insuranceQuoteId is
 * non-null, as app.insurance.InsuranceQuote reads it.
 */
object VelraVoQuoteSelections {
    /**
     * This must stay above the lists that embed it, since the object initializes its properties in
     * declaration order.
     */
    val premiumSelections: List<z_2> = listOf(
        t_2("includingVat", FloatScalarType.type, null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * All three premium kinds share one child list, so each selects only its amount including VAT.
     */
    val premiumsSelections: List<z_2> = listOf(
        t_2("oneTime", VelraVoPremiumQuery.type, null, emptyList(), emptyList(), premiumSelections),
        t_2("recurring", VelraVoPremiumQuery.type, null, emptyList(), emptyList(), premiumSelections),
        t_2("yearly", VelraVoPremiumQuery.type, null, emptyList(), emptyList(), premiumSelections),
    )

    /**
     * This is the top-level selection, and premiums embeds the three-kind list above it.
     */
    val velraVoQuoteSelections: List<z_2> = listOf(
        t_2("insuranceQuoteId", v_2.b(IdScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        t_2("title", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        t_2("paymentType", VelraVoPaymentType.type, null, emptyList(), emptyList(), emptyList()),
        t_2("coverageType", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        t_2("premiums", VelraVoPremiumsDefinition.definition, null, emptyList(), emptyList(), premiumsSelections),
    )
}
