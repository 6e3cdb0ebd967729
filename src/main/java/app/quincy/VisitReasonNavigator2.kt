/*
 * Adds nothing to QuincyBase; it only forwards the given NavController.
 */
package app.quincy

class VisitReasonNavigator2(navController: androidx.navigation.NavController) : quincy.QuincyBase(navController)
