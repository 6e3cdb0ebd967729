package app.customer.session

/**
 * Reads the name from the repository on each access, so it is null after ClearCustomerName.
 */
class CustomerName(private val customerRepository: app.prefs2.CustomerRepository) {

    val customerName: String?
        get() = customerRepository.customerName

    /** The name, as the visit name screen asks for it. */
    operator fun invoke(): String? = customerName
}
