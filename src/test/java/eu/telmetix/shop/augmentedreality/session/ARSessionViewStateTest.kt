/*
 * Checks that an AR session view state holding a placed product television can be written to an
 * Android Parcel and read back as an equal state. The restored state must still yield its label
 * and its analytics context, product id and type, from the placed television alternative.
 */
package eu.telmetix.shop.augmentedreality.session

import android.os.Parcel
import app.screensize.ScreenSizeViewState
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative.ProductTelevisionAlternative
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import television.TelevisionModel
import television.TelevisionType

@RunWith(RobolectricTestRunner::class)
class ARSessionViewStateTest {

    @Test
    fun aPlacedProductTelevisionSurvivesSavedStateAndHangsItsWallModel() {
        val size = ScreenSizeViewState(55, 140)
        val frame = ProductTelevisionAlternative(size, TelevisionType.THE_FRAME, TelevisionModel("stand.glb", "wall.glb"), "812")
        val input = ARInput.ProductInput("https://shop.example/poster.jpg", 0, arrayListOf(frame), false)
        val state = ARSessionViewState(
            ARSurface.VERTICAL, input, frame,
            ARSessionViewState.ViewContent.TVPlaced(size, ActionIcon.WishListAdded, null)
        )

        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // The parcel must be rewound to its start after writing, or createFromParcel would begin
        // reading at the end and find no data.
        parcel.setDataPosition(0)
        val restored = ARSessionViewState.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(state, restored)
        // The expected label is the file name passed as the television model's second argument,
        // the wall model.
        assertEquals("wall.glb", restored.buttonLabel)
        // The product id matches the alternative's last constructor argument, and the type "frame"
        // corresponds to the THE_FRAME television type.
        assertEquals("812", restored.arInput.analyticsContext?.productId)
        assertEquals("frame", restored.arInput.analyticsContext?.type)
    }
}
