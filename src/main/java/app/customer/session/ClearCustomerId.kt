/*
 * Clears the stored customer id via the repository, exposed as a UnitCallback.
 */
package app.customer.session

import app.content.model.UnitCallback

internal class ClearCustomerId(
    private val customerRepository: app.prefs2.CustomerRepository
) : UnitCallback {

    override operator fun invoke() {
        customerRepository.clearCustomerId()
    }
}
