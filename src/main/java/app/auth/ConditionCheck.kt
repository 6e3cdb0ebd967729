/*
 * Declares one on/off check that implementations answer synchronously.
 */
package app.auth

interface ConditionCheck {

    fun isEnabled(): Boolean
}
