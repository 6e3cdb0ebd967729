/*
 * Error carrying errorMessage as its message, with data class value equality.
 */
package eu.telmetix.shop.common.domain.errors

data class UnknownApiThrowable(val errorMessage: String) : Throwable(errorMessage)
