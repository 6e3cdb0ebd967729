/*
 * Holds the DataToDomainMappers bundle, which ProductCollectionMapper reaches through to read the
 * current locale.
 */
package collection.product.mapper

class CollectionValueMapper(val dataToDomainMappers: DataToDomainMappers)
