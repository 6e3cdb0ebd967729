package analytics

// The home view model's name for the search analytics events (SelectInputField, SelectQrScanner).
typealias SearchEvent = app.analytics.events.SearchEvent2
