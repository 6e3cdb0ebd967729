/*
 * Wraps a CustomerRepository and exposes it as a read-only property.
 */
package app.customer.session

internal class CustomerRepositoryHolder(val customerRepository: app.prefs2.CustomerRepository)
