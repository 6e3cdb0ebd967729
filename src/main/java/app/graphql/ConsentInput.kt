/*
 * Carries four consent input fields, each defaulting to ArgumentValue.Absent when the caller
 * leaves it out of the constructor.
 */
package app.graphql

import app.analytics.core.ArgumentValue

public data class ConsentInput(
  public val contractLocationId: ArgumentValue<String> = ArgumentValue.Absent,
  public val historicalConsent: ArgumentValue<Boolean> = ArgumentValue.Absent,
  public val intervalConsent: ArgumentValue<Boolean> = ArgumentValue.Absent,
  public val debtorNumber: ArgumentValue<String> = ArgumentValue.Absent
)
