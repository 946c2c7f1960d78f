/*
 * Shows a list of UseInfo rows for one category, chosen by the "key" extra and filtered by a
 * period held in InfoModel. onExtras stores the title and key in the model. onContainerReady
 * creates the collector, inflates the layout, loads the list once and reloads it whenever
 * periodIndex changes, showing the empty view when no rows result. loadUseInfos turns the index
 * into a Duration, builds the rows for the current key and replaces the adapter's items.
 */
package com.dorriza.yicui.ui.fragment.setting

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dorriza.shared.UseInfoCollector
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ktx.formatWithDefaults
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.observeInt
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.yicui.R
import com.dorriza.yicui.databinding.ActivityInfoDetailBinding
import com.dorriza.yicui.model.UseInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

@AndroidEntryPoint
class InfoDetailActivity : Hilt_InfoDetailActivity() {

    /**
     * viewModels() gives a Lazy bound to this activity, so the model is created on the first read
     * of model and is shared by every caller in this screen.
     */
    private val modelLazy: Lazy<InfoModel> = viewModels()
    /**
     * Set only in onContainerReady; a load with key "use" before then would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: UseInfoCollector

    /**
     * Runs at construction, before any lifecycle callback, so the status bar is configured before
     * the first layout.
     */
    init {
        statusBar {
            color = getColorRes(R.color.backgroundSub)
            setAppearanceLight(true)
        }
    }

    val model:InfoModel
        get() = modelLazy.value

    override fun onContainerReady(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onContainerReady(parent, savedInstanceState)
        // Created before the first loadUseInfos call, because the "use" branch reads it.
        controller = UseInfoCollector(this)
        getNavBar().setBarColor( getColorRes(R.color.backgroundSub))
        val  dataBinding =inflateView<ActivityInfoDetailBinding>(parent,R.layout.activity_info_detail)
        // The title view is recomputed after
        // each reload because loadUseInfos replaces the items before returning.
        model.periodIndex.observeInt(this) {
            loadUseInfos(it)
            dataBinding.emptyView.visibility=if(adapter.items.isEmpty()){
                View.VISIBLE
            }else{
                View.GONE
            }
        }
        // Loads the current index directly and then sets the empty view from the result, so the
        // list is filled without waiting for the index to change.
        loadUseInfos(model.periodIndex.get())
        dataBinding.emptyView.visibility= if(adapter.items.isEmpty()){
            View.VISIBLE
        }else{
            View.GONE
        }
        // Gives the layout access to the model, including periodIndex.
        dataBinding.setInfoModel(model)
        dataBinding.infoListView.run {
            layoutManager= LinearLayoutManager(this@InfoDetailActivity)
            // Attaches the adapter filled by the load above, so the first rows are shown at once.
            adapter=this@InfoDetailActivity.adapter
        }
    }

    override fun onExtras(extras: Bundle, first: Boolean) {
        super.onExtras(extras, first)
        // A missing title falls back to "-" and a missing key to "user", so an empty extras bundle
        // opens the user list.
        model.title=extras.getString("title")?:"-"
        model.key=extras.getString("key")?:"user"
    }

    fun loadUseInfos(index:Int){
        // Index 0 gives 7 days and 1 gives 30 days; any other value, including a negative one,
        // gives 365 days.
        val period =  when (index) {
            0 -> {
                7.days
            }

            1 -> {
                30.days
            }

            else -> {
                365.days
            }
        }
        // Known keys are "user", "use" and "device"; any other key, including the initial empty
        // string, falls to the app-info rows.
        val data = when (model.key) {
            "user" -> {
                buildUserInfos(period)
            }
            "use" -> {
                // For each pair, first selects the row template and second becomes the row's last
                // field. An unmatched first uses the media row, and a repeated first yields a
                // repeated row.
                controller.getUseSummary(period).map {
                    when (it.first) {
                        "location" -> {
                            UseInfo(
                                "收货地址",
                                "收件人姓名+联系电话+详细地址",
                                "订单发货、物流、售后退换货",
                                "新增/修改地址、下单填写地址",
                                it.second
                            )
                        }
                        "order" -> {
                            UseInfo(
                                "下单记录",
                                "商品名称、订单金额、订单号、交易时间、订单状态",
                                "记录历史交易信息，方便用户查看订单、售后维权及消费记录",
                                "每次在APP内下单交易时自动收集",
                                it.second
                            )
                        }
                        "camera" -> {
                            UseInfo(
                                "摄像头画面数据",
                                "用户摄像头采集的视频流",
                                "用于实现直播、拍照/录像功能",
                                "用户进行开启直播、拍照/录像时。",
                                it.second
                            )
                        }
                        "record_audio" -> {
                            UseInfo(
                                "麦克风音轨数据",
                                "用户麦克风采集的音频流",
                                "用于实现语音消息、语音通话、直播等实时音视频功能。",
                                "用户发送语音消息、进行语音/视频通话、开启直播时",
                                it.second
                            )
                        }
                        else -> {
                            UseInfo(
                                "照片/图片/视频",
                                "用户相册中的图片、视频文件",
                                "用于让用户选择并上传图片（如修改头像、发动态、IM中发送图片）或录制视频",
                                "用户编辑个人资料、在聊天或社媒功能中发送图片/视频、进行扫码时",
                                it.second
                            )
                        }
                    }
                }.toTypedArray()
            }
            "device" -> {
                // Three fixed rows whose content does not depend on the period.
                arrayOf(
                    UseInfo(
                        "设备标识符",
                        "IMEI、Android ID、OAID、IDFA、MAC地址（可前往手机\"设置-关于本机\"查看详情）",
                        "用于统计唯一用户数，防止作弊，以及向用户推送更精准的通知",
                        "应用启动时、使用统计分析功能时、接收推送消息时。",
                        "已收集1条"
                    ),
                    UseInfo(
                        "设备参数",
                        "设备型号、操作系统版本、屏幕分辨率、CPU信息",
                        "用于适配不同设备的界面显示，以及分析崩溃日志以修复兼容性问题。",
                        "应用启动、程序崩溃时、SDK初始化时。",
                        "已收集1条"
                    ),
                    UseInfo(
                        "网络信息",
                        "IP地址、网络类型（Wi-Fi/5G/4G）、运营商信息",
                        "用于优化网络请求，提升上传/下载速度，以及提供地理位置相关的服务。",
                        "进行网络请求、上传图片/视频、接收推送消息时。",
                        "已收集1条"
                    )
                )
            }
            else -> {
                // Two rows; the app name comes from string resources.
                arrayOf(
                    UseInfo(
                        "APP名称",
                        getString(R.string.app_name),
                        "运营数据分析、版本统计",
                        "首次安装启动",
                        "已收集1条"
                    ),
                    UseInfo("APP版本号", "6.1.7", "故障排查、版本迭代", "新装/升级后首次打开", "已收集1条")
                )
            }
        }
        adapter.run {
            // Clearing before adding replaces the list rather than appending, so reloading with a
            // new period leaves no stale rows.
            items.clear()
            items.addAll(data.toList())
            // Called after the items change, so the view redraws with the new rows.
            refresh()
        }
    }

    fun buildUserInfos(period:Duration):Array<UseInfo>{
        // Reads the repo's cached user. A null phone shows "-", and a null intro or birthday marks
        // that row as not collected.
        val user=model.getUser()
        return  arrayOf(
            UseInfo("头像", "用户上传图片", "个人主页、直播间形象展示", "注册，修改个人资料时", "收集1次"),
            UseInfo("名称", user.nickname, "完成注册以及使用社交，直播等功能", "注册，修改个人资料时", "收集1次"),
            UseInfo("手机号", user.phone?:"-", "用于完成注册", "注册账号时", "收集1次"),
            UseInfo("个人简介", user.intro?:"", "个人主页展示，丰富用户形象", "修改个人资料时",if(user.intro==null){"未收集"}else{ "收集1次"}),
            UseInfo("生日",  user.birthday.formatWithDefaults("yyyy-MM-dd"), "个人主页展示，丰富用户形象", "修改个人资料时", if(user.birthday==null){"未收集"}else{ "收集1次"})
        )
    }
    /**
     * Returns the value set in onExtras; before that it is the model's initial empty string.
     */
    override fun getTitleText(): String {
        return model.title
    }

    val adapter = object:RecycleAdapter<UseInfo>(){
        override fun getViewType(position: Int, t: UseInfo?): Int {
            // Every row uses the same item layout, whatever its position or content.
            return R.layout.view_item_info_detail
        }

        override fun bindItem(binding: ViewDataBinding, t: UseInfo?, position: Int) {
            super.bindItem(binding, t, position)
        }
    }
}
