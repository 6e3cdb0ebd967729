/*
 * The sizes a fact slogan can be shown in; FactSloganData parcels a size by its constant name.
 */
package app.factslogan

enum class FactSloganSize {
    SMALL,
    MEDIUM,
}
