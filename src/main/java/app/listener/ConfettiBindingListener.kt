package app.listener

/**
 * The listener that shows the confetti view while a particle system runs, under the name the
 * layout listener gives it.
 */
typealias ConfettiBindingListener = app.ui.confetti.ConfettiDelayEndListener
