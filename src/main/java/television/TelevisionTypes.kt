package television

/**
 * Reads a television kind from the AR data's type string, as the AR data transfer objects do:
 * an unknown value is a regular television.
 */
object TelevisionTypes {
    fun from(type: String): TelevisionType = when (type) {
        "frame" -> TelevisionType.THE_FRAME
        "ambient-mode" -> TelevisionType.AMBIENT_MODE
        else -> TelevisionType.REGULAR
    }
}
