/*
 * Shows a swipeable full-screen viewer for images passed in intent extras, and lets the user save
 * the shown image to the device gallery. On startup, onCreate calls initImages to fill the adapter
 * and view model, then setupPager attaches the pager. A long press opens an action dialog, then
 * onActionSelected, then checkPermissionAndSave. That either saves at once or stores the url in
 * viewModel.saveImage until onPermissionsGranted resumes it. Each saved image's local URI is
 * recorded in viewModel.map under its source string, and finish returns that map to the caller.
 */
package me.alnerix.intensify.image.preview

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.simple.SimplePagerAdapter
import com.dorriza.base.ui.adapter.simple.simplePageAdapter
import com.dorriza.base.utils.getGson
import com.dorriza.ui.adapter.PageChangeAdapter
import com.dorriza.ui.ktx.hideLoading
import com.dorriza.ui.ktx.showLoading
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.alnerix.intensify.image.IntensifyImageView
import me.alnerix.intensify.image.R
import me.alnerix.intensify.image.Utils
import okhttp3.Request

class ImageViewerActivity : BaseActivity() {

    /**
     * Shared by page binding and the save flow: it holds the selected position, the url waiting on
     * permission and the source-to-local-URI map.
     */
    val viewModel: ImageViewerViewModel by viewModels()

    val adapter: SimplePagerAdapter<String> by lazy {
        // The binder runs for each page, and the page's data string decides how the image is
        // loaded.
        simplePageAdapter(R.layout.view_item_viewer_image) { binding: ViewDataBinding?, data: String, position: Int ->
            binding?.root?.findViewById<IntensifyImageView>(R.id.intensify_image)?.let { imageView ->
                imageView.setMinimumScale(0.1F)
                imageView.setMaximumScale(10F)
                // The loading indicator is hidden only when the currently selected page reports
                // state 1, so a neighbouring page finishing does not hide the current page's
                // indicator.
                imageView.setOnLoadListener { state: Int ->
                    if (state == 1 && position == this@ImageViewerActivity.viewModel.position) {
                        this@ImageViewerActivity.hideLoading()
                    }
                }
                // Runs in the activity's lifecycleScope, so an unfinished load is cancelled when
                // the activity is destroyed.
                lifecycleScope.launch launch@{
                    when {
                        // remote images are downloaded below
                        data.startsWith("http://") -> {
                        }
                        data.startsWith("https://") -> {
                        }
                        // Content URIs are read through the content resolver, and the return skips
                        // the network path.
                        data.startsWith("content://") -> {
                            imageView.setImage(imageView.context.contentResolver.openInputStream(Uri.parse(data)))
                            return@launch
                        }
                        else -> {
                            // Any other string is treated as a local file path.
                            imageView.setImage(File(data))
                            return@launch
                        }
                    }
                    // Only http and https strings reach here; the indicator is shown only if this
                    // page is the selected one.
                    if (position == this@ImageViewerActivity.viewModel.position) this@ImageViewerActivity.showLoading()
                    // The request runs on the IO dispatcher; withContext returns to lifecycleScope, so
                    // setImage is called back on the main thread.
                    try {
                        imageView.setImage(withContext(Dispatchers.IO) {
                            // execute() blocks until the response arrives, which is why it runs
                            // inside the IO context.
                            ApiManager.createOkHttpClient().newCall(Request.Builder().get().url(data).build()).execute()
                        }.body?.byteStream())
                    } catch (e: IOException) {
                        // Only IOException is handled here, and it hides the indicator for the
                        // selected page.
                        if (position == this@ImageViewerActivity.viewModel.position) this@ImageViewerActivity.hideLoading()
                    }
                }
                imageView.setOnLongPressListener { _: Boolean -> showActionDialog(data) }
                // A single tap leaves through finish, which also returns any saved URIs.
                imageView.setOnSingleTapListener { _: Boolean -> finish() }
                // Zoom is floored at 0.3 even though the minimum scale is 0.1; for example,
                // pinching to 0.2 snaps back to 0.3.
                imageView.setOnScaleChangeListener { scaleFactor: Float ->
                    if (scaleFactor < 0.3F) {
                        imageView.setScale(0.3F)
                    }
                }
            }
        }
    }

    override fun requirePermissions(requestCode: Int): Array<String> {

        // Every request code asks for this same permission.
        return arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        when (requestCode) {
            // Code 0 matches hasPermissions(0) in checkPermissionAndSave, and the url stashed
            // before the request is saved now.
            0 -> viewModel.saveImage?.let { downloadAndSave(it) }
        }
    }

    fun initImages() {
        val images = intent.getStringArrayListExtra("EXTRA_IMAGES")
        // The start position defaults to 0 when the extra is missing.
        viewModel.position = intent.getIntExtra("EXTRA_POSITION", 0)
        images?.let { adapter.dataList.addAll(it) }
        // A missing list leaves the adapter empty, and the view model is initialised with a count
        // of 0.
        viewModel.init(images?.size ?: 0, viewModel.position)
        val pageInfo = findViewById<TextView>(R.id.pageInfo)
        viewModel.pageInfo.observe(this) { info -> pageInfo?.let { v -> this.setTextIfNotNull(v, info) } }
    }

    fun setupPager(pager: ViewPager) {
        setNavBarVisible(false)
        pager.addOnPageChangeListener(object : PageChangeAdapter() {
            override fun onPageSelected(position: Int) {
                viewModel.setCurrentPage(position)
            }
        })
        pager.adapter = adapter
        // Jumps to the stored page without animation.
        if (viewModel.currentPage > 0) {
            pager.setCurrentItem(viewModel.currentPage, false)
        }
    }

    /**
     * The chosen index is ignored, so every dialog entry saves the image.
     */
    open fun onActionSelected(url: String?, index: Int) {
        checkPermissionAndSave(url)
    }


    fun checkPermissionAndSave(url: String?) {
        if (hasPermissions(0)) {
            url?.let { this.downloadAndSave(it) }
        } else {
            // The url is kept in the view model because the permission result arrives later, in
            // onPermissionsGranted.
            viewModel.saveImage = url
            requestMorePermission()
        }
    }

    fun downloadAndSave(url: String) {
        // Each call adds a new observer, which stays tied to this activity's lifecycle.
        viewModel.loadBitmap(url).observe(this) { bitmap -> this.onImageDownloaded(url, bitmap) }
    }

    private fun onImageDownloaded(url: String, bitmap: Bitmap?) {
        val localUri: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmapToGallery(url, bitmap)
        } else {
            // Before Android Q, the legacy insertImage call is used; if it returns null, nothing
            // is recorded.
            localUri = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "", "") ?: return
            viewModel.map[url] = localUri
        }
    }

    fun saveBitmapToGallery(url: String, bitmap: Bitmap?) {
        if (bitmap == null) return
        // If insert returns null, nothing is written or recorded.
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())?.let {
            try {
                // Writes a JPEG at quality 100; use closes the stream even if compress throws.
                contentResolver.openOutputStream(it, "rw").use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                }
                viewModel.map[url] = it.toString()
            } catch (ignore: Exception) {
                // If any write fails, the newly inserted row is deleted so no empty gallery entry
                // is left.
                contentResolver.delete(it, null, null)
            }
        }
    }

    fun showActionDialog(url: String) {
        AlertDialog.Builder(this)
                .setItems(resources.getStringArray(R.array.action_names)) { _, which ->
                    onActionSelected(url, which)
                }.show()
    }

    override fun finish() {
        // A result is set only if at least one image was saved.
        if (viewModel.map.isNotEmpty()) {
            val intent = Intent()
            // The extra holds a JSON object mapping each source string to its local URI string.
            intent.putExtra("EXTRA_LOCALS", getGson().toJson(viewModel.map))
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_viewer)

        val pager = findViewById<ViewPager>(R.id.imageViewPager)

        initImages()

        // The map is cleared on every onCreate, including recreation, so the result covers only
        // saves made afterwards.
        viewModel.map.clear()

        // The pager is set up after initImages, so the adapter already holds its data when it is
        // attached.
        pager?.let(this::setupPager)

        Utils.setupActivity(this)
    }

    private fun setTextIfNotNull(view: TextView?, text: CharSequence) {
        view?.text = text
    }

    /**
     * What a page of PageImageAdapter does on a tap (back) and on a long press of its image.
     */
    interface ClickHandler {
        fun onBackClick(view: View)

        fun onImageLongClick(view: View, url: String)
    }

    companion object
}
