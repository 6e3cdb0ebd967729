package network

// Retrofit's call (retrofit2.Call) under the name that the services import.
typealias Call<T> = retrofit2.Call<T>
