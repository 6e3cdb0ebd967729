/*
 * Lists the kinds of email input error, plus NONE for no error.
 */
package app.promotion.ui

enum class EmailErrorType {
    NONE,
    SUBMISSION_FAILED,
    INVALID_EMAIL,
    EMPTY_EMAIL,
}
