/*
 * Holds the two identifiers needed to look up insurance details.
 */
package app.insurance2

data class GetInsuranceDetailsUseCaseParams(val productId: String,
                                            val insuranceQuoteId: String)
