package nav

import androidx.navigation.NavOptions
import app.navigation.defaultNavOptions

/**
 * The options that route navigation between screens uses: [defaultNavOptions].
 */
object NavOptionsFactory {
    fun create(): NavOptions = defaultNavOptions()
}
