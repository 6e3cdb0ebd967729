package app.prefs2

/** The signed-in customer's details that the app keeps: id, name and e-mail address. */
interface CustomerRepository {

    val customerName: String?

    fun getCustomerId(): String?

    fun saveCustomerId(customerId: String)

    fun clearCustomerId()

    fun clearCustomerName()

    fun saveCustomerEmailAddress(emailAddress: String)

    fun clearCustomerEmailAddress()
}
