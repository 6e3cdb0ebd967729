package app.returns.inspection

/**
Represents pros and cons.
 */
data class TaldaNia(val pros: ArrayList<String>, val cons: ArrayList<String>)
