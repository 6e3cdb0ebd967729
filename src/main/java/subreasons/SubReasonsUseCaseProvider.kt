package subreasons

import app.quincy2.SubReasonsUseCase

/**
 * Provider of the visit reasons use case that the injection code hands to the Quincy factories.
 */
interface SubReasonsUseCaseProvider : provider.Provider<SubReasonsUseCase>
