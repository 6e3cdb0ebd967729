package stringresolver

import app.common2.StringResolver

/**
 * Provider of the string resolver that the injection code hands to factories.
 */
interface StringResolverProvider : provider.Provider<StringResolver>
