/*
 * Declares an internal class with no constructor parameters or members.
 */
package app.di.providers

internal class EmptyMapperC
