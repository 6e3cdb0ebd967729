package sp1

// The Retrofit services import Retrofit's annotations from this package; these are Retrofit's own
// (retrofit2.http), named here as the code names them.

typealias GET = retrofit2.http.GET
typealias Path = retrofit2.http.Path
