/*
 * Wraps a single read-only Int value in a class.
 */
package app.index

class Slot(val value: Int)
