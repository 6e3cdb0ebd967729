/*
 * Declares a suspending use case over CartRepository whose parameter type is the nested
 * AddProductToCartParams class. In equals, the same instance compares true and any object that is
 * not AddProductToCartParams compares false.
 */
package cart

import usecase.SuspendUseCase as UseCase

class CartUseCase(val repository: CartRepository) : UseCase<CartUseCase.AddProductToCartParams, Any?> {
    override suspend operator fun invoke(params: AddProductToCartParams) = TODO()

    class AddProductToCartParams {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddProductToCartParams) return false
            TODO()
        }

        override fun hashCode(): Int {
            TODO()
        }

        override fun toString(): String {
            TODO()
        }
    }
}
