/*
 * Declares an empty class that MapperSet holds for unknown items.
 */
package app.chat.mapping

internal class UnknownItemMapper
