package storestatus

/** Whether a store is open now (`isOpen` of today's hours), under the in-store view model's name. */
typealias StoreSummaryFactory = app.openinghours2.StoreOpenUseCase
