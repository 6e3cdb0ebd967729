/*
 * Defines the two fixed values that the type of a ProductPlusDetails can take.
 */
package productplus2

enum class ProductPlusType {
    NESPRESSO,
    NORTON
}
