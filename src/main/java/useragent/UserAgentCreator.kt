package useragent

import accessory.query.UserAgentProvider

/** The user agent that the app's web views send: the app's, as its HTTP calls send it. */
class UserAgentCreator(private val provider: UserAgentProvider) {
    fun create(): String = provider.userAgent()
}
