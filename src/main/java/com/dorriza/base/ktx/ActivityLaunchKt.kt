package com.dorriza.base.ktx

import android.app.Activity
import android.content.Context
import android.os.Bundle
import kotlin.reflect.KClass

/**
 * Opens [pageType] with [bundle] as its extras.
 */
fun Context.launchActivity(pageType: KClass<out Activity>, bundle: Bundle? = null) {
    startActivity(createIntent(pageType) { bundle?.let { putExtras(it) } })
}
