package television

/**
 * A television model's files as the AR loading screen names them: on its stand (placed on a
 * horizontal surface) and without it (hung on a wall).
 */
data class ModelUrls(val withStand: String, val withoutStand: String)
