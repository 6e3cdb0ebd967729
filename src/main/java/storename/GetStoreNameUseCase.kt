package storename

/** The name of the store the user is in, under the in-store view model's name. */
typealias GetStoreNameUseCase = app.home3.GetStoreName
