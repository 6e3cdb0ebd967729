package app.content.model

import kotlin.coroutines.Continuation

// Continuation-passing form of a suspending function from P to R.
fun interface SuspendFunction2<in P, out R> : (P, Continuation<R>) -> Any?
