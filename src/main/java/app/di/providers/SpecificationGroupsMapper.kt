/*
 * Builds a Properties object from ProductSpecifications by passing every summary entry, and every
 * property in each group, through SpecificationDataToDomainMapper. Each result list is copied into
 * a mutable ArrayList.
 */
package app.di.providers

import app.product.graphql.ProductSpecifications
import app.specification.GroupedSpecification
import app.specification.Properties

internal class SpecificationGroupsMapper(
        private val specificationDataToDomainMapper: SpecificationDataToDomainMapper
) {

    /**
     * A null summary list yields an empty summary list, and the order of summaries, groups and
     * properties is kept.
     */
    fun map(input: ProductSpecifications): Properties {
        return Properties(
                summarySpecifications = ArrayList((input.summary ?: listOf()).map { summarySpecification ->
                    specificationDataToDomainMapper.toSpecificationItem(summarySpecification.specification)
                }),
                groupedSpecification = ArrayList(input.propertyGroups.map {
                    // Each group keeps its title and maps its own properties independently of the
                    // summary list.
                    GroupedSpecification(
                            title = it.title,
                            specifications = ArrayList(it.properties.map { property ->
                                specificationDataToDomainMapper.toSpecificationItem(
                                        property.specification
                                )
                            })
                    )
                })
        )
    }
}
