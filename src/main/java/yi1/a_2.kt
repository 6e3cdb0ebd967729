package yi1

/**
 * yi1.a_2 is javax.inject's Provider: get() yields the instance.
 */
typealias a_2<T> = javax.inject.Provider<T>
