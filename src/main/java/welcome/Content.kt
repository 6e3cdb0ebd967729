package welcome

/**
 * What the home screen's welcome item reports; HomeIntent.DelegatedIntent.WelcomeItemIntent carries
 * it to the view model.
 */
interface Content
