/*
 * Ad targeting values for a request; every field defaults to ArgumentValue.Absent, so callers set
 * only what they need.
 */
package app.graphql

import app.analytics.core.ArgumentValue

data class AdCustomTargetingInput(
    val productTypeId: ArgumentValue<String?> = ArgumentValue.Absent,
    val brandId: ArgumentValue<String?> = ArgumentValue.Absent,
    val isSubscriptionPage: ArgumentValue<Boolean?> = ArgumentValue.Absent,
    val subProductTypeId: ArgumentValue<String?> = ArgumentValue.Absent
)
