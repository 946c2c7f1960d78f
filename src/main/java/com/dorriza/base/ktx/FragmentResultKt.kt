package com.dorriza.base.ktx

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Sets the result the hosting activity returns to whoever opened it for a result.
 */
fun Fragment.setFragmentResult(resultCode: Int, data: Intent? = null) {
    activity?.setResult(resultCode, data)
}
