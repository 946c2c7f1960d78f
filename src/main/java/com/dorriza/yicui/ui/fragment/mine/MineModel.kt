/*
 * Backs a profile tab that switches between buyer and seller modes, with observable fields and
 * LiveData lists built from string-array resources. The load methods fetch from the repositories,
 * fill the stats lists and fields, then trigger the transforms for user data, order and service
 * items. Each transform reads modeLiveData to pick the buyer or seller arrays, and the arrays of
 * one mode are indexed in parallel. checkShopOpen caches the anchor, sets roomId and shop state
 * and may move to seller mode through switchToBuyerMode, which needs a manager token or logs in
 * with a cms token first. onLoginChanged clears what is shown on sign-out.
 */
package com.dorriza.yicui.ui.fragment.mine

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.dorriza.app.model.Category
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.network.repo.TokenManager
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.bmall.api.repo.ShopRepo
import com.dorriza.content.api.repo.CtUserRepo
import com.dorriza.live.api.repo.LiveRepo
import com.dorriza.live.model.LiveAnchor
import com.dorriza.mall.api.repo.MallRepo
import com.dorriza.mall.api.repo.MallUserRepo
import com.dorriza.role.api.repo.AuthRepo
import com.dorriza.user.api.repo.UserRepo
import com.dorriza.yicui.R
import com.dorriza.yicui.model.DataCategory

/**
 * Holds the tab state for both modes; the mode flag, the cached anchor, roomId and the stats lists
 * are shared by the load, check and switch methods.
 */
class MineModel(
private val app: Application,
val ctUserRepo: CtUserRepo,
val mallUserRepo: MallUserRepo,
val authRepo: AuthRepo,
val userRepo: UserRepo,
val mallRepo: MallRepo,
val shopRepo: ShopRepo,
val liveRepo: LiveRepo,
private val handler: RequestHandler
) :UIViewModel(app) {

    /// 订单名称
    private val orderNames = app.resources.getStringArray(R.array.orderNames)

    /// 订单图标
    private val orderIcons = app.resources.getStringArray(R.array.orderIcons)

    /// 订单类型
    private val orderTypes = app.resources.getStringArray(R.array.orderType)

    ///头像
    val avatar = ObservableField<String>()

    ///昵称
    val nickname = ObservableField<String>()

    ///身份认证
    val intro = ObservableField<CharSequence>()

    //0 买家 -1 商家未认证 1 商家已认证
    val authStatus = ObservableInt()

    val subtitle = ObservableField<String>()

    ///优惠券数量
    val couponCount = ObservableInt()

    ///发布内容数量
    val contentCount = ObservableInt()

    ///等级
    val level = ObservableInt()

    //买家数据
    val buyerStats = mutableListOf<String>()

    //卖家数据
    val sellerStats = mutableListOf<String>()

    /**
     * Set from the shop's liveRoomId being non-zero; the service list uses it to choose between
     * the live apply and live settings entries.
     */
    private val liveOpen = ObservableBoolean(false)

    /**
     * true means buyer mode, and the tab starts in buyer mode; false is seller mode.
     */
    val modeLiveData = MutableLiveData(true)

    //开店权限
    val shopOpen = ObservableBoolean(false)

    /**
     * These getters read the resources again on each access, so they follow the current mode.
     */
    private val dataNames get() = if (isBuyerMode) app.resources.getStringArray(R.array.buyersDataNames) else  app.resources.getStringArray(R.array.sellerDataNames)

    private val dataPaths get() = if (isBuyerMode) app.resources.getStringArray(R.array.buyersDataPaths) else  app.resources.getStringArray(R.array.sellerDataPaths)

    private val dataTypes get() = if (isBuyerMode) app.resources.getStringArray(R.array.buyersDataTypes) else app.resources.getStringArray(R.array.sellerDataTypes)

    /**
     * Picks the stats list of the current mode and emits nothing while it is empty. Values are
     * matched to names by index, and a list shorter than the names gives "" to the remaining
     * names. For example, three seller stats against four seller names leave the fourth blank.
     * dataPaths and dataTypes are indexed the same way, so they must be at least as long as
     * dataNames.
     */
    private val userDataItems = SimpleTrans.create<Any?, List<DataCategory>> {
        liveData {
            val list = if (isBuyerMode) buyerStats else sellerStats
            if (list.isEmpty()) return@liveData
            val data = dataNames.mapIndexed { index, s ->
                val value = if (index < list.size) list[index] else ""
                val target = dataPaths[index]
                val targetType = dataTypes[index]
                return@mapIndexed  DataCategory(s,value,target, targetType)
            }
            emit(data)
        }
    }

    private val serviceNames get() = if (isBuyerMode) app.resources.getStringArray(R.array.buyersServiceNames) else app.resources.getStringArray(R.array.sellerServiceNames)
    private val serviceIcons get() = if (isBuyerMode) app.resources.getStringArray(R.array.buyersServiceIcons) else app.resources.getStringArray(R.array.sellerServiceIcons)
    private val targetPaths get() = if (isBuyerMode) app.resources.getStringArray(R.array.buyerTargetPath) else app.resources.getStringArray(R.array.sellerTargetPath)
    private val targetTypes get() = if (isBuyerMode) app.resources.getStringArray(R.array.buyerTargetType) else app.resources.getStringArray(R.array.sellerTargetType)

    /**
     * Only ever set to true, in loadSellerData when the shop request reports ERROR.
     */
    var hasError = false

    /**
     * Fetched once by checkShopOpen and kept until onLoginChanged clears it.
     */
    var anchor: LiveAnchor? = null

    /**
     * Written by both checkShopOpen and loadSellerData, so the later call wins; it fills the live
     * room path in the service list.
     */
    var roomId: Long = 0

    /**
     * Seller mode reads order counts from shopRepo and buyer mode from mallRepo, mapping each
     * entry by its position. A null result falls back to the default items with zero counts.
     */
    private val orderItems = SimpleTrans.create<Any?, List<Category>> {
        liveData {
            val orderList: List<Category>? = if(!isBuyerMode) {
             shopRepo.getOrderCount()?.mapIndexed{ index,it ->
                 buildOrderCategory(index,it.title,it.value)
             }
            } else mallRepo.getOrderCount()?.mapIndexed { index, countData ->
                buildOrderCategory(index,countData.title,countData.value)
            }
            emit(orderList ?: buildDefaultOrderItems())
        }
    }

    /**
     * Entries are hidden by blanking their title and dropping them in the filter below. Examples:
     * open live when not an anchor, live assistant when not an assistant, set up shop once the
     * shop is open, apply for live once live is open, and live settings while it is not.
     */
    private val serviceItems = SimpleTrans.create<Any?, List<Category>> {
        liveData {
            val items = serviceNames.mapIndexed { index, title ->
                val iconUrl = serviceIcons[index]
                var finalTitle = title
                var path = targetPaths[index]
                val targetType = targetTypes[index]
                if ((iconUrl == "ic_open_live" && !isAnchor) ||//未开通直播
                        (iconUrl == "ic_live_assistant" && !isAssistant) || //不是助理
                        (iconUrl == "ic_set_up_shop" && shopOpen.get()) || //已开通商铺
                        (isLiveOpen && iconUrl == "ic_apply_for_live") || //已开通原生直播
                        (!isLiveOpen && iconUrl == "ic_live_settings")) {//未开通原生直播
                    finalTitle = ""
                }
                // Live room paths are treated as a format pattern and get roomId inserted; the
                // service dialog path gets a fixed targetId query.
                if (path.startsWith("/pages/live/room/")){
                    path = String.format(path, roomId)
                }else if (path == "/project/service-dialog"){
                    path = "$path?targetId=1"
                }
                Category(finalTitle, target = path, targetType = targetType, iconUrl = iconUrl)
            }.filter {
                // Drops the blanked entries as well as any resource entry whose title is already
                // empty.
                it.name.isNullOrEmpty().not()
            }
            emit(items)
        }
    }

    val isLiveOpen get() = liveOpen.get()

    fun getOrderItems() = orderItems.asLiveData()

    val orderListPath get() =
        if (isBuyerMode) "/pages/mall/order/order-list-page" else "/pages/bmall/order/order-list-page"
    val refundListPath get() =
        if (isBuyerMode) "/pages/mall/refund/refund-list-page" else "/pages/bmall/refund/refund-list-page"

    val serviceItemsLiveData get() = serviceItems.asLiveData()

    fun getUserDataItems() = userDataItems.asLiveData()

    /**
     * Both checks are false while anchor is null.
     */
    val isAnchor get() = anchor?.role == "anchor"
    val isAssistant get() = anchor?.role == "assistant"
    /**
     * A null mode value counts as seller mode, because only an exact true is buyer.
     */
    val isBuyerMode get() = modeLiveData.value == true
    val hasManagerToken get() = TokenManager.getInstance(app).getToken("Manager-Authorization").isNotBlank()


    private fun formatBalance(amount: Double): String {
        // Amounts above 10000 are shown in units of ten thousand. For example, 25000.0 becomes
        // "2.50w", while 10000.0 is not above the limit and stays "10000.0". The format uses the
        // default locale.
        return if (amount > 10000) String.format("%.2fw", amount / 10000) else amount.toString()
    }

    /**
     * 获取商户信息
     */
    fun loadSellerData() {
        launchApi {
            val res = shopRepo.getShopData()
            if (res.status == SUCCESS) {
                val data = res.data
                if (data != null) {
                    roomId = data.liveRoomId
                    liveOpen.set(data.liveRoomId != 0L)
                    // The order fans, income, balance must match the order of the seller data
                    // names.
                    sellerStats.clear()
                    sellerStats.add("${data.fansCount}")
                    sellerStats.add("${data.incomeTotal}")
                    sellerStats.add(formatBalance(data.balance))
                    level.set(data.level)
                    data.role?.let {
                        avatar.set(it.logo)
                        nickname.set(it.name)
                        authStatus.set(1)
                        // authStatus is set to 1 first and lowered to -1 when no authentication
                        // type exists.
                        it.authenticationType.run {
                            if (this.isNullOrEmpty()) {
                                authStatus.set(-1)
                                intro.set(app.getStringRes(R.string.un_authentication))
                            } else {
                                intro.set(app.getStringRes(R.string.authentication))
                            }
                        }
                    }
                }
            }
            if (res.status == ERROR) {
                hasError = true
            }
            // Runs after every response, whatever its status, so the lists always refresh.
            userDataItems.trigger(null)
            invalidateOrderItems()
            invalidateServiceItems()
        }
    }

    /**
     * 获取买家信息
     */
    fun loadBuyerData() {
        launchApi {
            val mallUserInfo = mallUserRepo.getMallUserInfo()
            // The level is reset first because it comes only from the shop data.
            level.set(0)
            // With no mall user, the order and service lists still refresh, but the stats and
            // profile fields keep their earlier values.
            if (mallUserInfo == null) {
                invalidateOrderItems()
                invalidateServiceItems()
                return@launchApi
            }
            buyerStats.clear()
            buyerStats.add("${mallUserInfo.collectCount}")
            buyerStats.add("${mallUserInfo.browseCount}")
            couponCount.set(mallUserInfo.couponCount)
            val content = ctUserRepo.getHomeInfo(mallUserInfo.userId)
            if (content != null) {
                avatar.set(content.avatar)
                nickname.set(content.nickname)
                intro.set(content.intro)
                authStatus.set(0)
                // Fans and follows are appended only when the home info exists, so the buyer list
                // then holds four values instead of two.
                buyerStats.add("${content.fansCount}")
                buyerStats.add("${content.followCount}")
                contentCount.set(content.contentCount)
                userDataItems.trigger(null)
            }
            invalidateOrderItems()
            invalidateServiceItems()
        }
    }

    /**
     * Index 4 opens the refund list; every other index opens the order list filtered by the type
     * at that index. A null count becomes 0, and any other count is parsed with toInt. orderIcons
     * and orderTypes must cover each index that the order counts produce.
     */
    private fun buildOrderCategory(index: Int, title: String?, count: String?): Category {
        val icon = orderIcons[index]
        val targetPath = if (index == 4) {
            refundListPath
        } else {
            val type = orderTypes[index]
            "$orderListPath?type=$type"
        }
        val c = count?.toInt() ?: 0

        return Category(title, target = targetPath, targetType = "inner_uni", iconUrl = icon).apply {
            this.count = c
        }
    }

    private fun buildDefaultOrderItems(): List<Category> {
        return orderNames.mapIndexed { index, title ->
            buildOrderCategory(index, title, "0")
        }
    }

    fun invalidateOrderItems() {
        orderItems.trigger(null)
    }

    fun invalidateServiceItems() {
        serviceItems.trigger(null)
    }

    /**
     * 获取店铺状态
     */
    fun checkShopOpen() {
        // Once the shop is confirmed open, it calls switchToBuyerMode(true). As traced there, this
        // leads to seller mode through the manager token or a cms login. Any other result puts the
        // tab back in buyer mode.
        launchApi {
            if (anchor == null){
                anchor = liveRepo.getAuchor()
            }
            roomId = anchor?.roomId ?: 0L
            val res = userRepo.isOpenShop()
            if (res.status == SUCCESS) {
                val result = res.data
               // result==1 : 开通过
                if (result == 1) {
                    shopOpen.set(true)
                    switchToBuyerMode(true)
                    return@launchApi
                }
            }
            modeLiveData.value = true
        }
    }
    /**
     * 使用cms，登录manager
     */
    @Synchronized
    private fun loginWithCms(){
        // A null cms token is passed on as an empty string. SUCCESS enters seller mode, ERROR
        // shows the message, and other statuses change nothing.
        launchApi{
            val  cmsToken = userRepo.getCmsToken()
            val res = authRepo.loginWithCmsToken(cmsToken ?:"")
            if ( res.status ==  SUCCESS){
                modeLiveData.value = false
            }
            if (res.status == ERROR){
                dispatchToast(res.message)
            }
        }
    }

    /**
     * 切换买家/卖家模式，切到卖家模式时没有 manager token 则先用 cms 登录
     */
    fun switchToBuyerMode(toBuyerMode:Boolean? = null){
        // With null or false while in seller mode, this returns to buyer mode. In buyer mode, or
        // with true, it enters seller mode at once when a manager token exists; otherwise it
        // starts the cms login, which sets the mode when it succeeds.
        if (toBuyerMode != true  && modeLiveData.value != true){
            modeLiveData.value = true
            return
        }else if (hasManagerToken){
            modeLiveData.value = false
            return
        }
        loginWithCms()
    }

    /** Nobody was signed in at the last call: the anchor and the shop state were forgotten. */
    private var signedOut = false

    /**
     * Signed out, the tab shows no one: the name, avatar, marks and figures are cleared (a signed-in
     * user's load sets them again). While nobody is signed in the anchor, the shop and live state and
     * the seller mode are forgotten too; the next signed-in user's shop check fetches that user's own.
     */
    fun onLoginChanged(loggedIn: Boolean) {
        // The signedOut flag makes the reset run once per sign-out. For example, two calls without
        // a token reset the anchor only on the first. A call that finds a token again clears the
        // flag and checks the shop anew. The displayed fields are cleared on every call that gets
        // past the early return.
        if (loggedIn) return
        val signedIn = TokenManager.getInstance(app).hasToken()
        if (!signedIn && !signedOut) {
            signedOut = true
            anchor = null
            roomId = 0
            shopOpen.set(false)
            liveOpen.set(false)
            if (!isBuyerMode) modeLiveData.value = true
        } else if (signedIn && signedOut) {
            signedOut = false
            checkShopOpen()
        }
        avatar.set(null)
        nickname.set(null)
        intro.set(null)
        authStatus.set(0)
        level.set(0)
        couponCount.set(0)
        contentCount.set(0)
        // fill keeps each list's size, so loaded stats show as blanks, while lists that were never
        // loaded stay empty and the user data emits nothing.
        buyerStats.fill("")
        sellerStats.fill("")
        userDataItems.trigger(null)
    }
}
