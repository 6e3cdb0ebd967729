package directions

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import app.mainscreen.ActionGlobalCameraPermissionFragmentInTheStore
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission.CameraPermissionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraPermissionDirectionsTest {
    @Test
    fun theMainGraphLeadsToTheCameraPermissionScreenAndFromThereToTheStore() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navigators = NavigatorProvider()
        navigators.addNavigator(NavGraphNavigator(navigators))
        navigators.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        navigators.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        val graph = NavInflater(activity, navigators).inflate(R.xml.main_nav_graph)

        val toScreen = graph.getAction(ActionGlobalCameraPermissionFragmentInTheStore().actionId)!!
        val screen = graph.findNode(toScreen.destinationId) as FragmentNavigator.Destination
        assertEquals(CameraPermissionFragment::class.java.name, screen.className)
        val toStore = screen.getAction(CameraPermissionDirections.proceedToStore().actionId)!!
        assertEquals(R.id.inTheStoreFragment, toStore.destinationId)
    }
}
