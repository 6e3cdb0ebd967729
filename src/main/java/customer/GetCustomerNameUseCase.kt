package customer

/** The signed-in customer's name, under the in-store view model's name. */
typealias GetCustomerNameUseCase = app.customer.session.CustomerName
