/*
 * Declares one method, create, which supplies a MyContractsViewModel.
 */
package app.events3

interface ViewModelFactory {
    fun create(): app.delivery2.MyContractsViewModel
}
