/*
 * Converts a customer query response into a Customer, throwing IllegalArgumentException when the
 * customer is null and using an empty id when its id is null.
 */
package app.customer

import networking.SuspendTransformer

class CustomerMapper : SuspendTransformer<CustomerQuery.Data, Customer> {

    override suspend fun transform(data: CustomerQuery.Data): Customer {

        val customer = data.customer
            ?: throw IllegalArgumentException("customerByCustomerId returned null")

        return Customer(
            id = customer.id ?: ""
        )
    }
}
