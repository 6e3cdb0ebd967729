package http

// The Retrofit services import Retrofit's annotations from this package; these are Retrofit's own
// (retrofit2.http), named here as the code names them.

typealias Body = retrofit2.http.Body
typealias POST = retrofit2.http.POST
