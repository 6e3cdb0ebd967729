package function

// Kotlin's Function0 under the name that some Kotlin files implement it by.
typealias NullaryFunction<R> = kotlin.jvm.functions.Function0<R>
