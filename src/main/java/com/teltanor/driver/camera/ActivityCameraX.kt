/*
 * Opens a CameraX camera, takes one photo into MediaStore, stores the saved URI's path in
 * preferences and finishes with RESULT_OK. The intent extra "isFront" chooses the lens in
 * onCreate. onPermissionGranted records the view finder's display and calls startCamera.
 * startCamera waits for the ProcessCameraProvider future and then calls callViewCamera, which
 * builds the preview, capture and analysis use cases and binds them through
 * bindToLifecycle(provider, view). takePicture and captureImage share the isReadyToCapture gate,
 * so only one capture runs at a time, and an HDR selector, once found, replaces lensFacing on the
 * next bind.
 */
package com.teltanor.driver.camera

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.extensions.ExtensionMode
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.google.common.util.concurrent.ListenableFuture
import com.teltanor.driver.R
import com.teltanor.driver.databinding.ActivityCameraxBinding
import com.teltanor.driver.utils.Pref
import com.teltanor.driver.utils.Utils
import com.robertlevonyan.demo.camerax.analyzer.LuminosityAnalyzer
import com.robertlevonyan.demo.camerax.utils.MainExecutor
import com.robertlevonyan.demo.camerax.utils.ThreadExecutor
import com.robertlevonyan.demo.camerax.utils.toggleButton

import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

import kotlin.math.max
import kotlin.math.min
import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Extends KBaseActivity, and the camera starts from the onPermissionGranted hook rather than from
 * onCreate.
 */
@Suppress("DEPRECATION")
class ActivityCameraX : KBaseActivity() {

    /**
     * Assigned in onCreate, so every method that touches views needs onCreate to have run first.
     */
    private lateinit var binding: ActivityCameraxBinding

    /**
     * callViewCamera rebuilds these use cases on every start, and the other methods read them as
     * nullable so they can run before the first bind.
     */
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalyzer: ImageAnalysis? = null
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Must be true, together with the lens reporting an HDR extension, before
     * checkForHdrExtensionAvailability stores an HDR selector.
     */
    private var hasHdr: Boolean = false
    private var hasGrid: Boolean = false
    /**
     * When non-null, bindToLifecycle(provider, view) binds with this selector instead of
     * lensFacing.
     */
    private var hdrCameraSelector: CameraSelector? = null

    private val displayManager by lazy { getSystemService(DISPLAY_SERVICE) as DisplayManager }
    /**
     * Stays -1 until onPermissionGranted reads the view finder's display, so onDisplayChanged
     * matches no display before then.
     */
    private var displayId: Int = -1

    /**
     * Starts on the back lens, and onCreate, toggleCamera and startCamera overwrite it.
     */
    private var lensFacing: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Gate for takePicture: cleared before a capture starts and set true again when a photo is
     * saved with a URI, or when the capture cannot start or fails.
     */
    private var isReadyToCapture: Boolean = true
    /**
     * Replaced on each startCamera call, and callViewCamera dereferences it with !!, so
     * startCamera must run before callViewCamera.
     */
    var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    /**
     * Holds the activity itself from onCreate on, for Pref and the Utils progress dialog.
     */
    var context: Context? = null
    /**
     * When true, startCamera switches back to the front lens on every start, even after
     * toggleCamera picked the back one.
     */
    private var isFront: Boolean = false

    /**
     * Only onDisplayChanged has a body, and added or removed displays are ignored.
     */
    private val displayListener = object : DisplayManager.DisplayListener {

        override fun onDisplayAdded(p0: Int) {

        }

        override fun onDisplayChanged(displayId: Int) {

            // Keeps the use cases' target rotation in line with the display
            val view = findViewById<View>(android.R.id.content)

            // The parameter shadows the field, so the qualified name is needed to compare against
            // the display the view finder was on.
            if (displayId == this@ActivityCameraX.displayId) {
                preview?.targetRotation = view.display.rotation
                imageCapture?.targetRotation = view.display.rotation
                imageAnalyzer?.targetRotation = view.display.rotation
            }
        }

        override fun onDisplayRemoved(p0: Int) {
        }
    }

    companion object {
        private const val TAG = "CameraXDemo"
        /**
         * 4:3 is about 1.333 and 16:9 about 1.778 as long side over short side.
         */
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        const val KEY_HDR = "sPrefHDR"
        const val KEY_GRID = "sPrefGridCamera"
        const val KEY_FLASH = "sPrefFlashCamera"
    }

    /**
     * Hides the switch and gallery buttons, wires the two click handlers and picks the lens before
     * any camera exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this@ActivityCameraX
        // A missing extra gives false, which keeps the back camera.
        isFront = intent.getBooleanExtra("isFront", false)
        binding.btnSwitchCamera.visibility = View.INVISIBLE
        if (isFront) {
            lensFacing = CameraSelector.DEFAULT_FRONT_CAMERA
        }
        binding.btnTakePicture.setOnClickListener { takePicture() }
        binding.btnSwitchCamera.setOnClickListener { toggleCamera() }
        binding.btnGallery.visibility = View.INVISIBLE
    }

    /**
     * The callback's flag picks the lens, where true gives the back camera, and startCamera then
     * rebuilds and rebinds every use case.
     */
    fun toggleCamera() = with(binding) {
        btnSwitchCamera.toggleButton(
                lensFacing == CameraSelector.DEFAULT_BACK_CAMERA, 180f,
                R.drawable.ic_outline_camera_rear, R.drawable.ic_outline_camera_front
        ) {
            lensFacing = if (it) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
            startCamera()
        }
    }

    /**
     * post runs the block after the view finder is attached, so its display can be read for
     * displayId before the camera starts.
     */
    override fun onPermissionGranted() {
        with(binding.viewFinder) {
            post {
                displayId = display.displayId
                startCamera()
                lifecycleScope.launch(Dispatchers.IO) {
                }
            }
        }
    }

    /**
     * Skips the super call and finishes without setResult, so the caller gets RESULT_CANCELED.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        Log.e("Log", "Onbackpress")
        finish()
    }

    /**
     * The check and the clear both run on the main thread, so a double tap starts only one
     * captureImage.
     */
    private fun takePicture() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (isReadyToCapture) {
                isReadyToCapture = false
                captureImage()
            }
        }
    }

    /**
     * Creates a .jpg in the app's external "images" directory, or gives null when creation throws
     * IOException.
     */
    private fun createTempImageFile(): File? = try {
        File.createTempFile("TEMP_PROFILE_IMAGE", ".jpg", getExternalFilesDir("images"))
    } catch (ex: IOException) {
        null
    }

    /**
     * Picks MediaStore output options by API level, then saves asynchronously, and every early
     * return reopens the capture gate.
     */
    private fun captureImage() {
        val imageCaptureInstance = imageCapture ?: run {
            Log.e("CameraX", "ImageCapture is not initialized.")
            Toast.makeText(this, "Camera initialization failed.", Toast.LENGTH_SHORT).show()
            isReadyToCapture = true
            return
        }

        // Marks front-lens shots as mirrored, and only the branch for API levels above 28 attaches
        // this metadata to the options.
        val metadata = ImageCapture.Metadata().apply {
            isReversedHorizontal = lensFacing == CameraSelector.DEFAULT_FRONT_CAMERA
        }

        val outputOptions: ImageCapture.OutputFileOptions =
            when {
                // RELATIVE_PATH needs API 29, so this branch names the file only with the current
                // time in milliseconds as a decimal string.
                Build.VERSION.SDK_INT <= 28 -> {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis().toString())
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    }

                    // The insert only checks that MediaStore accepts a row, and a null result ends
                    // the capture with a toast.
                    val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                    if (imageUri == null) {
                        Utils.showToast(this, "Failed to create MediaStore URI")
                        isReadyToCapture = true
                        return
                    }
                    // The probe row is removed; the capture inserts its own row.
                    contentResolver.delete(imageUri, null, null)

                    ImageCapture.OutputFileOptions.Builder(contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues).build()
                }
                else -> {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis().toString())
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, getOutputDirectory())
                    }

                    // Writes to the primary external volume under the relative path from
                    // getOutputDirectory.
                    ImageCapture.OutputFileOptions.Builder(contentResolver, MediaStore.Images.Media.getContentUri("external_primary"), contentValues)
                        .setMetadata(metadata)
                        .build()
                }
            }
        // Callbacks run on the main executor, so they can change views and the gate without extra
        // thread hops.
        imageCaptureInstance.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    val savedUri = outputFileResults.savedUri
                    if (savedUri != null) {
                        isReadyToCapture = true
                        setGalleryThumbnail(savedUri)
                        Pref.setValue(context, "imagepath", savedUri.path)
                        val returnIntent = Intent()
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                        Log.d("CameraX", "Photo saved in $savedUri")
                    } else {
                        // Only logs, then calls setLastPictureThumbnail, which posts an empty
                        // block.
                        Log.e("CameraX", "Failed to retrieve saved image URI.")
                        setLastPictureThumbnail()
                    }
                }

                // Shows and logs the exception message, then reopens the gate so the user can try
                // again.
                override fun onError(exception: ImageCaptureException) {
                    val errMsg = "Photo capture failed: ${exception.message}"
                    Toast.makeText(this@ActivityCameraX, errMsg, Toast.LENGTH_SHORT).show()
                    Log.e("CameraX", errMsg, exception)
                    isReadyToCapture = true
                }
            }
        )
    }

    /**
     * On API 28 and above this uses the platform main executor, and below that it uses a
     * MainExecutor instance.
     */
    fun Context.mainExecutor(): Executor =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) mainExecutor else MainExecutor()

    private fun setLastPictureThumbnail() = binding.btnGallery.post {
    }

    /**
     * Loads the saved image into the gallery button as a circle with a placeholder, and the error
     * listener enqueues one retry without a listener, so there are at most two attempts.
     */
    private fun setGalleryThumbnail(savedUri: Uri) = with(binding.btnGallery) {
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(savedUri)
            .target(this)
            .apply {
                placeholder(R.drawable.ic_no_picture)
                transformations(CircleCropTransformation())
                listener(object : ImageRequest.Listener {
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        super.onError(request, result)
                        // Load the image once more, this time without a listener
                        val retryView = binding.btnGallery
                        val retryLoader = Coil.imageLoader(retryView.context)
                        val retryRequest = ImageRequest.Builder(retryView.context)
                            .data(savedUri)
                            .target(retryView)
                            .apply {
                                placeholder(R.drawable.ic_no_picture)
                                transformations(CircleCropTransformation())
                            }
                            .build()
                        retryLoader.enqueue(retryRequest)
                    }
                })
            }
            .build()
        imageLoader.enqueue(request)
    }

    /**
     * With 1080 by 2340 pixels previewRatio is about 2.17, and the result is still RATIO_4_3.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        // The preview always uses 4:3, whatever the screen ratio
        return AspectRatio.RATIO_4_3
    }

    /**
     * Hides any open progress dialog before showing the init dialog, so only one is visible, then
     * asks for the provider future.
     */
    private fun startCamera() {
        if (isFront) {
            lensFacing = CameraSelector.DEFAULT_FRONT_CAMERA
            binding.btnSwitchCamera.visibility = View.INVISIBLE
        }
        Utils.hideProgressDialog()
        Utils.showProgressDialog(context, R.string.camera_initialise, false, false)
        val finderView = binding.viewFinder
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener already runs on the main executor, so runOnUiThread calls callViewCamera
        // right away.
        cameraProviderFuture!!.addListener({
            runOnUiThread {
                callViewCamera(finderView)
            }
        }, ContextCompat.getMainExecutor(this))
    }


    /**
     * Order matters: provider, display metrics, preview and capture, the HDR query, analysis, then
     * unbindAll and bind.
     */
    fun callViewCamera(viewFinder: PreviewView) {
        try {
            // Called from the future's listener, so get() returns without blocking. On failure
            // cameraProvider keeps its earlier value, and a null value ends the start below.
            cameraProvider = cameraProviderFuture!!.get()
        } catch (e: InterruptedException) {
            Toast.makeText(this, "Error starting camera", Toast.LENGTH_SHORT).show()
        } catch (e: ExecutionException) {
            Toast.makeText(this, "Error starting camera", Toast.LENGTH_SHORT).show()
        }

        // getRealMetrics counts the full display including system bars.
        val metrics = DisplayMetrics().also { viewFinder.display.getRealMetrics(it) }
        val screenAspectRatio = aspectRatio(metrics.widthPixels, metrics.heightPixels)
        val rotation = viewFinder.display.rotation

        val cameraProviderInstance = cameraProvider
        // Hides the dialog and leaves the earlier use cases unbound when no provider was ever
        // obtained.
        if (cameraProviderInstance == null) {
            Utils.hideProgressDialog()
            return
        }
        preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        // flashMode is FLASH_MODE_OFF unless changed, and MAXIMIZE_QUALITY favors image quality
        // over capture latency.
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .setFlashMode(flashMode)
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        // Its listener is posted to the main executor and runs after this method binds, so any HDR
        // selector it finds only takes effect on the next start.
        checkForHdrExtensionAvailability()

        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy.
        imageAnalyzer = ImageAnalysis.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .apply {
                setLuminosityAnalyzer(this)
            }

        // Unbinding first lets a lens toggle replace the previously bound use cases.
        cameraProviderInstance.unbindAll()

        bindToLifecycle(cameraProviderInstance, viewFinder)
    }


    /**
     * Binds only preview and capture with lensFacing, with no analysis and no HDR, and hides the
     * dialog on success.
     */
    private fun startCamera_() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            // Set up the preview use case
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            }

            // Set up the capture use case
            imageCapture = ImageCapture.Builder().build()

            try {
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                        this, lensFacing, preview, imageCapture
                )
                Utils.hideProgressDialog()
            } catch (exc: Exception) {
                Log.e(TAG, "Use case binding failed", exc)
            }

        }, ContextCompat.getMainExecutor(this))
    }


    /**
     * Created on first use by setLuminosityAnalyzer and quit in onDestroy.
     */
    private var luminosityThread: HandlerThread? = null

    override fun onDestroy() {
        // Clearing the analyzer first stops frames from being handed to the thread before its
        // looper quits.
        imageAnalyzer?.clearAnalyzer()
        luminosityThread?.quitSafely()
        luminosityThread = null
        super.onDestroy()
    }

    private fun setLuminosityAnalyzer(imageAnalysis: ImageAnalysis) {
        // The first call starts a HandlerThread that later calls reuse, and analysis frames run on its looper.
        val handlerThread = luminosityThread
            ?: HandlerThread("LuminosityAnalysis").apply { start() }.also { luminosityThread = it }
        // Each call wraps the shared looper in a new ThreadExecutor.
        val backgroundExecutor = ThreadExecutor(Handler(handlerThread.looper))
        imageAnalysis.setAnalyzer(backgroundExecutor, LuminosityAnalyzer())
    }

    /**
     * Starts at FLASH_MODE_OFF and is read when callViewCamera builds ImageCapture, and the
     * observer does nothing on change.
     */
    private var flashMode: Int by Delegates.observable(ImageCapture.FLASH_MODE_OFF) { _, _, _ -> }

    /**
     * Returns at once without a provider, prints availability for each extension mode on the
     * current lens, and stores an HDR selector only when HDR is available and hasHdr is true.
     */
    private fun checkForHdrExtensionAvailability() {
        val cameraProviderInstance = cameraProvider ?: return
        val future = ExtensionsManager.getInstanceAsync(this, cameraProviderInstance)
        future.addListener({
            val extensionsManager = future.get() ?: return@addListener

            // Checked again because the field is read later, when the listener runs.
            cameraProvider ?: return@addListener
            val availableHdr = extensionsManager.isExtensionAvailable(lensFacing, ExtensionMode.HDR)
            println("AUTO " + extensionsManager.isExtensionAvailable(lensFacing, ExtensionMode.AUTO))
            println("HDR " + extensionsManager.isExtensionAvailable(lensFacing, ExtensionMode.HDR))
            println("FACE RETOUCH " + extensionsManager.isExtensionAvailable(lensFacing, ExtensionMode.FACE_RETOUCH))
            println("BOKEH " + extensionsManager.isExtensionAvailable(lensFacing, ExtensionMode.BOKEH))
            println("NIGHT " + extensionsManager.isExtensionAvailable(lensFacing, ExtensionMode.NIGHT))
            println("NONE " + extensionsManager.isExtensionAvailable(lensFacing, ExtensionMode.NONE))

            if (availableHdr && hasHdr) {
                hdrCameraSelector = extensionsManager.getExtensionEnabledCameraSelector(lensFacing, ExtensionMode.HDR)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Gets its own provider and falls back to DEFAULT_BACK_CAMERA rather than lensFacing, binding
     * without unbindAll and without hiding the dialog.
     */
    @SuppressLint("RestrictedApi")
    private fun bindToLifecycle(view: PreviewView) {
        val localCameraProviderFuture = ProcessCameraProvider.getInstance(this)

        localCameraProviderFuture.addListener({
            val localCameraProvider = localCameraProviderFuture.get()
            val selector = hdrCameraSelector ?: CameraSelector.DEFAULT_BACK_CAMERA

            try {
                val camera = localCameraProvider.bindToLifecycle(this, selector, preview, imageCapture, imageAnalyzer)

                val supported = camera.cameraInfo.exposureState.exposureCompensationRange.lower to
                        camera.cameraInfo.exposureState.exposureCompensationRange.upper

                // The surface provider is attached only after binding succeeds.
                preview?.setSurfaceProvider(view.surfaceProvider)
            } catch (exc: Exception) {
                Log.e(TAG, "Failed to bind use cases", exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }


    /**
     * Uses the HDR selector when set, otherwise lensFacing, and the progress dialog is hidden only
     * when binding succeeds.
     */
    private fun bindToLifecycle(
            localCameraProvider: ProcessCameraProvider,
            view: PreviewView
    ) {
        try {
            val selector = hdrCameraSelector ?: lensFacing
            val camera = localCameraProvider.bindToLifecycle(this, selector, preview, imageCapture, imageAnalyzer)
            val supported = camera.cameraInfo.exposureState.exposureCompensationRange.lower to
                    camera.cameraInfo.exposureState.exposureCompensationRange.upper
            preview?.setSurfaceProvider(view.surfaceProvider)
            Utils.hideProgressDialog()
        } catch (exc: Exception) {
            Log.e(TAG, "Failed to bind use cases", exc)
        }
    }

}
