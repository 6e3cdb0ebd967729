/*
 * Verification methods with lowercase string values; CODE, mapped to "code", is the only one.
 */
package app.auth2

enum class VerificationMethod(val value: String) {
    CODE("code")
}
