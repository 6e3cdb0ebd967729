/*
 * A Throwable subclass that adds no fields or behaviour of its own.
 */
package org.amshove.kluent

class AnyExceptionType : Throwable()
