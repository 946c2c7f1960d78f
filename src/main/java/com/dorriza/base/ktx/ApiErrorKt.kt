/*
 * Joins a server message and an HTTP status code into one string around a random UUID separator
 * and splits them apart again. It also builds confirmation dialogs and shows an ApiError to the
 * user as a toast or dialog. The separator is created fresh in each process, so joined strings
 * only parse within the same run.
 */
package com.dorriza.base.ktx

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.utils.showLongToast
import com.dorriza.base.utils.showShortToast
import retrofit2.Response
import java.util.UUID

/**
 * Random per process, so it cannot clash with real message text.
 */
val separator = UUID.randomUUID().toString()

/**
 * Returns the text before the first separator, or the whole string when no separator is present.
 */
fun String?.getBeforeSeparator(): String? {
    return this?.split(separator)?.let {
        return@let it[0]
    }
}

/**
 * For "msg" + separator + "404" the result is 404. With no separator, or with more than one, the
 * result is null. A non-numeric tail makes toInt() throw.
 */
fun String?.parseErrorCode(): Int? {
    return this?.split(separator)?.let {
        if (it.size == 2 && it[1].isNotEmpty()) {
            return@let it[1].toInt()
        }
        return@let null
    }
}
fun joinWithMessage(response: Response<*>, message: String?): String {
    return "${message}${separator}${response.code()}"
}

fun showDialog(
    title: CharSequence,
    message: CharSequence,
    onSubmit: (() -> Unit)? = null
): ConfirmationDialog {
    // The dialog is only configured and returned. The caller has to show it.
    val dialog = (ConfirmationDialog::class.createFragment(null))
    dialog.submitGuard = {
        onSubmit?.invoke()
        true
    }
    dialog.cancelText = null
    dialog.title = title
    dialog.remarkText = message
    return dialog
}

fun Fragment.showFragmentError(error: ApiError) {
    this.activity?.showActivityError(error)
}

fun FragmentActivity.showActivityError(error: ApiError) {
    if (error.errorCode.code === ErrorCode.success.code) {
        // 成功时不需要显示错误信息
        return
    }
    if (error.errorCode.code == ErrorCode.unLogin.code) {
        // 未登录错误码，不提示
        return
    }
    var msg = error.errorCode.message
    // The length is taken from the raw message before any resource lookup. When needsResource is
    // set, the 32-character limit therefore applies to the resource key, not to the resolved text.
    val len = msg.length;
    if (error.errorCode.needsResource) {
        msg = readString(findStringId(error.errorCode.message))
    }
    if (len < 32) {
        if (TextUtils.isEmpty(msg)) {
            return
        }
        // 0 shows a short toast, 1 shows a long toast, and any other value opens a dialog.
        when(error.displayType) {
            0 -> showShortToast(msg)
            1 -> showLongToast(msg)
            else -> msgDialog(message = msg)
        }
    } else{
        // Long messages always go to a dialog. This branch skips the empty-text check.
        msgDialog(message = msg)
    }
}
