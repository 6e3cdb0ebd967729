/*
 * Reads insurance offers through the Moshi adapter for VelraVoResponse and converts each one with
 * toOption. The tests check that money strings become BigDecimal values. An attribute icon maps to
 * InsuranceAttributeIcon only for an exact known name, while a differently cased name or null
 * gives no icon. Omitted attributes give an empty list.
 */
package eu.telmetix.shop.data.product.dto.insurance

import com.squareup.moshi.Moshi
import insurance.InsuranceAttribute
import insurance.InsuranceAttributeIcon
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class VelraVoResponseJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(VelraVoResponse::class.java)

    @Test
    fun anInsuranceIsReadIntoItsOptionWithExactPricesAndKnownIconsOnly() {
        // trimMargin strips each line up to and including its margin bar, so the text reads as one
        // JSON document.
        val response = adapter.fromJson(
            """{"insuranceIntroVariant":"b","insurances":[{"id":"i1","name":"Full cover","premium":"4.99",
               |"premiumYearlyPrice":"59.88","premiumDescriptionTemplate":"%s a month","durationMonths":24,
               |"theftLiability":"50","damageLiability":"0","returnWindowDays":14,"attributes":[
               |{"title":"Damage","description":"Any damage","icon":"damage"},
               |{"title":"Fast","description":"Next day","icon":"Damage"},
               |{"title":"Plain","description":"No icon","icon":null}]}]}""".trimMargin()
        )!!

        val option = response.insurances.single().toOption()

        // BigDecimal.equals also compares scale, so these checks hold only if the parsed values
        // keep the scale of their strings, two places for "4.99" and none for "50".
        assertEquals(BigDecimal("4.99"), option.premium)
        assertEquals(BigDecimal("50"), option.theftLiability)
        assertEquals(
            listOf(
                InsuranceAttribute("Damage", "Any damage", InsuranceAttributeIcon.DAMAGE),
                InsuranceAttribute("Fast", "Next day", null),
                InsuranceAttribute("Plain", "No icon", null)
            ),
            option.attributes
        )
    }

    @Test
    fun absentAttributesGiveAnEmptyList() {
        val response = adapter.fromJson(
            """{"insuranceIntroVariant":"a","insurances":[{"id":"i1","name":"Theft","premium":"1",
               |"premiumYearlyPrice":"12","premiumDescriptionTemplate":"t","durationMonths":12,
               |"theftLiability":"0","damageLiability":"25","returnWindowDays":30}]}""".trimMargin()
        )!!

        assertEquals(emptyList<InsuranceAttribute>(), response.insurances.single().toOption().attributes)
    }
}
