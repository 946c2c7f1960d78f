/*
 * Base Application that gives subclasses app info, an optional web base URL and a data disk cache.
 */
package com.dorriza.base

import android.app.Application
import com.dorriza.base.model.AppModel
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.utils.DiskLruCacheHelper
import java.io.File

/**
 * Application 基类：应用信息、网页根地址与数据磁盘缓存
 */
abstract class BaseApp : Application() {

    /**
     * 应用信息（包名、版本、渠道）
     */
    abstract val appModel: AppModel

    /**
     * 站内网页的根地址，未配置时为 null
     */
    open val webBaseUrl: BaseUrl? = null

    /**
     * The cache in the "data" folder under cacheDir is created on first use, once the Application
     * has a context.
     */
    private val dataDiskCache by lazy {
        DiskLruCacheHelper(File(cacheDir, "data"))
    }

    /**
     * 接口数据的磁盘缓存，放在应用缓存目录下
     */
    open fun getDiskCache(): DiskLruCacheHelper? = dataDiskCache
}
