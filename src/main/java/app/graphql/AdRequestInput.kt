/*
 * Ad request input: zone names and platform are required, while customTargeting defaults to
 * ArgumentValue.Absent.
 */
package app.graphql

import app.analytics.core.ArgumentValue
import java.util.ArrayList

data class AdRequestInput(
    val adZoneNames: ArrayList<String>,
    val platform: SiteTargetingPlatform,
    val customTargeting: ArgumentValue<AdCustomTargetingInput?> = ArgumentValue.Absent
)
