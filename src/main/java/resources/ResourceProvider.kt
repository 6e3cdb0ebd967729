package resources

// The string resolver under the name its view models and presenters give it (they call its
// getResourceString and getFormattedString; the home view model factory hands it the same slot).
typealias ResourceProvider = app.common2.StringResolver
