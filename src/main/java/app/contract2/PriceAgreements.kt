/*
 * A described agreement with a status, a required start date and an optional end date.
 */
package app.contract2

import java.time.LocalDate

public data class PriceAgreements(
    val status: ContractStatus,
    val contractDescription: String,
    val startDate: LocalDate,
    val endDate: LocalDate?
)
