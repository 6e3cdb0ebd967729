package search

import usecase.SuspendUseCase as UseCase

class FilterExplanationUseCase(val repository: SearchDataSource) : UseCase<FilterExplanationUseCase.FilterExplanationParams, Any?> {
    /**
     * Not implemented yet; invoking it throws NotImplementedError.
     */
    override suspend operator fun invoke(params: FilterExplanationParams) = TODO()

    class FilterExplanationParams {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FilterExplanationParams) return false
            // Distinct instances cannot be compared yet; equality throws.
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
