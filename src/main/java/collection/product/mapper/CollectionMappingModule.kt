/*
 * Declares an empty class with no members, which OverarchingCollectionMapper receives through its
 * constructor.
 */
package collection.product.mapper

class CollectionMappingModule
