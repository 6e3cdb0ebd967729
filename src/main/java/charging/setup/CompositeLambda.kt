/*
 * Wraps four unrelated callbacks in one function object: the integer mode picks a branch, then
 * target and argument are cast to the types that branch expects. Mode 0 forwards a picked time as
 * an event, mode 1 restarts an immediate update already in progress, and mode 2 turns an article
 * click into an open-article effect. Any other mode folds a flat key-value list into a map for a
 * callback. A mode paired with the wrong target or argument fails with ClassCastException at the
 * first cast.
 */
package charging.setup

import articlelist.ArticlesViewModel
import misato.SetupSyviTroEvent
import com.google.android.play.core.appupdate.AppUpdateInfo
import app.core.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import eu.telmetix.shop.presentation.splash.SplashActivity
import eu.telmetix.shop.producthub.presentation.articles.components.ArticleAction
import java.time.LocalTime
import java.util.LinkedHashMap

/**
 * Function object shared by several callers; [mode] selects which behaviour it has
 * and [target] is the object that behaviour acts on.
 */
class CompositeLambda(
    private val mode: Int,
    private val target: Any?,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val intentExecutor = target as (SetupSyviTroEvent) -> Unit
                val time = arg as LocalTime
                intentExecutor(SetupSyviTroEvent.OnTimeSelected(time))
                Unit
            }

            1 -> {
                val activity = target as SplashActivity
                val appUpdateInfo = arg as AppUpdateInfo
                // Resume an immediate update that was already started.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // The result of the update flow is delivered to the activity's own launcher.
                    activity.appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        activity.updateLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    )
                }
                Unit
            }

            2 -> {
                val viewModel = target as ArticlesViewModel
                when (val action = arg as ArticleAction) {
                    is ArticleAction.ArticleClicked -> {
                        viewModel.effects.dispatch(
                            ArticlesViewModel.Effect.OpenArticle(action.articleId, action.articleUrl)
                        )
                        Unit
                    }
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Map<String, Any?>) -> Any?
                val list = arg as List<*>
                // LinkedHashMap keeps the list's key order; a repeated key keeps its first
                // position but takes its last value.
                val map = LinkedHashMap<String, Any?>()
                // The list holds alternating keys and values.
                if (list.size % 2 != 0) {
                    throw IllegalStateException("non-zero remainder")
                }
                // Example: ["a", 1, "b", null] gives {a=1, b=null}; an even index holding a
                // non-String fails the cast with ClassCastException.
                for (i in 0 until list.size step 2) {
                    map[list[i] as String] = list[i + 1]
                }
                callback(map)
            }
        }
    }
}
