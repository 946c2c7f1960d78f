/*
 * Application class that first lets Hilt inject the two share handlers in super.onCreate. It then
 * registers app-wide services with Config and starts the SDKs in a fixed order. Every step up to
 * JbTIm runs on each start. Push registration, Bugly and StartUp run only in onPrivacyAgreed.
 * onCreate calls it itself when consent was already stored, and LaunchActivity calls it once the
 * user accepts. webBaseUrl and appModel are lazy and are computed on first read.
 */
package com.dorriza.yicui

import com.dorriza.app.di.SysDataService
import com.dorriza.base.Config
import com.dorriza.base.ktx.getPrivacyAgreed
import com.dorriza.base.ktx.hasRoute
import com.dorriza.base.ktx.initARouter
import com.dorriza.base.model.AppModel
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.model.share.ShareType
import com.dorriza.base.network.repo.ServiceManager
import com.dorriza.base.power.buriedPoint.BuriedPoint
import com.dorriza.base.power.share.ShareHandler
import com.dorriza.base.startup.StartUp
import com.dorriza.bugly.JbBugly
import com.dorriza.im.di.ImDataService
import com.dorriza.jbupload.UploadHandlerImpl
import com.dorriza.live.di.LiveDataService
import com.dorriza.mall.di.MallDataService
import com.dorriza.tim.JbTIm
import com.dorriza.umengpush.PushInitImpl
import com.dorriza.umengshare.UmShareConfig
import com.dorriza.umengverify.di.UmengSingleLogin
import com.dorriza.user.di.AddressDataService
import com.dorriza.user.di.UserDataService
import com.dorriza.unimini.JBUniMini
import com.dorriza.wechat.WeChat
import com.dorriza.wechat.pay.JbPayHandler
import com.dorriza.yicui.ui.activity.UpgradeActivity
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * 应用入口：注入分享处理器，配置路由、接口地址、IM、推送、分享、小程序与埋点
 */
@HiltAndroidApp
class App : Hilt_App() {

    /**
     * Hilt sets this field during super.onCreate(), so it is unusable before that call. onCreate
     * passes it to Config.setShareConfig ahead of wxShareHandler.
     */
    @Inject
    lateinit var shareHandler: ShareHandler

    @Inject
    lateinit var wxShareHandler: ShareHandler

    /**
     * 站内网页的根地址：接口的 baseUrl（清单的 meta-data）
     */
    override val webBaseUrl: BaseUrl? by lazy { ServiceManager.resolveUrl(this) }

    /**
     * Built from the installed package's info on first read. A null versionName becomes an empty
     * string, and versionCode is the legacy int code.
     */
    override val appModel: AppModel by lazy {
        val info = packageManager.getPackageInfo(packageName, 0)
        AppModel(packageName, info.versionName ?: "", info.versionCode, "prod", false)
    }

    override fun onCreate() {
        super.onCreate()
        // MMKV has to be initialized before any MMKV store is opened, so it comes before the rest
        // of the setup.
        MMKV.initialize(this)
        initARouter(this)
        Config.setModuleApiBaseUrls(ModuleApi)
        Config.registerDataServices(ImDataService::class, MallDataService::class, LiveDataService::class, UserDataService::class, SysDataService::class, AddressDataService::class)
        Config.setSingleLoginService(UmengSingleLogin)
        Config.setSingleLoginUniAppId(getUniAppId())
        Config.setUploadHandler(UploadHandlerImpl())
        // The mapper casts whatever it receives to ShareType, so a value of any other type throws
        // ClassCastException.
        Config.setShareConfig("umeng", arrayOf(shareHandler, wxShareHandler)) { it as ShareType }
        Config.registerPayHandler(JbPayHandler)
        BuriedPoint.setMapCallback(MyBuriedPointMapCallback)
        UmShareConfig.configure(this)
        // This only configures push. Registration waits for PushInitImpl.init in onPrivacyAgreed.
        PushInitImpl.setup(this)
        WeChat.init(this)
        JBUniMini.init(this)
        // 小程序的页面（来源 inner_uni）没有原生页面时，在 uni 小程序中打开
        Config.linkTransformer = { link ->
            if (link.second == "inner_uni" && !hasRoute(link.first)) JBUniMini.startApp(getUniAppId(), link.first)
            link
        }
        // The callback is empty, so any result this call reports is ignored.
        JbTIm.init(this) { }
        if (getPrivacyAgreed()) onPrivacyAgreed()
    }

    /**
     * 同意隐私协议后才做的初始化：推送注册、Bugly（版本更新）与上传；启动时已同意，或在启动页同意时
     */
    fun onPrivacyAgreed() {
        PushInitImpl.init(this)
        JbBugly.init(this, activityClass = UpgradeActivity::class)
        StartUp.start(this)
    }
}
