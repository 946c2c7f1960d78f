/*
 * Exposes host-side actions to uni-app JavaScript. Share, upload, quit, settings and clearWgt pack
 * their arguments into a Bundle and pass it to sendEvent with a numeric code; where a reply comes
 * back, its message.obj is handed to the JS callback. The other methods work locally: clipboard
 * access, logging, a task-description logo gated by a provider flag, grayscale rendering and phone
 * calls. A direct call goes through requestPermission, which takes its permissions from
 * matchPermissions, and a denial ends in a toast.
 */
package com.dorriza.unimini.module

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.RemoteException
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.fastjson.JSONObject
import com.dorriza.base.fileCache.FileCache
import com.dorriza.base.ktx.copyToClipboard
import com.dorriza.base.ktx.decodeBitmapBytes
import com.dorriza.base.ktx.pasteFromClipboard
import com.dorriza.base.ktx.runOnLifecycle
import com.dorriza.base.utils.callPhone
import com.dorriza.unimini.R
import com.dorriza.unimini.containsManifestEntry
import com.dorriza.unimini.provider.DataProvider
import com.dorriza.unimini.showShortToast
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.bridge.UniJSCallback

class UniActionModule : JBUniModule() {

    /**
     * The content value is read before body is stripped of it. For type "wxmini" it is a JSON
     * object, converted to a nested bundle and placed under "miniParam". Otherwise it is stored as
     * a String under "content" for type "text" and under "url" for any other type. A non-String
     * value is stored as null. Example: {type:"text", content:"hi"} yields the remaining keys plus
     * content = "hi".
     */
    @Throws(RemoteException::class)
    @UniJSMethod(uiThread = false)
    fun share(body: JSONObject, callback: UniJSCallback?) {
        val content = body.get("content")
        val contextBunlde = bundleOf().apply {
            //如果type是wxmini，需要将content解析为bundle数据
            if (body.getString("type") == "wxmini") {
                putBundle("content", toBundle(body.getJSONObject("content")))
            }
        }

        // Removing content only after it was captured keeps it out of the bundle that toBundle
        // builds from the remaining keys.
        body.remove("content")
        toBundle(body).apply {

            if (body.getString("type") == "wxmini") {
                putBundle("miniParam", contextBunlde.getBundle("content"))
            } else {
                (content as? String).let {
                    if (body.getString("type") == "text") {
                        putString("content", it)
                    } else {
                        putString("url", it)
                    }
                }
            }
        }.let {
            sendEvent(
                8,
                extra = it,
                onReceiver = { message ->
                    callback?.invoke(message.obj)
                }
            )
        }
    }

    /**
     * Every message gets the "uni==>" prefix, so these lines can be told apart in the shared log.
     */
    @UniJSMethod
    fun log(msg: String) = DataProvider.writeLog(context, "uni==>$msg")

    /*
    * 交由宿主处理上传
    * */
    @Throws(RemoteException::class)
    @UniJSMethod(uiThread = false)
    fun upload(
        array: Array<String>,
        type: String,
        path: String?,
        callback: UniJSCallback?,
        mediaSelectListener: UniJSCallback?
    ) {
        // The file paths, type and optional path go to the host as one bundle, and the reply
        // object is returned unchanged to callback.
        sendEvent(
            1,
            extra = bundleOf("files" to array, "type" to type, "path" to path),
            onReceiver = { message ->
                callback?.invoke(message.obj)
            }
        )
    }


    /*
    * 获取剪切板内容
    * */
    @UniJSMethod(uiThread = false)
    fun clipBoardPaste(): String? = context.pasteFromClipboard()

    /*
    * 设置剪切板内容
    * */
    @UniJSMethod(uiThread = false)
    fun clipBoardCopy(data: String) = context.copyToClipboard(data)

    /*
    * 关闭小程序
    * */
    @Throws(RemoteException::class)
    @UniJSMethod(uiThread = false)
    fun quit(appId: String?) =
        sendEvent(15, bundleOf("appId" to appId))


    /**
     * Reads only the first row's enableBackground column from the DataProvider data URI. The logo
     * is applied only when that value parses as true, which toBoolean accepts in any letter case.
     * A null column or a missing cursor leaves the task description untouched.
     */
    @UniJSMethod(uiThread = true)
    fun setAppLogo(name: String, logo: String, color: String?) {
        val cursor = context.contentResolver.query(
            DataProvider.getDataUri(context),
            arrayOf("enableBackground"),
            null,
            null,
            null
        )?.apply {
            moveToNext()
        }
        val enableBackground = cursor?.use {
            val columnIndex = it.getColumnIndex("enableBackground")
            if (it.isNull(columnIndex)) null else it.getString(columnIndex)
        }
        if (enableBackground?.toBoolean() == true) {
            getActivity()?.let { activity -> runOnLifecycle(activity) {
                val icon = FileCache.toImgByteArray(logo)
                    ?.let { bts -> bts.decodeBitmapBytes() }
                // A null or empty color uses the two-argument TaskDescription. Otherwise color
                // must be a string Color.parseColor accepts, such as "#RRGGBB", or it throws.
                this@UniActionModule.getActivity()?.setTaskDescription(
                    if (color.isNullOrEmpty()) ActivityManager.TaskDescription(
                        name,
                        icon
                    ) else
                        ActivityManager.TaskDescription(name, icon, Color.parseColor(color))
                )
            } }
        }
    }

    /*
       * 设置界面
       * */
    @Throws(RemoteException::class)
    @UniJSMethod(uiThread = false)
    fun setting(c: UniJSCallback?) =
        sendEvent(14, onReceiver = { message ->
            val settingMap = (message.obj as Map<String, *>)
            if (settingMap["isGrayStyle"] == true) {
                // Only a Boolean true under "isGrayStyle" turns on grayscale. The settings map is
                // forwarded to c either way.
                getActivity()?.grayStyle()
            }
            c?.invoke(settingMap)
        })

    /**
     * A saturation-0 color matrix on the decor view's hardware layer renders the whole window in
     * grayscale. runOnUiThread is needed because setting runs with uiThread = false, and view
     * calls must run on the UI thread.
     */
    fun Activity.grayStyle() = runOnUiThread {
        val paint = Paint().apply {
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
                setSaturation(0f)
            })
        }
        window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }


    /*
      *拨打电话 清单声明了拨号权限则申请权限后直接拨打，否则跳转拨号界面
     */
    @UniJSMethod(uiThread = false)
    fun callPhone(phone: String) =
        if (context.containsManifestEntry(Manifest.permission.CALL_PHONE)) {
            // Used only when the manifest declares CALL_PHONE; the call is placed once
            // requestPermission succeeds. Without that entry, the dialer opens with the number
            // filled in.
            requestPermission {
                context.callPhone(phone)
            }
        } else {
            dialPhone(context, phone)
        }

    /**
     * Every request code maps to CALL_PHONE, so all requestPermission calls in this module ask for
     * calling.
     */
    override fun matchPermissions(requestCode: Int): Array<String> =
        arrayOf(Manifest.permission.CALL_PHONE)

    override fun onPermissionDenied(requestCode: Int, deniedPermissions: Array<String>) {
        super.onPermissionDenied(requestCode, deniedPermissions)
        // The hint toast follows the base denial handling, and no call is placed.
        context.showShortToast(context.getString(R.string.uni_call_permission_hint))
    }

    /*
      * 自定义方法拨打电话界面
     */
    @UniJSMethod(uiThread = false)
    fun dialPhone(phone: String) = dialPhone(context, phone)

    /**
     * A null or empty number only shows a toast. NEW_TASK is required because context may not be
     * an Activity, and starting an activity from a non-Activity context needs that flag.
     */
    private fun dialPhone(context: Context, phone: String?) {
        when {
            phone.isNullOrEmpty() -> context.showShortToast("phone is null")
            else -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }.run {
                    context.startActivity(this)
                }
        }
    }

    var conn: ServiceConnection? = null

    /**
     * Sends event code 5 with no extra data and no reply handler.
     */
    @Throws(RemoteException::class)
    @UniJSMethod(uiThread = true)
    fun clearWgt() =
       sendEvent(5)
}
