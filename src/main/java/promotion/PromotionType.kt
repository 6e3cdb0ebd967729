package promotion

/**
 * The kinds of promotion a product in the box can come with.
 */
enum class PromotionType {
    NORTON,
    FREE_WITH,
}
