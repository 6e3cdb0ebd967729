/*
 * Callback that receives the action string chosen when a confirmation happens.
 */
package dordavel

interface DordaVelListener {
    fun onConfirm(action: String)
}
