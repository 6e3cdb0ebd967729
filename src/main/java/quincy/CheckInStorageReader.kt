package quincy

/** The stored check-in as the in-store view model reads it (`getCheckInDetails`): the Quincy local store's. */
typealias CheckInStorageReader = app.quincy2.CheckInDetailsProvider
