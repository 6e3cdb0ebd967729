/*
 * Renders an ARSessionViewState onto the fragment. It first stores the state as currentViewState,
 * then shows or hides the surface instructions and the three buttons according to the content
 * kind. When a TV is placed, it also switches the scene nodes, loads the preview and sets the
 * action icon. Finally, it makes the root visible. Other code reads currentViewState, so it must
 * be assigned before anything that depends on it.
 */
package eu.telmetix.shop.augmentedreality.session

import android.view.View
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState.ViewContent
import extensions.setVisible
import television.TelevisionType

class ViewStateHandler(private val receiver: Any?) : Function1<ARSessionViewState, Unit> {

    /** As the fragment's function reference (::render) is lowered: its receiver is the fragment. */
    constructor(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) : this(receiver)

    override fun invoke(newState: ARSessionViewState) {
        val fragment = receiver as ARSessionFragment
        // This must come first: the instruction text below reads currentViewState, and
        // EventHandler compares incoming actions with its selectedAlternative.
        fragment.currentViewState = newState
        val binding = fragment.binding
        val detectSurfaceInstructions = binding.viewSurfaceInstructions
        val actionButton = binding.viewButtonAction

        val viewContent = newState.content
        val arInput = newState.arInput

        detectSurfaceInstructions.setVisible(viewContent is ViewContent.SearchingSurface)

        fragment.run {
            val searchingSurfaceViewContent = currentViewState.content as? ViewContent.SearchingSurface
            searchingSurfaceViewContent?.apply {
                binding.viewSurfaceInstructions.binding.instructionText.text =
                    fragment.activity.getString(instructionLabelTextRes)
            }
        }

        // Any content other than Idle disables the placement node, while Idle leaves the node's
        // enabled flag as it was.
        if (viewContent !is ViewContent.Idle) {
            fragment.arSessionHandler.placementNode?.isEnabled = false
        }

        // The resize button needs both a placed TV and at least two alternatives; with only one
        // alternative it stays hidden even when a TV is placed.
        binding.viewButtonResize.setVisible(
            viewContent is ViewContent.TVPlaced && arInput.alternatives.size > 1
        )
        binding.viewButtonPhoto.setVisible(viewContent is ViewContent.TVPlaced)
        actionButton.setVisible(viewContent is ViewContent.TVPlaced)

        if (viewContent is ViewContent.TVPlaced) {
            with(fragment.arSessionHandler) {
                // The horizontal surface node is on only when the detected surface is HORIZONTAL.
                // The TV type node is on for every type except REGULAR.
                horizontalSurfaceNode.isEnabled = arSurface == ARSurface.HORIZONTAL
                tvTypeNode.isEnabled =
                    newState.selectedAlternative.televisionType != TelevisionType.REGULAR

                // Only a ProductInput supplies a screen texture URL; any other input passes null.
                loadPreview(newState.buttonLabel, (arInput as? ARInput.ProductInput)?.screenTextureUrl)
            }

            actionButton.setImageResource(viewContent.buttonType.iconRes)
        }

        // The root is made visible at the end of every render, whatever the content.
        fragment.binding.root.visibility = View.VISIBLE
    }
}
