/*
 * Clears the stored customer name via the repository when invoked.
 */
package app.customer.session

internal class ClearCustomerName(
    private val customerRepository: app.prefs2.CustomerRepository
) {

    operator fun invoke() {
        customerRepository.clearCustomerName()
    }
}
