package app.presentation.compose

/** A list's adapter that takes each new list of rows whole ([ls.ActionRelay]), under the name the store detail overlay uses. */
typealias ActionRelay<A> = ls.ActionRelay<A>

/** What a list's rows relay to their screen. */
interface ActionEvent
