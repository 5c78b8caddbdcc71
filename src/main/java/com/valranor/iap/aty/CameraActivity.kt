package com.valranor.iap.aty

import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valranor.iap.ad.enums.ADType
import com.valranor.iap.base.BaseActivity
import com.valranor.iap.common.LocalVideoBean
import com.valranor.iap.databinding.ActivityCameraBinding
import com.valranor.iap.util.BitmapUtils
import com.valranor.iap.util.GlideEngine

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraActivity : BaseActivity() {

    private lateinit var binding: ActivityCameraBinding
    private val TAG = "CameraActivity" // Tag for logging purposes

    private var cameraSelector: CameraSelector? = null

    private var imageCapture: ImageCapture? = null // ImageCapture object for capturing photos
    private lateinit var cameraExecutor: ExecutorService // ExecutorService for executing camera tasks
    /**
     * Millisecond precision gives two shots taken in the same second different display names.
     */
    private val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS" // Filename format for saving photos

    /**
     * Returns silently until the camera provider listener has created imageCapture.
     */
    private fun takePhoto() {
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return

        // Create time stamped name and MediaStore entry.
        val name = SimpleDateFormat(FILENAME_FORMAT, Locale.CHINA)
            .format(System.currentTimeMillis())
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from API 29 (Q), which is the first level above P. Older
            // devices skip it.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
            }
        }

        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, // Save to external content URI
            contentValues
        ).build()

        // Set up image capture listener, which is triggered after photo has been taken
        imageCapture.takePicture(
            outputOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    // Log error and show toast if photo capture fails
                    val msg = "Photo capture failed: ${exc.message}"
                    Log.e(TAG, msg, exc)
                    // The callback runs on the main executor, so the toast is shown directly from
                    // here.
                    Toast.makeText(this@CameraActivity, msg, Toast.LENGTH_SHORT).show()
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Saved photos go through the same path as gallery picks, with the MediaStore
                    // uri as a string.
                    onPhotoSelected(output.savedUri.toString()) // Call the onPhotoSelected method with the saved file URI path
                }
            }
        )
    }


    private fun startCamera(cameraSelector: CameraSelector) {


        // Stored so the switch button can tell which camera is current. It is set before the
        // provider future completes.
        this.cameraSelector = cameraSelector

        // Get a future that will provide the CameraProvider instance
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // Add a listener to the future
        cameraProviderFuture.addListener(
            {
                // Get the CameraProvider instance from the future
                val cameraProvider = cameraProviderFuture.get()

                // Create a Preview use case, and set its surface provider
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.viewPreview.surfaceProvider)


                // Create an ImageCapture use case
                imageCapture = ImageCapture.Builder().build()
                // unbindAll releases the previous preview and capture, so a camera switch can bind
                // new ones. Bind failures are only logged.
                try {
                    // Unbind any existing use cases
                    cameraProvider.unbindAll()
                    // Bind the use cases to the lifecycle
                    cameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        preview,
                        imageCapture
                    )
                } catch (e: Exception) {
                    // Handle exceptions thrown from bindToLifecycle
                    Log.e(TAG, "相机绑定异常 ${e.message}")
                }
            }, ContextCompat.getMainExecutor(this)
        )
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun getLayoutView(): View? {
        // initView dereferences binding, so this inflation must run before initView.
        binding = ActivityCameraBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getAdType(): ADType {
        return ADType.BANNER
    }

    override fun initData() {}

    override fun onSelectPlacementId(placementId: String?) {}

    override fun initView() {

        startCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
        // Set up a click listener for taking photos
        binding.btnTakePicture.setOnClickListener { takePhoto() }

        // Set up a click listener for selecting photos from gallery
        binding.btnGallery.setOnClickListener { selectPhoto() }

        // Set up a click listener for switching cameras
        binding.btnSwitch.setOnClickListener {
            // Any selector other than the back camera, including the initial front one, switches
            // to the back camera.
            if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                startCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
            } else {
                startCamera(CameraSelector.DEFAULT_BACK_CAMERA)
            }
        }

        // Set up a click listener for finish button
        binding.backLayout.setOnClickListener { finish() }

        // Initialize the ExecutorService for camera tasks
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    private fun selectPhoto() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Single selection mode, so only the first item is used; an empty result is
                    // ignored.
                    if (result.isNotEmpty()) {
                        //获取 所选择图片的路径
                        val uri = result[0].path
                        onPhotoSelected(uri)
                    }
                }

                override fun onCancel() {
                    // Do nothing
                }
            })
    }

    private fun onPhotoSelected(uri: String) {

        val msg = "Photo capture succeeded: $uri"

        BitmapUtils.rotateImage(this, uri)

        // A missing isAI extra defaults to the quick-start path.
        if (intent.getBooleanExtra("isAI", false)) {
            //AI实验室

            val atyIntent = Intent(this, AIProcessAty::class.java)
            atyIntent.putExtra("photoPath", uri)
            startActivity(atyIntent)
        } else {

            //快速入门
            val video =
                intent.getSerializableExtra("video")
            // The quick-start path requires a LocalVideoBean in the "video" extra; without one
            // this cast throws.
            var localVideoBean: LocalVideoBean = video as LocalVideoBean
            val atyIntent = Intent(this, VideoProductionQuickAty::class.java)
            localVideoBean.photoPath = uri
            atyIntent.putExtra("video", localVideoBean)
            startActivity(atyIntent)


            //回传图片信息
            val intent = Intent()
            // The caller gets the picture under "result" → "picture_uri" only on this path. The AI
            // path finishes without setting a result.
            val bundle = Bundle()
            bundle.putString("picture_uri", uri)
            intent.putExtra("result", bundle)
            setResult(RESULT_OK, intent)
        }

        //关闭当前页面
        finish()


        Log.d(TAG, msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // cameraExecutor is created in initView, so this assumes initView has run.
        cameraExecutor.shutdown()
    }


}
