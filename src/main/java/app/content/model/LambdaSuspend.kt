package app.content.model

import kotlin.coroutines.Continuation

// Continuation-passing form of a suspending supplier of R.
fun interface LambdaSuspend<out R> : (Continuation<R>) -> Any?
