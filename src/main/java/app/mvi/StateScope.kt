package app.mvi

/**
 * Marks the holders that may set a block's state from outside it: the block view models, which
 * pass themselves when they hand a slice of their state to a child block.
 */
interface StateScope
