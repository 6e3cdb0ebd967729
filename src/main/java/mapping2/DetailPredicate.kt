package mapping2

/** The predicate that the store-visibility check implements (`test`): Java's own. */
typealias DetailPredicate<T> = java.util.function.Predicate<T>
