/*
 * Declares an empty class that MapperSet holds as its divider mapper.
 */
package app.chat.mapping

internal class HistoryDividerMapper
