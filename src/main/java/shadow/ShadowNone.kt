/*
 * Shadow implementation with no members; each instance is separate.
 */
package shadow

class ShadowNone : Shadow
