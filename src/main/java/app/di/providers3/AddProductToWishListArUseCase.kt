/*
 * Adds a product id to the wish list as an RxJava Completable that runs on the io scheduler once
 * subscribed.
 */
package app.di.providers3

import errorhandling.ErrorHandler
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.rxCompletable
import usecase.UseCase
import wishlist.WishListRepositoryImpl

class AddProductToWishListArUseCase(
    private val repository: WishListRepositoryImpl,
    private val errorHandler: ErrorHandler
) : UseCase<String, Any> {
    /**
     * The block's Result is not emitted, so subscribers see only completion or a thrown error.
     */
    override operator fun invoke(input: String) = rxCompletable {
        errorHandler.runSafely {
            repository.addToWishList(input)
        }
    }.subscribeOn(Schedulers.io())
}
