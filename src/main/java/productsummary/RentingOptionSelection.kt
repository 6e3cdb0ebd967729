/*
 * Whether the summary's renting selector is set to buying or renting.
 */
package productsummary

enum class RentingOptionSelection {
    BUY, RENT
}
