package encoding

// The URL-safe parameter decoder, under the name the token expiry check imports it by.
typealias UrlSafeParameter = app.encoding.UrlSafeParameterEncoder
