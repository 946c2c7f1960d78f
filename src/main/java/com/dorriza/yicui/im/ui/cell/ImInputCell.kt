/*
 * This is the chat input cell with a picture button. The button asks for camera and storage
 * permissions through a result launcher, then opens a picture picker. onCreateContent registers
 * the launcher and wires the click. The launcher's callback passes the result to
 * onPermissionResult, sharing one UseInfoCollector made at setup. The picked picture URLs become
 * Uris and go to setImageAction, the same path other image sends in the input cell use.
 */
package com.dorriza.yicui.im.ui.cell

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import cn.dorriza.shared.UseInfoCollector
import com.jalvolix.through.request.ThroughRequire
import com.jalvolix.through.request.createRequire
import com.jalvolix.through.result.ThroughResult
import com.jalvolix.through.result.ThroughResultContracts
import com.dorriza.base.ktx.cellDataBinding
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.power.picture.PictureHandler
import com.dorriza.im.ui.cell.input.InputCell
import com.dorriza.im.utils.setImageAction
import com.dorriza.yicui.im.R
import com.dorriza.yicui.im.databinding.CellViewInputBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImInputCell : InputCell() {
    private val bindingDelegate = cellDataBinding<CellViewInputBinding>(R.layout.cell_view_input)
    private val binding: CellViewInputBinding by bindingDelegate
    /**
     * This is assigned only in onCreateContent. Using it before that runs throws, because it is
     * lateinit.
     */
    lateinit var throughLaunch: ActivityResultLauncher<ThroughRequire>
    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateContent(rootView, savedInstanceState)
        val useInfo = UseInfoCollector(requireContext())
        // Android requires result launchers to be registered while the fragment is being set up,
        // not at click time. So the launcher is created here and reused on every tap of the
        // picture button.
        throughLaunch = registerForActivityResult(ThroughResultContracts.RequestThrough()) { result ->
            onPermissionResult(useInfo, result)
        }
        binding.picture.setClickListener {
            throughLaunch.launch(
                    createRequire(
                            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE), bundleOf("key" to "chat")
                    )
            )
        }
    }

    /**
     * This sends pictures, and records use of camera and read_external_storage, only when every
     * requested permission was granted. If any permission is missing, only a toast is shown.
     */
    private fun onPermissionResult(useInfo: UseInfoCollector, result: ThroughResult) {
        if (result.isAllGranted()) {
            PictureHandler.obtain(this).selectPicture(1, 1) { urls ->
                setImageAction(urls.map {
                    Uri.parse(it)
                }.toMutableList())
            }
            useInfo.recordUseKeys("camera", "read_external_storage")
        } else {
            showFragmentToast("")
        }
    }
}
