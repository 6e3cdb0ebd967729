/*
 * Holds one DateFormatter, exposed read-only as dateTimeFormatter.
 */
package misato

import app.datetime.DateFormatter

internal class DateTimeFormatterHolder(val dateTimeFormatter: DateFormatter)
