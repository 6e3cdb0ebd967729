package nav

import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import eu.telmetix.shop.R

/** Stand in for the fragment and dialog navigators: they keep the back stack without building screens. */
@Navigator.Name("fragment")
class RecordingFragmentNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}

@Navigator.Name("dialog")
class RecordingDialogNavigator : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}

/** A controller over the app's real main graph, standing on its start destination (home). */
fun mainGraphNavController(context: Context) = NavHostController(context).apply {
    navigatorProvider.addNavigator(RecordingFragmentNavigator())
    navigatorProvider.addNavigator(RecordingDialogNavigator())
    setGraph(R.xml.main_nav_graph)
}
