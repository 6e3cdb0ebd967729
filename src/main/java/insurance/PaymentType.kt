/*
 * Tells whether an offer's price is paid once or monthly.
 */
package insurance

enum class PaymentType {
    ONE_TIME,
    MONTHLY
}
