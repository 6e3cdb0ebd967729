/*
 * Holds only the date formatter that VelviRenPresentationMapper uses for period labels.
 */
package caldabex.presentation

import app.core.FormatReportDate

class VelviRenPeriodMapper(val formatReportDate: FormatReportDate)
