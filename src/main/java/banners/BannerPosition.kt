package banners

/**
 * The leaderboard slots a homepage banner can take; UNSUPPORTED is any other slot, which has no
 * fallback page.
 */
enum class BannerPosition {
    LEADERBOARD_PRIMARY_1,
    LEADERBOARD_PRIMARY_2,
    LEADERBOARD_SECONDARY_1,
    LEADERBOARD_SECONDARY_2,
    UNSUPPORTED,
}
