package apollo

/** The app's GraphQL client under the name that this package's importers use; see api/ApiClient.kt. */
typealias ApiClient = api.ApiClient
