/*
 * A function-panel key with a text label from a string resource and no icon. It needs camera and
 * storage permissions, and once they are granted it opens the picture picker with a callback
 * object that gets both the fragment and this module.
 */
package com.dorriza.im.ui.widget.inputpanel.func.module

import android.Manifest
import android.content.Context
import androidx.fragment.app.Fragment
import com.dorriza.base.power.picture.PictureHandler
import com.dorriza.im.R
import com.dorriza.im.model.FunModule

/**
 * The photo key: picks pictures and sends them as image messages.
 */
class PhotoModule : ExtensionModule() {

    override fun toFunModule(context: Context): FunModule =
        FunModule(context.getString(R.string.im_fun_photo), null)

    override fun permissions(): Array<String> =
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    override fun onPermissionGranted(fragment: Fragment) {
        PictureHandler.obtain(fragment).selectPicture(9, 1, onResult = PhotoModuleOnPhotosPicked(fragment, this))
    }
}
