/*
 * Checks PropositionsByRequestQuery two ways: its JSON adapter and how it writes variables. It
 * also checks which header UspBannerDomainMapper turns into the USP item.
 */
package propositions.query

import app.analytics.core.ArgumentValue
import app.graphql.CustomerRelatedInformation
import app.graphql.PropositionRequestInput
import app.graphql.UseCase
import app.ui.banner2.IconType
import app.ui.banner2.UspItem
import app.usp.banner.UspBannerDomainMapper
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.variablesJson
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class PropositionsByRequestQueryTest {
    @Test
    fun theDeliveryHeaderOfTheResponseBecomesTheUspBanner() {
        // Parses the data object directly with the generated adapter and no custom scalars. The
        // JSON key "header" becomes the headers list.
        val data = PropositionsByRequestQuery().adapter().fromJson(
            BufferedSourceJsonReader(Buffer().writeUtf8(
                """{"propositionsByRequest":{"header":[
                {"icon":"Snowflake","text":"Winter prices","type":"promotion"},
                {"icon":"checkmark","text":"Delivered tomorrow","type":"delivery"}]}}"""
            )),
            CustomScalarAdapters.Empty,
        )

        assertEquals(
            PropositionsByRequestQuery.Header("checkmark", "Delivered tomorrow", "delivery"),
            data.propositionsByRequest!!.headers!![1],
        )
        // The mapper takes the delivery entry and ignores the promotion one before it, mapping the
        // icon "checkmark" to CHECK_MARK.
        assertEquals(UspItem(IconType.CHECK_MARK, "Delivered tomorrow"), runBlocking { UspBannerDomainMapper().transform(data) })
    }

    @Test
    fun onlyTheGivenFieldsOfTheRequestAreWrittenAsVariables() {
        // Only fields wrapped in ArgumentValue.b_2 are written; fields not set do not appear in
        // the JSON.
        val request = PropositionRequestInput(
            productIds = ArgumentValue.b_2(listOf("123")),
            useCase = ArgumentValue.b_2(UseCase.MOBILEAPP),
            customer = ArgumentValue.b_2(CustomerRelatedInformation(isLoggedIn = ArgumentValue.b_2(true))),
        )

        assertEquals(
            """{"request":{"productIds":["123"],"useCase":"MOBILEAPP","customer":{"isLoggedIn":true}}}""",
            PropositionsByRequestQuery(Optional.Present(request)).variablesJson(CustomScalarAdapters.Empty),
        )
        // With no request the variable is absent, so the variables object is empty.
        assertEquals("{}", PropositionsByRequestQuery().variablesJson(CustomScalarAdapters.Empty))
    }
}
