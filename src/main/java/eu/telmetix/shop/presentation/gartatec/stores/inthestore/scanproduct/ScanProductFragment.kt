/*
 * Runs a live QR scanner. A barcode detector limited to QR codes is attached to a camera source,
 * and the camera's preview is drawn into the layout's surface view. Each newly read code is sent
 * to the view model as OnQrCodeDetected, together with the addToComparison navigation argument.
 * The camera starts when that surface is created and stops when it is destroyed, so its lifetime
 * follows the surface. Injection runs in onAttach, so viewModelFactory and logger are set before
 * onViewCreated or any camera callback uses them.
 */
package eu.telmetix.shop.presentation.gartatec.stores.inthestore.scanproduct

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.SurfaceHolder
import android.view.View
import androidx.navigation.fragment.navArgs
import app.compose.state.BaseFragment
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentScanProductBinding
import extensions.setClickListener
import extensions.setInsetsListener
import extensions.setStatusBarColor
import injection.FragmentInjector
import java.io.IOException
import javax.inject.Inject
import logging.Logger
import app.scan.ScanProductFragmentArgs
import scan.ScanProductState
import scan.ScanProductUiEffect
import by.kirich1409.viewbindingdelegate.viewBinding
import app.common2.ViewModelFactory

class ScanProductFragment : BaseFragment<ScanProductUiEffect,
    ScanProductState,
    ScanProductAction,
    ScanProductViewModel>(R.layout.fragment_scan_product) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ScanProductViewModel>
    private val binding by viewBinding(FragmentScanProductBinding::bind)
    private val navArgs by navArgs<ScanProductFragmentArgs>()
    /**
     * Assigned in onViewCreated before the surface callback is registered, so the callbacks always
     * find it initialised.
     */
    lateinit var cameraSource: CameraSource

    @Inject
    lateinit var logger: Logger

    /**
     * Built before cameraSource because the camera builder takes the detector and feeds it every
     * preview frame.
     */
    lateinit var barcodeDetector: BarcodeDetector

    override val viewModel: ScanProductViewModel
        get() = viewModelFactory.create(ScanProductViewModel::class.java)

    override fun renderState(effect: ScanProductUiEffect) = Unit

    override fun handleEffect(state: ScanProductState) = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentInjector.inject(this)
    }

    override fun onStart() {
        super.onStart()
        setStatusBarColor(R.color.telmeTix)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.statusBarSpacer.setInsetsListener()

        // Only QR codes are detected
        barcodeDetector = BarcodeDetector.Builder(view.context)
            .setBarcodeFormats(Barcode.QR_CODE)
            .build()
        // If activity or its display is null, the metrics keep their zero defaults and a zero
        // preview size is requested below.
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

        barcodeDetector.setProcessor(
            object : Detector.Processor<Barcode> {
                // This is replaced only when a different code is read. If the same code is scanned
                // twice in a row, it is reported once, even if it left the view in between.
                private var lastCode: String? = null

                override fun release() = Unit

                // Called on the detector's thread, once per processed frame; a code is reported
                // once while it stays in view, and a different code is reported again.
                override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                    val barcodes = detections.detectedItems
                    // Only the first detected item is checked. For example, frames reading A, A,
                    // nothing, A, B report A and then B.
                    if (barcodes.size() > 0 && barcodes.valueAt(0).rawValue != lastCode) {
                        lastCode = barcodes.valueAt(0).rawValue
                        // For a code the view model cannot route, nothing happens on screen, and
                        // the same code stays blocked here until another code is read.
                        viewModel.onAction(
                            ScanProductAction.OnQrCodeDetected(
                                barcodes.valueAt(0).rawValue,
                                navArgs.addToComparison,
                            ),
                        )
                    }
                }
            },
        )

        val height = metrics.heightPixels
        val width = metrics.widthPixels

        // Autofocus is enabled so that printed codes held close to the camera can come into focus.
        cameraSource = CameraSource.Builder(view.context, barcodeDetector)
            .setRequestedPreviewSize(height, width)
            .setAutoFocusEnabled(true)
            .build()

        binding.viewCamera.holder.addCallback(
            object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    try {
                        // Scanning starts only once a drawing surface exists. If start throws
                        // IOException, the failure is logged and no frames reach the detector.
                        cameraSource.start(holder)
                    } catch (exception: IOException) {
                        logger.exception(
                            "Canmera start up failed",
                            exception,
                            emptyMap(),
                        )
                    }
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int,
                ) {
                    // Not used
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    // Releases the camera when the surface goes away. A later surfaceCreated
                    // starts it again on the new holder.
                    cameraSource.stop()
                }
            },
        )
        // Closing goes through the view model, which navigates up from the fragment.
        binding.viewCloseIcon.setClickListener {
            viewModel.onAction(ScanProductAction.OnNavigateBackClicked)
        }
    }
}
