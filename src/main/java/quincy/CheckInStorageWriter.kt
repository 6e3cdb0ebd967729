package quincy

/** The Quincy local store as the in-store view model clears the check-in through it (`clear`). */
typealias CheckInStorageWriter = app.quincy2.SolroVexStore
