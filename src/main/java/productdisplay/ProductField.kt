package productdisplay

/**
 * Represents which part the product raise an error while loading
 *
 */
enum class ProductField(val elementName: String) {
  /**
   * elementName is a readable label for the field that failed, not the response key.
   */
  NAME("Name"),
  IMAGE("Primary image"),
  AVAILABILITY_STATE("Availability state"),
  SALES_PRICE_INCLUDE_VAT("Sales price"),
  SUBSCRIPTION_INSTALLMENT_AMOUNT("Subscription installment amount"),
  SUBSCRIPTION_ONE_TIME_PAYMENT("Subscription deposit amount"),
}
