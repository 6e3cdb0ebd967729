/*
 * Names the card layouts a collection discriminant can be presented in.
 */
package collections

enum class CollectionCardStyle {
    CARDS_DEFAULT,
    CARDS_IMAGE,
    CARDS_DISCOUNT,
    CARDS_BUNDLE,
    UNKNOWN,
}
