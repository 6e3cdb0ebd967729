/*
 * Checks a product id against the wish list as an RxJava Single on the io scheduler, emitting the
 * repository's Result<Boolean> via handleErrorFlow.
 */
package app.di.providers3

import errorhandling.ErrorHandler
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.rxSingle

class CheckProduct(
    private val repository: WishListRepository,
    private val errorHandler: ErrorHandler
) {
    fun execute(productId: String) = rxSingle {
        errorHandler.handleErrorFlow {
            repository.checkProduct(productId)
        }
    }.subscribeOn(Schedulers.io())
}
