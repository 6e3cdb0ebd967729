/*
 * Builds the specification list for the first alternative product by collecting the grouped
 * specifications whose propertyId matches each of its specs, filling unmatched ones with empty
 * entries.
 */
package app.configurator.context

import app.product2.AlternativeProduct
import app.specification.GroupedSpecification
import app.specification.Specification

class ProductSpecificationResolver() {

    data class ResolverParam(
        val productSpecifications: ArrayList<GroupedSpecification>,
        val alternativesProduct: List<AlternativeProduct>,
    )

    /**
     * Set by the inner loop when a grouped spec matches; resolve clears it after each spec of the
     * default product.
     */
    var matched = false

    fun resolve(param: ResolverParam): List<Specification> {
        // Linked set: keeps insertion order and drops entries equal to ones already added.
        val result = mutableSetOf<Specification>()
        // Only the first alternative is used; with no alternatives the result is an empty list.
        param.alternativesProduct.firstOrNull()?.let { defaultProduct ->
            defaultProduct.specifications.forEach { spec ->
                param.productSpecifications.forEach { groupedSpec ->
                    groupedSpec.specifications.forEach {
                        if (spec.propertyId == it.propertyId) {
                            result.add(it)
                            matched = true
                        }
                    }
                }
                // No group carries this property: keep an empty entry in its place
                if (!matched) {
                    result.add(Specification.Empty(spec.label, spec.propertyId))
                } else {
                    // Clearing here matters: without it, one match would stop Empty entries being
                    // added for every later spec.
                    matched = false
                }
            }
        }
        return result.toList()
    }
}
