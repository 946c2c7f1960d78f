/*
 * Dialog anchored to the bottom of the screen that lets the user take a photo, record a video or
 * pick documents, optionally crops a single chosen image, and posts the resulting Uris to
 * PicSelectConfig.selectResult before dismissing. Output Uris are made once on attach from
 * FileProvider files in the cache path. The view model's action LiveData picks the source, and
 * each launcher's callback routes to a handler that either delivers a result or launches the crop.
 * The view model also keeps the crop source, so a failed crop still returns the original image.
 */
package com.dorriza.ui.pictureSelect

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.autoScaleHeight
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.hasPermissionInManifest
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.ui.R
import com.dorriza.ui.databinding.UiDialogPicSelectBinding
import java.io.File

class PicSelectDialog : BaseDialogFragment(){

    val viewModel: PicSelectModel by viewModels()

    private val binding: UiDialogPicSelectBinding by dialogBinding(R.layout.ui_dialog_pic_select)

    private lateinit var takePictureRequest: ActivityResultLauncher<Uri>

    private lateinit var takeVideoRequest: ActivityResultLauncher<Uri>

    private lateinit var singleSelectRequest: ActivityResultLauncher<Array<String>>

    private lateinit var selectRequest: ActivityResultLauncher<Array<String>>

    private lateinit var cropPicture: ActivityResultLauncher<Intent>

    private lateinit var takePictureUri: Uri
    private lateinit var takeVideoUri: Uri
    private lateinit var cropUri: Uri

    /**
     * Uses the configured save path, falling back to the app's external cache directory when that
     * path is empty.
     */
    private val cachePath: String
        get() {
            val path = PicSelectConfig.savePath
            return path.ifEmpty { requireContext().externalCacheDir.toString() }
        };

    /**
     * The Uris are built here, before any launcher runs, because the result handlers read these
     * same fields when results come back.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        takePictureUri = createTakePictureUri()
        takeVideoUri = createTakeVideoUri()
        cropUri = createCropUri()
    }

    /**
     * Type 0 gives JPG_<millis>.jpg, 1 gives <millis>.mp4 and 2 gives Crop_<millis>.jpg; any other
     * value falls through to the photo name.
     */
    private fun createImageUri(type: Int): Uri {
        var fileName = "JPG_${System.currentTimeMillis()}.jpg"
        if (type == 1) {
            fileName = "${System.currentTimeMillis()}.mp4"
        }
        if (type == 2) {
            fileName = "Crop_${System.currentTimeMillis()}.jpg"
        }
        val file = File(cachePath, fileName)
        // The authority must match a FileProvider whose roots cover cachePath, or getUriForFile
        // throws.
        return FileProvider.getUriForFile(requireContext(), PicSelectConfig.authority, file)
    }

    private fun createTakePictureUri(): Uri {
        return createImageUri(0)
    }

    private fun createTakeVideoUri(): Uri {
        return createImageUri(1)
    }

    private fun createCropUri(): Uri {
        return createImageUri(2)
    }

    /**
     * 0 launches the photo camera; any other value records video.
     */
    private fun launchCapture(model:Int) {
        if (model == 0) {
            takePictureRequest.launch(takePictureUri)
        } else {
            takeVideoRequest.launch(takeVideoUri)
        }
    }

    private fun startCrop(sourceUri: Uri) {

        // Kept so that onCropResult can return the uncropped image if cropping fails.
        viewModel.sourceUri = sourceUri

        val intent =
            createCropIntentForFragment(
                sourceUri,
                cropUri,
                PicSelectConfig.isFixedRatio,
                PicSelectConfig.cropSize
            )
        if (intent != null) {
            cropPicture.launch(intent)
        } else {
            // With no crop Intent (non-image type, unknown MIME or detached fragment), the source
            // is delivered uncropped.
            deliverResult(arrayOf(sourceUri))
        }
    }

    private fun onTakePictureResult(success:Boolean){
        if (success) {
            if (PicSelectConfig.isCrop) {
                startCrop(takePictureUri)
            } else {
                deliverResult(arrayOf(takePictureUri))
            }
        }else{
            deliverResult(arrayOf())
        }
    }

    /**
     * TakeVideo reports a thumbnail, which is often null. A null thumbnail with an empty or
     * missing output file is treated as no video.
     */
    private fun onTakeVideoResult(thumb:Bitmap?){
        // A non-null thumbnail alone counts as success; otherwise the output file must open with a
        // non-zero length.
        if (thumb != null || hasRecordedVideo()) {
            deliverResult(arrayOf(takeVideoUri))
        }else{
            deliverResult(arrayOf())
        }
    }

    /**
     * Any exception, such as a missing file, and a null descriptor both count as no video.
     */
    private fun hasRecordedVideo(): Boolean = runCatching {
        requireContext().contentResolver.openAssetFileDescriptor(takeVideoUri, "r")
            ?.use { it.length > 0 } ?: false
    }.getOrDefault(false)

    private fun onDocumentResult(uri:Uri?){
        if (uri != null) {
            if (PicSelectConfig.isCrop) {
                startCrop(uri)
            } else {
                deliverResult(arrayOf(uri))
            }
        }else{
            deliverResult(arrayOf())
        }
    }

    private fun onDocumentsResult(uris:List<Uri>){
        if (uris.isNotEmpty()) {
            deliverResult(uris.toTypedArray())
        }else{
            deliverResult(arrayOf())
        }
    }

    private fun onCropResult(success:Boolean){
        if (success) {
            deliverResult(arrayOf(cropUri))
        } else {
            // A cancelled or failed crop falls back to the source stored by startCrop.
            val sourceUri = viewModel.sourceUri
            if (sourceUri != null) {
                deliverResult(arrayOf(sourceUri))
            }else{
                deliverResult(arrayOf())
            }
        }
    }

    private fun onPickerAction(picker:Int?){
        // Picker 2 opens the document picker, multiple or single as configured; any other value
        // goes to the camera.
        if (picker == 2) {
            if (PicSelectConfig.isMultiple) {
                selectRequest.launch(PicSelectConfig.mimeTypes)
            } else {
                singleSelectRequest.launch(PicSelectConfig.mimeTypes)
            }
        } else {
            // The runtime permission is only requested when CAMERA is declared in the manifest;
            // otherwise capture launches directly.
            if (hasPermissionInManifest(Manifest.permission.CAMERA)) {
                requestPermission(Manifest.permission.CAMERA) {
                    if (it) {
                        launchCapture(picker!!)
                    }else{
                        showFragmentToast(requireContext().getStringRes(R.string.ui_request_camera_permission_hint))
                    }
                }
            } else {
                launchCapture(picker!!)
            }
        }
    }

    private fun onModeChanged(integer:Int?){
        // State 0 hides the background and resets the view model; any other state shows each text
        // the view model allows.
        if (integer == 0) {
            hideBackground()
            viewModel.reset()
        } else {
            if (viewModel.isShowFirst(integer!!)) {
                binding.mFirstText.visibility = View.VISIBLE
            }
            if (viewModel.isShowSecond(integer)) {
                binding.mSecondText.visibility = View.VISIBLE
            }
        }
    }

    private fun deliverResult(result:Array<Uri>){
        // An empty result posts nothing, so a cancel leaves selectResult unchanged, but the dialog
        // is still dismissed.
        if (result.isNotEmpty()) {
            PicSelectConfig.selectResult.postValue(result)
        }
        dismiss()
    }
    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        // postValue is asynchronous, so the view model's selectType updates on a later main-thread
        // pass.
        viewModel.selectType.postValue(PicSelectConfig.selectType)
        setGravity(Gravity.BOTTOM)
        binding.setModel(viewModel)
        animStyle = R.style.bottomDialogAnimStyle
        // The launchers must be registered before the fragment is started, and before the action
        // observer below can trigger them.
        takePictureRequest = registerForActivityResult(ActivityResultContracts.TakePicture()) {
            onTakePictureResult(it)
        }
        takeVideoRequest = registerForActivityResult(ActivityResultContracts.TakeVideo()) {
            onTakeVideoResult(it)
        }
        singleSelectRequest = registerForActivityResult(ActivityResultContracts.OpenDocument()
        ) {
            onDocumentResult(it)
        }
        selectRequest = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) {
            onDocumentsResult(it)
        }
        cropPicture = registerForActivityResult(CropPicture()) {
            onCropResult(it)
        }
        viewModel.action.observe(this) {
            onPickerAction(it)
        }
        autoScaleHeight()
        viewModel.state.observe(this) {
            onModeChanged(it)
        }



    }
}
