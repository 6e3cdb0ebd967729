/*
 * Lists the GraphQL fields requested for an insurance quote package. Each FieldSelection names a
 * field and its type, and for object fields the subfields to fetch. Sub-selections for
 * instructions and inclusions live here; the usp, exclusion and quote fields come from
 * InsuranceQuoteSelections.
 */
package by0

import app.analytics.core.FieldSelection
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.BooleanScalarType
import app.graphql.StringScalarTypes
import app.graphql.VelraVoPackageAttributeConstants
import app.graphql.VelraVoPackageInstructionsConstants
import app.graphql.VelraVoUspKey
import insurance.graphql2.InsuranceQuoteSelections

/**
 * The PartnerInsurance fragment on VelraVoQuotePackage: usps, instructions, inclusions, exclusions
 * and the quotes (each through the InsuranceQuote fragment).
 */
object InsuranceQuotePackageSelections {
    /**
     * Declared before selections, because object properties initialise in order and selections
     * reads this list while it is being built.
     */
    val instructionsSelections: List<Selection2> = listOf(
        FieldSelection("title", StringScalarTypes.type),
        FieldSelection("description", StringScalarTypes.type),
    )

    val inclusionsSelections: List<Selection2> = listOf(
        FieldSelection("title", StringScalarTypes.type),
        FieldSelection("description", StringScalarTypes.type),
        FieldSelection("optional", BooleanScalarType.type),
    )

    /**
     * Inclusions and exclusions share one attribute type but fetch different subfields, with only
     * inclusions asking for optional. The quote fields are appended after these four.
     */
    val selections: List<Selection2> = listOf(
        FieldSelection("usps", TypeHelper.list(VelraVoUspKey.key), selections = InsuranceQuoteSelections.uspsSelections),
        FieldSelection("instructions", VelraVoPackageInstructionsConstants.key, selections = instructionsSelections),
        FieldSelection("inclusions", TypeHelper.list(VelraVoPackageAttributeConstants.key), selections = inclusionsSelections),
        FieldSelection("exclusions", TypeHelper.list(VelraVoPackageAttributeConstants.key), selections = InsuranceQuoteSelections.exclusionSelections),
    ) + InsuranceQuoteSelections.insuranceQuotesSelections
}
