package pushcategories

/**
 * The push categories the customer has handled, by subscribing to them or by dismissing their
 * opt-in.
 */
interface PushCategoryPreferences {
    fun handledCategories(): Set<Category>

    suspend fun subscribe(category: Category)

    suspend fun dismiss(category: Category)

    enum class Category {
        PROMOTIONAL,
    }
}
