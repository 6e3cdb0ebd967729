package state

/**
 * View state of the debug tool screen (DebugFragment's render): the stored geofence store id, the
 * stored environment's name and the device model shown as the name field's hint. DebugFragment
 * rebuilds it from the preferences on every start.
 */
data class DebugToolState(
    val inputStoreId: String?,
    val environmentText: String,
    val deviceModelText: String?,
)
