package quincy

/** Whether the customer's check-in was a direct purchase's, under the in-store view model's name. */
typealias IsCustomerInDirectPurchaseUseCase = app.quincy2.DirectPurchaseInstructionsEnabled
