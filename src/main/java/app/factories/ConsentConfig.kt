package app.factories

/**
 * The consent configuration the privacy settings' processor is built with; it reads nothing of it.
 */
class ConsentConfig
