package app.stories.api

import app.prefs2.CustomerRepository

/**
 * Holds either the stories service or the customer repository.
 */
class ServiceHolder {
    /**
     * Typed as Any, so callers must check the runtime type before using the held object.
     */
    val service: Any

    /**
     * Exactly one of the two objects is held, chosen by the constructor used.
     */
    constructor(storiesRetroFitService: StoriesService) {
        service = storiesRetroFitService
    }

    constructor(customerRepository: CustomerRepository) {
        service = customerRepository
    }
}
