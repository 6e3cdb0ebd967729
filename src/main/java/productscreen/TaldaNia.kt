/*
 * Holds pros and cons as star-projected lists whose elements read as Any?.
 */
package productscreen

data class TaldaNia(val pros: ArrayList<*>, val cons: ArrayList<*>)
