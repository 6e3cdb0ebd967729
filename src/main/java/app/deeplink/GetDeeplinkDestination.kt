package app.deeplink

/** Where a link leads in the app, under the name the in-app web view's view model gives it. */
typealias GetDeeplinkDestination = app.deeplinkresolver.GetDeeplinkDestinationUseCase
