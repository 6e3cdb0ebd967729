package app.di8

import app.common.BooleanListener
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.session3.ConnectionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The home badge: shown while the Black Friday home modal is switched on remotely and the user has
 * not seen it yet. The handler's state flow says whether the modal was seen, so the badge follows it.
 */
class ImageAdapter(
    private val connectionHandler: ConnectionHandler,
    private val featureFlagProvider: FeatureFlagProvider,
) : BooleanListener {
    override suspend fun invoke(): Flow<Boolean> = connectionHandler.stateFlow().map { modalSeen ->
        !modalSeen && featureFlagProvider.isEnabled(FeatureFlag.BLACK_FRIDAY_HOME_SCREEN_MODAL_DIALOG)
    }
}
