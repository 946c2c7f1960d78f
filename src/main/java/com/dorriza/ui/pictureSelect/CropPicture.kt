/*
 * Adapts a caller-built crop Intent to the Activity Result API, reporting only whether RESULT_OK
 * came back.
 */
package com.dorriza.ui.pictureSelect

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class CropPicture : ActivityResultContract<Intent, Boolean>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        // Callers must pass a fully built crop Intent.
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Any returned Intent data is ignored; only the result code counts.
        return resultCode == Activity.RESULT_OK
    }

}
