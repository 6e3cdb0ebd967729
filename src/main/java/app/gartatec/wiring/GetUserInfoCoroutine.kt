/*
 * Loads user data from the view model's messageStore and copies its name into the view state;
 * non-Success results and null values leave the state untouched.
 */
package app.gartatec.wiring

import eu.telmetix.shop.common.Result.Success
import eu.telmetix.shop.presentation.gartatec.GartaTecViewModel

class GetUserInfoCoroutine(private val viewModel: GartaTecViewModel){
    suspend operator fun invoke() {
        val result = viewModel.messageStore.invoke()
        if (result is Success) {
            result.value?.let { data ->
                viewModel.reduceState {
                    it.copy(
                        userName = data.name
                    )
                }
            }
        }
    }
}
