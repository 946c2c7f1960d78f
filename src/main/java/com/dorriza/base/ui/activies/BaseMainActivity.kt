/*
 * Sets up app-wide helpers when the main screen is created. After super.onCreate, it stores the
 * picture handler from createPictureHandler in Config, binds the injected ShareApi to this
 * activity, and passes it to Config.uniHandler if that is set.
 */
package com.dorriza.base.ui.activies

import android.os.Bundle
import com.dorriza.base.Config
import com.dorriza.base.power.picture.PictureHandler
import com.dorriza.base.power.share.ShareApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BaseMainActivity : Hilt_BaseMainActivity() {
    @Inject
    lateinit var shareApi : ShareApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Config.setPictureHandler(createPictureHandler())
        shareApi.bindActivity(this)
        Config.uniHandler?.bindShareApi(shareApi)
    }

    /**
     * Returns null by default, so Config gets no picture handler unless a subclass overrides this.
     */
    open fun createPictureHandler() : PictureHandler? {
        return  null
    }
}
