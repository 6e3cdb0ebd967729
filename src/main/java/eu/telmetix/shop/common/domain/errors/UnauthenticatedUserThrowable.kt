/*
 * A single shared error signalling that the current user is not authenticated.
 */
package eu.telmetix.shop.common.domain.errors

object UnauthenticatedUserThrowable: Throwable()
