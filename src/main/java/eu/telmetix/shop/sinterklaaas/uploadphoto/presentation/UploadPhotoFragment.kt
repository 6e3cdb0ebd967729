/*
 * Screen where the user takes or picks a photo, confirms a checkbox, enters an email and uploads.
 * Every tap is turned into an UploadPhotoIntent for the view model. The view model answers through
 * viewState, which only toggles the upload button, and through sideEffects. Each side effect
 * becomes a launcher start, a navigation, a permission message or a bottom sheet change. The
 * camera target file is kept in photoFile and in saved state, so the result can still be matched
 * after the fragment is recreated.
 */
package eu.telmetix.shop.sinterklaaas.uploadphoto.presentation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.android.support.AndroidSupportInjection
import eu.telmetix.designsystem.atoms.button.ButtonViewState
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.sinterklaaas.databinding.FragmentUploadPhotoBinding
import extensions.navigate
import extensions.navigateWithArgs
import extensions.observeLiveData as observe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import notification.PermissionNotifier
import styles.Style
import ui.ToolbarIntent
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.ViewModelFactoryProvider
import webshop.WebShopUrlProvider

class UploadPhotoFragment : Fragment(R.layout.fragment_upload_photo) {
    private val binding by viewBinding(FragmentUploadPhotoBinding::bind)
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var webShopUrlProvider: WebShopUrlProvider

    @Inject
    lateinit var notifier: PermissionNotifier

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<UploadPhotoViewModel>

    /**
     * The factory lambda runs on first access, in onViewCreated, which comes after onAttach has
     * injected viewModelFactory.
     */
    private val viewModel by viewModels<UploadPhotoViewModel> { viewModelFactory }

    /**
     * Assigned in onViewCreated; the ShowBottomSheet side effect reads it, so it must be set
     * before that effect is handled.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * Activity result launchers must be registered while the fragment is being created, which is
     * why they are field initialisers. TakePicture reports true when the camera wrote into the URI
     * passed at launch.
     */
    private val takePhotoLauncher = registerForActivityResult(TakePicture()) { isFileSaved ->
        if (isFileSaved) {
            // The result is forwarded only if this instance still holds the file from
            // createPhotoFile. photoFile is kept in saved state, so a recreated fragment still
            // finds it.
            photoFile?.let { file ->
                viewModel.processIntent(UploadPhotoIntent.HandleTakenPhoto(file))
            }
        }
    }

    /**
     * GetContent delivers null when the user backs out, and then no intent is sent.
     */
    private val pickImageLauncher = registerForActivityResult(GetContent()) { uri ->
        uri?.let { photoUri ->
            viewModel.processIntent(UploadPhotoIntent.HandleGalleryPhotoSelectedEvent(photoUri))
        }
    }

    private val cameraPermissionLauncher = registerForActivityResult(RequestPermission()) { permissionGranted ->
        if (permissionGranted) {
            viewModel.processIntent(UploadPhotoIntent.HandleCameraPermission)
        }
    }

    /**
     * Set by createPhotoFile just before the camera starts, and restored in onCreate.
     */
    private var photoFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means first creation, so photoFile stays null.
        photoFile = savedInstanceState?.getString("photo_file_path")?.let { File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only written when a file exists; the key must match the one read in onCreate.
        photoFile?.let { outState.putString("photo_file_path", it.path) }
    }

    /**
     * With ".png" this yields cacheDir/cbfiles/image_sinterklaas.png. The name is fixed, so each
     * new photo overwrites the previous one. Storing it in photoFile before launching lets the
     * result callback find it.
     */
    private fun createPhotoFile(fileExtension: String): File {
        val directory = File(requireContext().cacheDir, "cbfiles")
        if (!directory.exists()) {
            // cacheDir is the parent, so creating this single level is enough.
            directory.mkdir()
        }

        val file = File(directory, "image_sinterklaas$fileExtension")
        photoFile = file
        return file
    }

    override fun onDestroyView() {
        // setupToolbar subscribes again on every onViewCreated, so the subscription is dropped
        // with each view. clear keeps the composite usable for the next view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.handle()
        setupObservers()
        setupToolbar()

        with(binding) {
            cameraButton.setState(ButtonViewState(SecondaryButton(), R.string.button_text_camera))
            galleryButton.setState(ButtonViewState(SecondaryButton(), R.string.button_text_photo_library))

            cameraButton.setOnClickListener {
                viewModel.processIntent(UploadPhotoIntent.HandleCameraButtonClickedEvent)
            }

            galleryButton.setOnClickListener {
                viewModel.processIntent(UploadPhotoIntent.HandleChooseButtonClickedEvent)
            }

            choosePhotoButton.setOnClickListener {
                viewModel.processIntent(UploadPhotoIntent.HandleChoosePhotoClickedEvent)
            }

            // Checkbox and email are read at click time. An empty field is sent as an empty
            // string.
            uploadPhotoButton.setOnClickListener {
                viewModel.processIntent(
                    UploadPhotoIntent.HandleUploadPhotoButtonClickedEvent(
                        notBullyingConfirmed = checkbox.isChecked,
                        email = textInputEditText.text.toString()
                    )
                )
            }

            linkCtaLinkAtom.setOnClickListener {
                viewModel.processIntent(UploadPhotoIntent.HandleRulesButtonClickedEvent)
            }

            uploadAnotherPhotoButton.setOnClickListener {
                viewModel.processIntent(UploadPhotoIntent.HandleUploadAnotherPhotoButtonClicked)
            }

            backgroundView.setOnClickListener {
                viewModel.processIntent(UploadPhotoIntent.HandleBackgroundViewClickedEvent)
            }

            // Set the bottom sheet behavior
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetFrameLayout)
            // Starts hidden; only the ShowBottomSheet side effect expands it.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

            val onSlideListener = OnSlideListener(binding)
            bottomSheetBehavior.addBottomSheetCallback(onSlideListener)

            // Checkbox changes are also forwarded as they happen, separately from the value sent
            // with the upload click.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.processIntent(UploadPhotoIntent.HandleCheckboxChangedEvent(isChecked))
            }
        }
    }

    private fun setupObservers() {
        // Side effects go to sideEffect and state goes to render.
        observe(viewModel.sideEffects, ::sideEffect)
        observe(viewModel.viewState, ::render)
    }

    /**
     * The toolbar subscription is added to compositeDisposable and cleared in onDestroyView.
     */
    private fun setupToolbar() {
        binding.toolbar.setConfig(
            ToolbarMolecule.ToolbarConfig(
                R.drawable.ic_navigation_cross,
                R.string.toolbar_text
            )
        )

        // Get/react to close toolbar button click
        binding.toolbar
            .getIntents()
            .F()
            .ofType(ToolbarIntent.INavigationButtonClick::class.java)
            .subscribe { viewModel.processIntent(UploadPhotoIntent.HandleHomeButtonClickedEvent) }
            .addTo(compositeDisposable)
    }

    private fun render(state: UploadPhotoViewState) {
        // Disabled while loading, so an upload cannot be started again until the state changes.
        binding.uploadPhotoButton.isEnabled = !state.isLoading
    }

    private fun sideEffect(sideEffect: UploadPhotoSideEffect) {
        when (sideEffect) {
            UploadPhotoSideEffect.ShowBottomSheet -> {
                // The background view sits behind the sheet; tapping it sends
                // HandleBackgroundViewClickedEvent.
                binding.backgroundView.isVisible = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            UploadPhotoSideEffect.OpenCamera -> {
                // The package name serves as the FileProvider authority and must match a provider
                // declared for this app, or getUriForFile throws IllegalArgumentException. Calling
                // createPhotoFile here sets photoFile before the camera launches.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName,
                    createPhotoFile(".png")
                )
                takePhotoLauncher.launch(photoURI)
            }

            is UploadPhotoSideEffect.PhotoSelected -> navigate(ShowPhotoDirections(sideEffect.file))

            UploadPhotoSideEffect.OpenRules -> {
                // The rules URL is built from a string resource through webShopUrlProvider and
                // handed to the deeplink graph under the "url" key.
                val args = Bundle().apply {
                    putString(
                        "url",
                        webShopUrlProvider.urlBuilder(getString(R.string.spelregels_link_url)).build().toString()
                    )
                }
                navigateWithArgs(R.id.deeplinkGraph, args)
            }

            UploadPhotoSideEffect.Close -> findNavController().q()

            // Shown once the view model reports the camera permission as denied. The action opens
            // this app's details screen in system settings, where the permission can be granted.
            UploadPhotoSideEffect.ShowPermissionDenied -> notifier.showMessage(
                rootView = binding.root,
                messageId = R.string.give_permissions_from_settings,
                actionId = R.string.settings,
                listener = {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${requireContext().packageName}")
                    )
                    startActivity(intent)
                }
            )

            UploadPhotoSideEffect.RequestCameraPermission -> cameraPermissionLauncher.launch(
                Manifest.permission.CAMERA,
                ActivityOptionsCompat.makeBasic()
            )

            UploadPhotoSideEffect.OpenGallery -> pickImageLauncher.launch("image/*")
        }
    }

    /**
     * Style used by both the camera and gallery buttons, fixed to the SECONDARY variant.
     */
    @Parcelize
    data class SecondaryButton(
        override val style: ButtonViewState.Variant = ButtonViewState.Variant.SECONDARY
    ) : Style

    @Parcelize
    data class GreenButton(
        override val style: ButtonViewState.Variant = ButtonViewState.Variant.ORDER
    ) : Style
}
