/*
 * Holds what the AR session screen shows: the surface in use, the input, the chosen TV alternative
 * and the current content phase. That phase is idle, searching for a surface, or a placed TV. The
 * state writes itself to a Parcel by hand, field by field, while the ViewContent subtypes get
 * their parcel code from @Parcelize and are nested inside that stream.
 */
package eu.telmetix.shop.augmentedreality.session

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface

import kotlinx.parcelize.Parcelize

import app.screensize.ScreenSizeViewState

data class ARSessionViewState(
    val arSurface: ARSurface,
    val arInput: ARInput,
    val selectedAlternative: TelevisionAlternative,
    val content: ViewContent
) : Parcelable {

    /**
     * Computed on each read and never parceled. Each ARSurface value maps to the model's matching
     * label, and because the when is an expression, a new surface value would not compile here
     * until a branch is added.
     */
    val buttonLabel
        get() = when (arSurface) {
            ARSurface.VERTICAL -> selectedAlternative.model.vertical
            ARSurface.HORIZONTAL -> selectedAlternative.model.horizontal
        }

    @Parcelize
    sealed class ViewContent : Parcelable {
        @Parcelize
        object Idle : ViewContent()
        @Parcelize
        data class SearchingSurface(@StringRes val instructionLabelTextRes: Int = R.string.ar_surface_instructions_label_move_left
        ) : ViewContent()

        @Parcelize
        data class TVPlaced(
            val screenSizeViewState: ScreenSizeViewState?,
            val buttonType: ActionIcon,
            val shareLink: String?
        ) : ViewContent()
    }

    companion object CREATOR : Parcelable.Creator<ARSessionViewState> {
        override fun createFromParcel(parcel: Parcel): ARSessionViewState {
            // Reads in the same order writeToParcel writes, and any null read back fails on !!.
            return ARSessionViewState(
                arSurface = ARSurface.valueOf(parcel.readString()!!),
                arInput = parcel.readParcelable(ARSessionViewState::class.java.classLoader)!!,
                selectedAlternative = parcel.readParcelable(ARSessionViewState::class.java.classLoader)!!,
                content = parcel.readParcelable(ARSessionViewState::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ARSessionViewState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in the same order createFromParcel reads them. The surface is stored by its
     * name, so valueOf fails on read if that entry is renamed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(arSurface.name)
        dest.writeParcelable(arInput, flags)
        dest.writeParcelable(selectedAlternative, flags)
        dest.writeParcelable(content, flags)
    }
}
