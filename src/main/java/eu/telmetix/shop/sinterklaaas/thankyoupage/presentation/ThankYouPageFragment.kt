/*
 * Shows a framed photo and lets the user close the page, share the photo or save it to the
 * gallery. Toolbar and button clicks become ThankYouPageIntent values sent to
 * ThankYouPageViewModel. The view model answers through sideEffects, which the fragment turns into
 * Android actions: a permission request, a Settings shortcut, a share chooser or an output stream
 * for saving. Saving is a round trip: SavePhoto makes the fragment open a stream and hand it back
 * with the frame bitmap, and PhotoSaved then runs a media scan and shows a snackbar. viewState
 * only supplies the file whose image is displayed.
 */
package eu.telmetix.shop.sinterklaaas.thankyoupage.presentation

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import buttons.ButtonType
import com.google.android.material.snackbar.Snackbar
import eu.telmetix.designsystem.atoms.button.ButtonViewState
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.sinterklaaas.databinding.FragmentThankYouPageBinding
import extensions.observeLiveData as observe
import images.loadImage
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ui.ToolbarIntent
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.ViewModelFactoryProvider

class ThankYouPageFragment : Fragment(R.layout.fragment_thank_you_page) {

    private val binding by viewBinding(FragmentThankYouPageBinding::bind)
    private val viewModel: ThankYouPageViewModel by viewModels { viewModelFactory }
    private val compositeDisposable = ny.a_2(0)
    /**
     * Assigned only on the pre-Q save path, so on API 29 and above it stays null and PhotoSaved
     * skips the media scan.
     */
    private var photoFile: File? = null

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is started. The grant result arrives here together with the rationale flag.
     * After a denial, a false flag usually means the system will not show the dialog again.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.process(ThankYouPageIntent.StoragePermissionResult(isGranted, shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)))
        }
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactoryProvider<ThankYouPageViewModel>

    override fun onAttach(context: Context) {
        f.c_2.l(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        compositeDisposable.c()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.sideEffects) { sideEffect ->
            when (sideEffect) {
                ThankYouPageSideEffect.NavigateBack -> {
                    f.i_2.d(this).q()
                }

                is ThankYouPageSideEffect.SavePhoto -> {
                    // The frame is decoded again on every SavePhoto side effect and is passed to
                    // the view model along with the stream.
                    val frameBitmap = BitmapFactory.decodeResource(
                        resources,
                        R.drawable.sinterklaas_frame
                    )

                    // The name comes from epoch milliseconds, so a save at 1234567890123 ms
                    // produces 1234567890123.jpg.
                    val fileName = "${System.currentTimeMillis()}.jpg"
                    val outputStream: OutputStream?

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val contentValues = ContentValues()
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                        contentValues.put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES
                        )

                        val imageUri =
                            requireContext().contentResolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                contentValues
                            )
                        // insert can return null, and then a null stream is passed on to the view
                        // model.
                        outputStream = imageUri?.let {
                            requireContext().contentResolver.openOutputStream(it)
                        }
                    } else {
                        // Before API 29 the file is written directly into the public Pictures
                        // directory. FileOutputStream creates or truncates the file as soon as it
                        // is constructed.
                        val picturesDir =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        val file = File(picturesDir, fileName)
                        photoFile = file
                        outputStream = FileOutputStream(file)
                    }
                    // The stream is not closed here; it is handed to the view model still open.
                    viewModel.process(
                        ThankYouPageIntent.SavePhoto(
                            frameBitmap,
                            outputStream
                        )
                    )
                }

                ThankYouPageSideEffect.PhotoSaved -> {
                    // Only the pre-Q file needs scanning so the gallery lists it, because
                    // MediaStore inserts are indexed when they are made.
                    photoFile?.let { file ->
                        MediaScannerConnection.scanFile(
                            requireContext(),
                            arrayOf(file.path),
                            arrayOf("image/jpg"),
                            null
                        )
                    }

                    Snackbar.make(binding.root, R.string.message_photo_saved_to_gallery, Snackbar.LENGTH_LONG).show()
                }

                ThankYouPageSideEffect.RequestStoragePermission -> {
                    // The user's answer comes back through storagePermissionLauncher, which
                    // reports it to the view model.
                    storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }

                ThankYouPageSideEffect.ShowPermissionDeniedMessage -> {
                    val snackbar = Snackbar.make(binding.root, R.string.give_permissions_from_settings, Snackbar.LENGTH_LONG)
                    // The action opens this app's details screen through a package:<packageName>
                    // URI, so the user can grant the permission there.
                    snackbar.setAction(R.string.settings) {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", requireContext().packageName, null)
                            )
                        )
                    }
                    snackbar.show()
                }

                is ThankYouPageSideEffect.SharePhoto -> {
                    val file: File = sideEffect.file

                    val shareIntentSend = Intent(Intent.ACTION_SEND)
                    shareIntentSend.type = "image/jpg"
                    // The package name is used as the FileProvider authority. getUriForFile throws
                    // IllegalArgumentException if the file is outside that provider's configured
                    // paths.
                    shareIntentSend.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(requireContext(), requireContext().packageName, file)
                    )
                    startActivity(Intent.createChooser(shareIntentSend, getString(R.string.intent_share_title)))
                }
            }
        }
        // Each new view state reloads the image from the file's path.
        observe(viewModel.viewState) { viewState ->
            binding.photoImageView.loadImage(viewState.file.path, skipCache = true)
        }
        binding.campaignThankYouToolbar.render(
            ToolbarMolecule.ViewState(
                R.drawable.ic_navigation_cross,
                R.string.toolbar_text
            )
        )
        // The first lambda forwards CloseClicked to the view model, and the resulting disposable
        // is kept in compositeDisposable.
        val disposable = binding.campaignThankYouToolbar.intents.F().A(ToolbarIntent.NavigationClicked::class.java).J(
            {
                viewModel.process(ThankYouPageIntent.CloseClicked)
            },
            qy.a_2.e,
            qy.a_2.c,
            qy.a_2.d
        )
        ci.b_2.a(disposable, "\$this\$addTo", compositeDisposable, "compositeDisposable", disposable)
        binding.shareButton.render(
            ButtonViewState(
                OrderButtonType(),
                R.string.button_text_share
            ),
        )
        // Clicks only send intents. Sharing and saving happen once the view model replies with the
        // side effects handled above.
        binding.shareButton.setOnClickListener {
            viewModel.process(ThankYouPageIntent.ShareClicked)
        }
        binding.downloadButton.render(
            ButtonViewState(
                SecondaryButtonType(),
                R.string.button_text_download
            ),
        )
        binding.downloadButton.setOnClickListener {
            viewModel.process(ThankYouPageIntent.DownloadClicked)
        }
    }

    /**
     * A Parcelable ButtonType whose no-argument constructor defaults to the ORDER style, used for
     * the share button.
     */
    @Parcelize
    data class OrderButtonType(
        override val style: ButtonViewState.Style = ButtonViewState.Style.ORDER,
    ) : ButtonType

    /**
     * Same as OrderButtonType but defaulting to SECONDARY, used for the download button.
     */
    @Parcelize
    data class SecondaryButtonType(
        override val style: ButtonViewState.Style = ButtonViewState.Style.SECONDARY,
    ) : ButtonType
}
