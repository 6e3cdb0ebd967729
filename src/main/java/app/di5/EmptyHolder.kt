/*
 * Declares a class with no properties or methods, so its instances hold no state.
 */
package app.di5

class EmptyHolder
