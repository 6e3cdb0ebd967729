/*
 * Declares an empty class with no members, which DataToDomainMappers takes as its
 * availabilityMapper.
 */
package collection.product.mapper

class CollectionMappers
