/*
 * Adds the unit string for a utility type to a usage amount.
 */
package usage

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import energy.insights.UtilityType
import eu.telmetix.shop.R

@Composable
fun formatUsage(type: UtilityType, usage: String?): String? {
    // A null usage returns null without reading a resource. Otherwise usage fills the resource's
    // format argument.
    return usage?.let {
        when (type) {
            UtilityType.ELECTRICITY -> stringResource(id = R.string.usage_kilowatt_hours, usage)
            UtilityType.GAS -> stringResource(id = R.string.usage_cubic_meters, usage)
        }
    }
}
