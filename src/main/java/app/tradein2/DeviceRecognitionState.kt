package app.tradein2

/**
 * The home screen's device-upgrade entrance: the device recognised for trade-in, with its
 * trade-in price, or none recognised.
 */
sealed class DeviceRecognitionState {

    data class RecognisedDevice(
        val name: String,
        val imageUrl: String?,
        val price: String,
    ) : DeviceRecognitionState()

    data object UnrecognisedDevice : DeviceRecognitionState()
}
