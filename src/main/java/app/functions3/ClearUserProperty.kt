package app.functions3

// Kotlin's one-argument function interface under the name that ClearUserPropertyHandler implements
// it by, in the erased form that it uses (no type arguments), as Function1 beside it.
typealias ClearUserProperty = kotlin.jvm.functions.Function1<Any?, Any?>
