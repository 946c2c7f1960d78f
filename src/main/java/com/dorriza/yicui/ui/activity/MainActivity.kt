package com.dorriza.yicui.ui.activity

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.statusBar
import com.jalvolix.through.Through
import com.dorriza.base.anno.Event
import com.dorriza.base.comm.broadcast.BaseEvent
import com.dorriza.base.ktx.broadcast
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.diffDays
import com.dorriza.base.ktx.runOnLifecycle
import com.dorriza.base.ktx.localUserId
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.power.buriedPoint.BuriedPoint
import com.dorriza.base.power.picture.PictureHandler
import com.dorriza.base.power.push.get
import com.dorriza.base.toCenterRoute
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.utils.initExit
import com.dorriza.base.utils.getScreenHeight
import com.dorriza.base.utils.getScreenWidth
import com.dorriza.im.IMConfig
import com.dorriza.im.chat.provider.UserProvider
import com.dorriza.picture.toHandler
import com.dorriza.ui.databinding.UiViewItemBottomNavBinding
import com.dorriza.umengpush.UmPushHelper
import com.dorriza.yicui.R
import com.dorriza.yicui.app.ui.appbar.LiveAppBarFragment
import com.dorriza.yicui.app.ui.appbar.MallAppBarFragment
import com.dorriza.yicui.databinding.ViewCsServiceBinding
import com.dorriza.yicui.im.ui.fragment.MessageFragment
import com.dorriza.yicui.ui.fragment.mine.MineFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.engine.GlideEngine
import com.luck.picture.lib.style.PictureSelectorUIStyle
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.DCUniMPJSCallback
import java.util.Date
import kotlinx.coroutines.delay

@Route(path = "/project/main")

class MainActivity : Hilt_MainActivity(){

    val mainModel by viewModels<MainModel>()

    override fun getTabTitles(): Array<String> = resources.getStringArray(R.array.main_navs)

    private val statusBarDelegate: Lazy<Bar> =  statusBar {}

    val statusBar: Bar by statusBarDelegate

    private var serviceBinding: ViewCsServiceBinding? = null

    private val userPreferences: SharedPreferences
        get() = getSharedPreferences("user", MODE_PRIVATE)

    override fun onContainerReady(parent: ViewGroup, bundle: Bundle?) {
        super.onContainerReady(parent, bundle)
        // A limit of 4 covers all four tabs, so every page is kept once it has been created.
        getBinding().viewPager.offscreenPageLimit = 4
        getBinding().root.setBackgroundResource(R.color.backgroundSub)
        mainModel.checkApp()
        initExit()

        // The request's "key" extra chooses the permission titles and explanations. Any other key
        // leaves the request unchanged.
        Through.setRequireBody { request ->
            when(request.extra.getString("key")){
                "avatar" -> {
                    overrides += Manifest.permission.CAMERA to ("相机权限" to "使用相机拍照用于头像")
                    overrides += Manifest.permission.READ_EXTERNAL_STORAGE to ("读取相册权限" to "读取相册选取图片用于头像")
                }
                "chat"->{
                    overrides += Manifest.permission.CAMERA to ("相机权限" to "使用相机拍照用于聊天发送图片")
                    overrides += Manifest.permission.READ_EXTERNAL_STORAGE to ("读取相册权限" to "读取相册选取图片用于聊天发送图片")
                }
                "live"->{
                    overrides += Manifest.permission.CAMERA to ("相机权限" to "使用相机用于直播录像")
                    overrides += Manifest.permission.RECORD_AUDIO to ("麦克风权限" to "使用麦克风收录直播声音")
                }
                "savePhoto"->{
                    subtitle = "在下方弹窗选择允许后，将授予应用写入相册权限,可让应用保存图片至相册"
                }
            }
        }

        IMConfig.setUserProvider(object : UserProvider() {})

        // The callback can suspend. If a live record exists, it waits 200 ms and then switches to
        // the live tab.
        mainModel.hasLiveRecord {
            if (it == 1) {
                delay(200)
                getBinding().viewPager.currentItem = 1
            }
        }

        mainModel.findService { targetId ->
            serviceBinding?.let {
                it.root.visibility = View.VISIBLE
                it.floatLayout.setOnFloatClick { view ->
                    if (view.id == R.id.service) {
                        // The chat target is passed as a query parameter on the center route.
                        val route = "/message/chat-page".toCenterRoute()
                        navigateTo("$route?targetId=$targetId")
                    }
                }
            }
        }

        //按注册后的天数上报埋点
        val registerTime = userPreferences.getLong("register_" + localUserId, 0)
        // A stored time of 0 means there is no pending registration record, so nothing is
        // reported. The same key is later overwritten with 0 to close it.
        if (registerTime != 0L) {
            // Reports by whole days since registration. Day 1 fires both events; days 2 to 6 fire
            // only the second; day 0 fires nothing. From day 7 on, nothing fires and the record is
            // never cleared.
            val interval = Date(registerTime).diffDays(Date())
            if (interval == 1) {
                BuriedPoint.track(this, name = "__cust_event_1")
            }
            if (interval in 1 until 7) {
                // Clearing the record here makes the second event fire at most once per user.
                userPreferences.edit().putLong("register_" + localUserId, 0).apply()
                BuriedPoint.track(this, name = "__cust_event_2")
            }
        }

        DCUniMPSDK.getInstance().setOnUniMPEventCallBack{ type, event, data, callback ->
            this.forwardUniMPEvent(this@MainActivity,type, event, data, callback)
        }

        /**
         * 设置推送别名
         */
        mainModel.pushProfile.observeResource(this){
            it.onSuccess {
                // A missing profile or missing alias fields are sent as empty strings rather than
                // skipped.
                UmPushHelper.setAlias(it?.upushAlias?:"",it?.upushAliasType?:""){ first, second -> log("setAlias:$first -- $second") }
            }
        }
    }

    /**
     * 将uni小程序发出的事件以广播的形式转发
     */
    private fun forwardUniMPEvent(
        activity: MainActivity, type: String, event: String, data: Any?, callback: DCUniMPJSCallback
    ) {
        // The uni mini program's event name becomes the broadcast action. Null data arrives as the
        // string "null", because Any?.toString() returns it.
        activity.broadcast(event){
            putString("data",data.toString())
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MallAppBarFragment::class.createFragment {
                putString("location","home")
                putLong("columnId",1)
                putBoolean("haveBanner",true)
                putBoolean("haveModule",true)
                putString("configKey","home")
                putBoolean("haveCategory",true)
            }
            1 -> LiveAppBarFragment::class.createFragment {
                putString("location","live")
                putLong("columnId",1)
                putBoolean("haveBanner",true)
                putString("configKey","live")
            }
            2 -> MessageFragment::class.createFragment(null)
            3 -> MineFragment::class.createFragment(null)
            else -> MineFragment::class.createFragment(null)
        }
    }

    override fun createContainerView(group: ViewGroup): View? {
        return DataBindingUtil.inflate<ViewCsServiceBinding>(layoutInflater, R.layout.view_cs_service,group,false).let {
            // Negative scroll offsets push the content right and down. With a 1080 px wide screen
            // at density 3, x is 240 - 1080 = -840, so the button's left edge sits 240 px (80 dp)
            // from the right side. Vertically it sits 180 dp from the bottom in the same way.
            it.root.scrollTo(dpToPx(80f) - getScreenWidth(), dpToPx(180f) - getScreenHeight())
            it.floatLayout.setViewClick(R.id.service)
            // The view stays hidden until findService supplies a target.
            it.root.visibility = View.GONE
            serviceBinding = it
            it.root
        }
    }

    override fun onTabReselectedView(tab: UiViewItemBottomNavBinding, position: Int) {
        super.onTabReselectedView(tab, position)
        // Reselecting any tab posts "liveRecord" (the live record list) and "mainOnTabReselected"
        // (the app bars, sessions and goods lists) with that tab's position, which lets listeners
        // react to a repeat tap.
        postEvent("liveRecord", bundleOf("position" to position))
        postEvent("mainOnTabReselected", bundleOf("position" to position))
    }

    override fun onTabSelectedView(tab: UiViewItemBottomNavBinding, position: Int) {
        val color = R.color.colorPrimary
        // Icon positions must follow the tab order in getFragment. Any unknown position falls back
        // to the mine tab.
        val icon = when (position) {
            0 -> R.drawable.tab_mall_select
            1 -> R.drawable.tab_btn_live_pressed
            2 -> R.drawable.tab_message_select
            3 -> R.drawable.tab_mine_select
            else -> R.drawable.tab_mine_select
        }
        tab.setColor(color)
        tab.setIcon(icon)
    }

    override fun onTabDeselectedView(tab: UiViewItemBottomNavBinding, position: Int) {
        val color = R.color.secondaryText
        // Kept in the same order as onTabSelectedView so that each tab switches between its
        // selected and default icons.
        val icon = when (position) {
            0 -> R.drawable.tab_mall
            1 -> R.drawable.tab_btn_live_default
            2 -> R.drawable.tab_message
            3 -> R.drawable.tab_mine
            else -> R.drawable.tab_mine
        }
        tab.setColor(color)
        tab.setIcon(icon)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val type = intent?.extras?.getString("type")
        // A "live-record" intent opens the live tab at index 1. Other intents only log their URI.
        if (type == "live-record") {
            getBinding().viewPager.currentItem = 1
        } else if (intent != null) {
            val data = intent.data
            if (data != null) {
                val scheme = data.scheme
                val path = data.path
                val query = data.query
                val targetType = data.getQueryParameter("targetType")

                log("$scheme _ $path _ $query")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateUnReadCount()
        statusBar.run {
            color = getColorRes(R.color.backgroundSub)
            setAppearanceLight(true)
        }
    }

    fun updateUnReadCount() {
        runOnLifecycle(this) {
            val resource = mainModel.getUnreadCount()
            if (resource.status == SUCCESS) {
                // Index 2 is the message tab, matching getFragment. A null count is shown as 0.
                updateUnreadCount(resource.data ?: 0, 2)
            }
        }
    }

    @Event(actions = ["JB_LOCAL_PUSH_EVENT"])
    class MainEvent : BaseEvent<MainActivity>() {
        override fun onReceive(action: String, data: Bundle) {
            get(data) { action, extras ->
                target.get()?.updateUnReadCount()
            }
        }
    }

    override fun createPictureHandler(): PictureHandler? {
        return PictureSelector.create(this).let {handler->
            handler.toHandler(
                this,
                config = {
                    this.imageEngine(GlideEngine.createGlideEngine())
                    this.setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                }
            )
        }
    }
}
