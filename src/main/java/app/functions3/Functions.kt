package app.functions3

// Kotlin's function interfaces under the names that some Kotlin files implement them by, in the
// erased form that those files use them in (no type arguments).
typealias Function0 = kotlin.jvm.functions.Function0<Any?>
typealias Function1 = kotlin.jvm.functions.Function1<Any?, Any?>
