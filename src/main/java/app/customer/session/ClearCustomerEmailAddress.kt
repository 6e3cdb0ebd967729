/*
 * Clears the stored customer email address via the repository when invoked.
 */
package app.customer.session

internal class ClearCustomerEmailAddress(
    private val customerRepository: app.prefs2.CustomerRepository
) {

    operator fun invoke() {
        customerRepository.clearCustomerEmailAddress()
    }
}
