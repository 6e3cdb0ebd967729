/*
 * Builds, as nested static lists, the GraphQL field selections for a product's partner insurance
 * quotes. The chain runs product(id) → partnerInsurance(sessionId) → insuranceQuotes → per-quote
 * fields, which in turn hold the usps, inclusions, exclusions and document leaf lists. Each list
 * passes the list one level below it as its last constructor argument. Object properties
 * initialise from top to bottom, so each inner list must stay declared above any list that uses
 * it. If one is moved below its user, the user reads null while it is being built.
 */
package insurance.graphql2

import app.graphql.VelraVoAttributeConstants
import app.graphql.VelraVoQuoteDefinition
import app.graphql.VelraVoQuoteDocumentsDefinition
import app.graphql.VelraVoQuotePackageDefinition
import app.graphql.VelraVoUspKey
import app.graphql.ProductQueryKeys
import app.graphql.QueryParameterKeys
import app.graphql.StringScalarTypes
import app.analytics.core.a0_2
import app.analytics.core.t_2
import app.analytics.core.u0_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import app.arguments.argumentsOf
import insurance.graphql.VelraVoQuoteSelections

object InsuranceQuoteSelections {
    /**
     * Leaf fields read for each USP entry: its title and icon as strings.
     */
    val uspsSelections: List<z_2> = listOf(
        t_2(
            "title",
            StringScalarTypes.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "icon",
            StringScalarTypes.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Each inclusion carries title, description and icon, while an exclusion below carries only a
     * title.
     */
    val inclusionSelections: List<z_2> = listOf(
        t_2(
            "title",
            StringScalarTypes.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "description",
            StringScalarTypes.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "icon",
            StringScalarTypes.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Only the title is selected here, so an exclusion's description or icon is never fetched.
     */
    val exclusionSelections: List<z_2> = listOf(
        t_2(
            "title",
            StringScalarTypes.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Both document fields are plain string URLs.
     */
    val documentSelections: List<z_2> = listOf(
        t_2(
            "ipidPdfUrl",
            StringScalarTypes.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "termsAndConditionsUrl",
            StringScalarTypes.definition,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * __typename is wrapped in v_2.b, unlike the other plain strings here, and the u_2 entry adds
     * the fragment fields for the VelraVoQuote type.
     */
    val insuranceQuoteSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.definition),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        u_2(
            "VelraVoQuote",
            listOf("VelraVoQuote"),
            listOf(),
            VelraVoQuoteSelections.velraVoQuoteSelections,
        ),
        t_2(
            "usps",
            v_2.a(v_2.b(VelraVoUspKey.definition)),
            null,
            emptyList(),
            emptyList(),
            uspsSelections,
        ),
        t_2(
            "inclusions",
            v_2.a(v_2.b(VelraVoAttributeConstants.definition)),
            null,
            emptyList(),
            emptyList(),
            inclusionSelections,
        ),
        t_2(
            "exclusions",
            v_2.a(v_2.b(VelraVoAttributeConstants.definition)),
            null,
            emptyList(),
            emptyList(),
            exclusionSelections,
        ),
        t_2(
            "insuranceQuoteDocuments",
            VelraVoQuoteDocumentsDefinition.definition,
            null,
            emptyList(),
            emptyList(),
            documentSelections,
        ),
    )

    /**
     * Wraps the per-quote selections under the insuranceQuotes field, so each quote in that field
     * gets the full insuranceQuoteSelections set.
     */
    val insuranceQuotesSelections: List<z_2> = listOf(
        t_2(
            "insuranceQuotes",
            v_2.a(v_2.b(VelraVoQuoteDefinition.definition)),
            null,
            emptyList(),
            emptyList(),
            insuranceQuoteSelections,
        ),
    )

    /**
     * The partnerInsurance field takes an argument under ProductQueryKeys.sessionId, whose value
     * is built from the name "sessionId". Its children are the quote-list selections above.
     */
    val partnerInsuranceSelections: List<z_2> = listOf(
        t_2(
            "partnerInsurance",
            VelraVoQuotePackageDefinition.definition,
            null,
            emptyList(),
            argumentsOf(
                ProductQueryKeys.sessionId,
                u0_2.b_2(a0_2("sessionId")),
            ),
            insuranceQuotesSelections,
        ),
    )
    /**
     * Root of the chain. Its argument under QueryParameterKeys.idKey is built from the name "id",
     * and everything below it nests through partnerInsuranceSelections.
     */
    val productSelections: List<z_2> = listOf(
        t_2(
            "product",
            ProductQueryKeys.productKey,
            null,
            emptyList(),
            argumentsOf(
                QueryParameterKeys.idKey,
                u0_2.b_2(a0_2("id")),
            ),
            partnerInsuranceSelections,
        ),
    )
}
