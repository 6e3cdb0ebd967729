/*
 * Declares a class with no properties, constructor parameters or body.
 */
package app.search.bridge

class EmptyNavArgs
