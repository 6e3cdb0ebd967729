package customer

import app.prefs2.CustomerRepository
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource

/** The signed-in customer's profile as the login reads it after sign-in. */
data class Customer(val id: String, val emailAddress: String)

/** Where a customer's profile is looked up by the customer's id. */
fun interface CustomerByIdSource {
    suspend fun customerById(customerId: String): Resource<Customer>
}

/**
 * Looks up the signed-in customer by the customer id saved at login; without a saved id there is
 * no one to look up.
 */
class GetCustomerByCustomerIdUseCase(
    private val customerRepository: CustomerRepository,
    private val source: CustomerByIdSource,
) {
    suspend operator fun invoke(): Resource<Customer> {
        val customerId = customerRepository.getCustomerId()
            ?: return Resource.Error(ErrorEntity.UnauthenticatedUserError)
        return source.customerById(customerId)
    }
}
