package app.catalog.mapping

/** The category groups mapper under the name the repository gives it. */
typealias CategoryGroupsMapper = CategoryGroupsDataToDomainMapper

/** The child category mapper under the name the mapper providers give it. */
typealias ChildCategoryMapper = ChildCategoryDataToDomainMapper
