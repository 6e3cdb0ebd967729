package television

/**
 * Names a television type for the AR analytics context, with the names the server gives the types.
 */
object TelevisionTypeMapper {
    fun toAnalyticsType(type: TelevisionType): String =
        when (type) {
            TelevisionType.REGULAR -> "regular"
            TelevisionType.AMBIENT_MODE -> "ambient-mode"
            TelevisionType.THE_FRAME -> "frame"
        }
}
