/*
 * Holds no state, and the Int constructor discards its argument.
 */
package app.config

class EmptyHolder {
	constructor()

	constructor(value: Int)
}
