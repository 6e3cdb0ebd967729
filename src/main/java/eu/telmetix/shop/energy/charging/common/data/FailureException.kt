/*
 * A Throwable, not an Exception, carrying only a nullable message.
 */
package eu.telmetix.shop.energy.charging.common.data

class FailureException(message: String?) : Throwable(message)
