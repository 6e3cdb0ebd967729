package device

/** The device's model and kind, under the in-store view model's name. */
typealias UserDeviceInformationProvider = app.deviceinfo.DeviceInfo
