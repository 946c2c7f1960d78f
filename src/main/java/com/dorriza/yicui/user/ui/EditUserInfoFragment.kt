package com.dorriza.yicui.user.ui

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import cn.dorriza.shared.UseInfoCollector
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.statusBar
import com.jalvolix.through.request.ThroughRequire
import com.jalvolix.through.request.createRequire
import com.jalvolix.through.result.ThroughResultContracts
import com.dorriza.base.ktx.colorOf
import com.dorriza.base.ktx.stringArrayOf
import com.dorriza.base.ktx.toast
import com.dorriza.ui.ktx.UploadState
import com.dorriza.ui.ktx.showUploadLoading
import com.dorriza.user.model.Phone
import com.dorriza.user.model.UserInfoItem
import com.dorriza.user.model.UserValueType
import com.dorriza.yicui.user.R
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@Route(path = "/user/user-edit-page")
@AndroidEntryPoint
class EditUserInfoFragment:InfoListFragment<UserInfoItem>() {
    init {
        statusBar { setDark(true) ;setColor(colorOf(R.color.backgroundSub))
        }
    }


    /**
     * This is assigned in initContent, so onItemClick must not run before initContent has.
     */
    lateinit var throughLaunch:ActivityResultLauncher<ThroughRequire>

    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        titleBar().setBarColor(colorOf(R.color.backgroundSub))

        val recordUse = UseInfoCollector(requireContext())
        throughLaunch =
            registerForActivityResult(ThroughResultContracts.RequestThrough()){result ->
                if(result.isAllGranted()) {
                    selectImage()
                    recordUse.recordUseKeys("camera", "read_external_storage")
                }else{
                    toast(getString(R.string.user_permission_read_storage_fail_hint))
                }
            }

    }


    /**
     * Set in onItemClick before the permission request. The upload and commit below read it once
     * the image is picked.
     */
    var itemKey = ""
    private fun selectImage() {
        pictureHandler().pickImages(1, 1) {
            // An empty result means nothing was picked, so nothing changes.
            if (it.isEmpty()) return@pickImages

            val path = it[0]
            // A visible confirm button means edits are collected and saved together, so the picked
            // avatar is only stored on the item. Otherwise it is uploaded and committed at once.
            val showDialog = binding.confirm.visibility==View.VISIBLE

            if(showDialog){
                updateItem("avatar"){
                    it.value = path
                }
            }else{

                val upload = uploadManager().upload(arrayOf(path), "user", progressName = "user_edit",
                    extraData = JSONObject().put("isSingle",true).put("key",itemKey))
                uploadManager().showUploadLoading(upload,childFragmentManager, false){
                    when (it) {
                        // The async and success states both commit the new path. Any other state
                        // leaves the item unchanged.
                        UploadState.async, UploadState.success -> commitItem(itemKey,path)
                        else -> {}
                    }
                }
            }
        }
    }


    override fun getTitle(): String {
        return getString(R.string.edit_user_info)
    }

    override fun isBarEnabled(): Boolean {
        return false
    }

    override fun getInfoItems(): Array<String> =stringArrayOf(R.array.edit_info_item)

    override fun onItemClick(position: Int, data: UserInfoItem) {
        if(data.valueType.isImage){
            itemKey = data.key
            // The image picker opens only after both camera and storage permissions are granted.
            // Otherwise the user just gets a toast.
            throughLaunch.launch(
                createRequire(
                arrayOf(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE),
                bundleOf("key" to "avatar")))
        }else{
            super.onItemClick(position, data)
        }
    }

    /**
     * The positions follow the order of R.array.edit_info_item. Any extra position gets an empty
     * placeholder item.
     */
    override fun createItem(position: Int, name: String): UserInfoItem {
        return when (position) {
            0 -> UserInfoItem(name, "avatar", infoModel().user().avatar, valueType = UserValueType.Image,needCheck = true)
            1 -> UserInfoItem(name, "nickname", infoModel().user().nickname, valueType = UserValueType.Content)
            2 -> UserInfoItem(name, "sex", infoModel().user().sex, valueType = UserValueType.Int(values = com.dorriza.user.R.array.user_sex))
            3 -> UserInfoItem(name, "birthday", infoModel().user().birthday, valueType = UserValueType.Date("yyyy-MM-dd"),needCheck = true)
            // The phone can be null and falls back to an empty string. The item is read-only and
            // shows no arrow.
            4 -> UserInfoItem(name, "phone", Phone(phone = infoModel().user().phone ?: ""), showArrow = false, valueType = UserValueType.Phone, readOnly = true)
            5 -> UserInfoItem(name, "intro", infoModel().user().intro,valueType = UserValueType.Content, needCheck = true)

            else -> {
                UserInfoItem("", "", "")
            }
        }
    }

}
