/*
 * Postal address in which every part, including the suffix, may be null.
 */
package app.contract2

public data class Address(
    val street: String?,
    val houseNumber: String?,
    val houseNumberSuffix: String?,
    val postalCode: String?,
    val city:  String?
)
