/*
 * Holds a single DateFormatter, exposed as the dateTimeFormatter property.
 */
package app.format

import app.localization.DateFormatter

class DateFormatterHolder(val dateTimeFormatter: DateFormatter)
