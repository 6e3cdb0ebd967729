package op1

// Retrofit (retrofit2, 2.11) under the name that the services import from this package: c0_2 is
// the Response<T> that a suspending service call returns.
typealias c0_2<T> = retrofit2.Response<T>
