/*
 * Checks how ProductSpecificationResolver merges grouped specifications with those of the default
 * product. Weight, present in both, comes back as the group's own entry with its 80 g value.
 * Colour, found only on the product, comes back as Specification.Empty with its name and key.
 * Wireless, found only in the group, does not appear in the result.
 */
package app.configurator.context

import app.product2.AlternativeProduct
import app.reviews.ReviewSummary
import app.specification.GroupedSpecification
import app.specification.Specification
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductSpecificationResolverTest {

    @Test
    fun aDefaultSpecNoGroupCarriesBecomesAnEmptyEntryInItsPlace() {
        val weight = Specification.StringSpecification("Weight", "80 g", "p-weight")
        val wireless = Specification.BooleanSpecification("Wireless", true, "p-wireless")
        val groups = arrayListOf(GroupedSpecification("General", arrayListOf<Specification>(weight, wireless)))
        val defaultProduct = AlternativeProduct(
            "9001", null, "Mouse", ReviewSummary(), BigDecimal.TEN, null, null,
            listOf(
                Specification.StringSpecification("Colour", "black", "p-colour"),
                Specification.StringSpecification("Weight", "75 g", "p-weight"),
            ),
            null, null,
        )

        val result = ProductSpecificationResolver().resolve(
            ProductSpecificationResolver.ResolverParam(groups, listOf(defaultProduct)),
        )

        // The result follows the order of the default product's specifications, Colour first and
        // then Weight.
        assertEquals(listOf(Specification.Empty("Colour", "p-colour"), weight), result)
    }
}
