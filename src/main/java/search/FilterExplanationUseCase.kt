package search

import usecase.SuspendUseCase as UseCase

class FilterExplanationUseCase(val repository: SearchDataSource) : UseCase<FilterExplanationUseCase.FilterExplanationParams, Any?> {
    /**
     * Not implemented yet; invoking it throws NotImplementedError.
     */
    override suspend operator fun invoke(params: FilterExplanationParams) = TODO()

    /**
     * The explanation of a facet's property for a product type, as FilterExplanationViewModel asks
     * it: the data source's two-id explanation call (`searchProducts` here; the other version's
     * `SearchRepositoryImpl.getFacetsExplanation`).
     */
    suspend operator fun invoke(propertyId: String, productTypeId: String) = repository.searchProducts(propertyId, productTypeId)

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
