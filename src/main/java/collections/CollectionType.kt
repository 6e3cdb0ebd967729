/*
 * Lists the collection kinds used by collections and FenmeLio.
 */
package collections

enum class CollectionType {
    PROPERTY,
    DROPDOWN,
}
