package com.dorriza.base.utils

import com.dorriza.base.Config
import com.google.gson.Gson
import com.google.gson.GsonBuilder

private val sharedGson: Gson by lazy {
    GsonBuilder().setDateFormat(Config.dateFormat).create()
}

/**
 * The app's shared Gson; dates use Config.dateFormat.
 */
fun getGson(): Gson {
    return sharedGson
}
