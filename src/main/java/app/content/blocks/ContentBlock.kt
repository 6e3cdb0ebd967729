/*
 * Sealed root, so a when over its subclasses can be exhaustive.
 */
package app.content.blocks

sealed class ContentBlock
