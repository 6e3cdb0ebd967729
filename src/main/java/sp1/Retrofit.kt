package sp1

// The Retrofit services import Retrofit's annotations from this package; these are Retrofit's own
// (retrofit2.http), named here as the code names them.

typealias GET = retrofit2.http.GET
typealias Path = retrofit2.http.Path

// The same annotations under their obfuscated names, which follow retrofit2.http's classes in
// alphabetical order (Body a, GET f, POST o, Query t, Url y).
typealias a_2 = retrofit2.http.Body
typealias f_2 = retrofit2.http.GET
typealias o_2 = retrofit2.http.POST
typealias t_2 = retrofit2.http.Query
typealias y_2 = retrofit2.http.Url
