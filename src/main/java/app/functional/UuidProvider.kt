package app.functional

// The app's source identifier, which the headers send as X-Telmetix-SourceIdentifier: the same
// provider that ConsentHeaderProvider reads its label from.
typealias UuidProvider = ui.textfield.text.TextSupplier
