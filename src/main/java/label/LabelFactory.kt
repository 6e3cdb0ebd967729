/*
 * Contract for building an insurance details view model from a purchase date, an order number and
 * a line item number.
 */
package label

import insurancedetails.InsuranceDetailsViewModel

interface LabelFactory {
    fun create(
        purchaseDate : String,
        purchaseOrderNumber : String,
        purchaseOrderLineItemNumber : String,

    ) : InsuranceDetailsViewModel

}
