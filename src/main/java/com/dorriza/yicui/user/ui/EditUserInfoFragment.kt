/*
 * Builds the editable profile screen: each row position gets a fixed key, the current user's value
 * and an editor type, and taps are routed by that type. Image rows first ask for camera and
 * storage permissions through a launcher. Only when every permission is granted does it go on to
 * pick an image and record which permissions were used; otherwise it shows a toast. The launcher
 * is a lateinit set in initContent, so a tap before initContent would throw.
 */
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
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.user.model.Phone
import com.dorriza.user.model.UserInfoItem
import com.dorriza.user.model.UserValueType
import com.dorriza.yicui.user.R
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/user/user-edit-page")
@AndroidEntryPoint
class EditUserInfoFragment:Hilt_EditUserInfoFragment() {
    init {
        statusBar { color = requireContext().getColorRes(R.color.backgroundSub) ;setAppearanceLight(true)
        }
    }


    lateinit var throughLaunch:ActivityResultLauncher<ThroughRequire>

    /**
     * registerForActivityResult throws once the fragment is at least STARTED, so this registration
     * has to happen early in the lifecycle.
     */
    override fun initContent(parent: ViewGroup, bundle: Bundle?) {
        super.initContent(parent, bundle)
        navBar.setBarColor(requireContext().getColorRes(R.color.backgroundSub))

        // The collector is captured by the result callback and lives as long as that registration.
        val recordUse = UseInfoCollector(requireContext())
        throughLaunch =
            registerForActivityResult(ThroughResultContracts.RequestThrough()){result ->
                if(result.isAllGranted()) {
                    selectImage()
                    recordUse.recordUseKeys("camera", "read_external_storage")
                }else{
                    showFragmentToast(getString(R.string.user_permission_read_storage_fail_hint))
                }
            }

    }


    override val title: String
        get() {
        return getString(R.string.edit_user_info)
    }

    override fun getExtraKeys(): Array<String> =resources.getStringArray(R.array.edit_info_item)

    override fun onItemClick(position: Int, data: UserInfoItem) {
        // Every other value type falls through to the base handling.
        if(data.valueType.isImage){
            // selectImage (UserEditInfoFragment) picks, uploads and shows the image under this key
            viewModel.markUploading(data.key)
            // The bundle always carries "avatar"; position 0 is the only Image item that
            // makeUserInfoItem builds.
            throughLaunch.launch(
                createRequire(
                arrayOf(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE),
                bundleOf("key" to "avatar")))
        }else{
            super.onItemClick(position, data)
        }
    }

    /**
     * Positions are hard-wired to keys, so the names passed in must come in the same order. For
     * example, position 2 becomes key "sex", with its integer value shown through the user_sex
     * array.
     */
    override fun makeUserInfoItem(position: Int, name: String): UserInfoItem {
        // With no current user, every value below is null, except the phone, which becomes an
        // empty string.
        val user = currentUser()
        return when (position) {
            0 -> UserInfoItem(name, "avatar", user?.avatar, valueType = UserValueType.Image,necessary = true)
            1 -> UserInfoItem(name, "nickname", user?.nickname, valueType = UserValueType.Content)
            2 -> UserInfoItem(name, "sex", user?.sex, valueType = UserValueType.Int(arrayId = com.dorriza.user.R.array.user_sex))
            3 -> UserInfoItem(name, "birthday", user?.birthday, valueType = UserValueType.Date("yyyy-MM-dd"),necessary = true)
            // The phone can be null and falls back to an empty string. The item is read-only.
            4 -> UserInfoItem(name, "phone", Phone(number = user?.phone ?: ""), valueType = UserValueType.Phone, canEdit = false)
            5 -> UserInfoItem(name, "intro", user?.intro,valueType = UserValueType.Content, necessary = true)

            else -> {
                // Positions past 5 produce an item whose name, key and value are all empty
                // strings.
                UserInfoItem("", "", "")
            }
        }
    }

}
