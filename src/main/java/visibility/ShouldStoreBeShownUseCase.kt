package visibility

/** Whether a store's visibility window holds today: app.openinghours2.IsDateInRangeUseCase. */
typealias ShouldStoreBeShownUseCase = app.openinghours2.IsDateInRangeUseCase
