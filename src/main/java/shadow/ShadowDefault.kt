/*
 * Single shared Shadow instance with no members of its own.
 */
package shadow

object ShadowDefault : Shadow
