/*
 * Holds the state of a broadcaster's live-room panel and loads it from two sources: LiveRoomRepo
 * calls run inside launchApi and report back through callbacks or observable fields, while room
 * settings come from RequestHandler paths observed on a LifecycleOwner. Several loaders read
 * shared fields instead of parameters. readExtras must set roomId before loadNotice,
 * loadLikeSetting or loadCustomer runs, and recordId must be set before loadRecordInfo or
 * closeLive. Every like-count update goes through the likeCount setter, which keeps likeCountText
 * in step.
 */
package com.dorriza.live.ui.room.fragment.detail.panel.push

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.google.gson.reflect.TypeToken
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.ktx.getDrawableRes
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.getGson
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.live.api.repo.LiveRoomRepo
import com.dorriza.live.model.LiveRecord
import com.dorriza.live.model.LiveRoom
import com.dorriza.live.R
import kotlinx.coroutines.delay
import android.os.Bundle

class PushModel(app: Application, val repo: LiveRoomRepo, private val handler: RequestHandler) : UIViewModel(app) {

    var roomId: Long = 0
    var recordId: Long = 0
    var groupId: String? = null
    var pushUrl: String? = null
    var duration = 0L
    var likeCount = 0
        set(value) {
            field = value
            // Counts below 10000 are shown as they are. From 10000 up, the value is divided by
            // 10000 as a float and passed to the live_count_unit format, so 12345 passes 1.2345.
            val text: String = if (value < 10000) value.toString() else String.format(getBaseApp().getStringRes(R.string.live_count_unit), value * 1.0f / 10000)
            likeCountText.set(text)
        }

    var quality = 0
    var recording = false

    /**
     * Index i holds the resource lv_ic_(i+1), and init turns these 19 resources into
     * levelDrawables in the same order.
     */
    private val levelIcons = intArrayOf(
        R.drawable.lv_ic_1, R.drawable.lv_ic_2,
        R.drawable.lv_ic_3, R.drawable.lv_ic_4, R.drawable.lv_ic_5, R.drawable.lv_ic_6,
        R.drawable.lv_ic_7, R.drawable.lv_ic_8, R.drawable.lv_ic_9, R.drawable.lv_ic_10,
        R.drawable.lv_ic_11, R.drawable.lv_ic_12, R.drawable.lv_ic_13, R.drawable.lv_ic_14,
        R.drawable.lv_ic_15, R.drawable.lv_ic_16, R.drawable.lv_ic_17, R.drawable.lv_ic_18,
        R.drawable.lv_ic_19
    )


    //展示的数据
    var roomName = ObservableField<String>()
        private set
    var cover = ObservableField<String>()
        private set
    val durationText = ObservableField<String>("00:00:00")
    var pushProvider = "tencent"
        private set
    /**
     * Read by updateResolutionText, where 0 maps to the 720p label, 1 to the 540p label and any
     * other value to the 480p label, so the initial 1 gives 540p.
     */
    var resolution = 1
    val resolutionText = ObservableField<String>()
    val likeCountText = ObservableField<String>("0")
    val likeEnabled = ObservableBoolean(false)
    private val quickGoodEnabled = ObservableBoolean(false)
    val shareLabel = ObservableField<String>()
    val viewerCount = ObservableInt()

    /** 推流网络信号：0 为正常，其它为信号差 */
    val signal = ObservableInt()
    val levelDrawables = mutableListOf<Drawable>()

    init {
        // Runs once so that resolutionText matches the default resolution before any view binds to
        // it.
        updateResolutionText()
        levelIcons.forEach {
            levelDrawables.add(getBaseApp().getDrawableRes(it))
        }
    }

    /**
     * 获取推流地址
     */
    suspend fun fetchPushUrl(): Resource<String> {
        return repo.getUserSig()
    }

    /**
     * 读取携带参数
     */
    fun readExtras(extra: Bundle) {
        // A missing key yields 0 from Bundle.getLong, which is then used as the room id in the
        // setting paths.
        roomId = extra.getLong("roomId")
    }

    fun loadRoomDetail(body: (LiveRoom?) -> Unit) {
        launchApi {
            repo.getInfo().run {
                if (status == SUCCESS) {
                    body(data)
                    // The callback runs before cover and name are set, and null fields leave the
                    // previous values in place.
                    data?.cover?.let {
                        cover.set(it)
                    }
                    data?.name?.let {
                        roomName.set(it)
                    }
                }
            }
        }
    }

    /**
     * 请求开始直播，获取record
     */
    fun startLive(id: Long?, body: (LiveRecord?) -> Unit) {
        launchApi {
            // A null id is sent as 0. Only SUCCESS and ERROR are handled, so any other status does
            // nothing.
            repo.openLive(pushProvider, id ?: 0).run {
                if (status == SUCCESS) {
                    body(data)
                }
                if (status == ERROR) {
                    dispatchToast(message)
                }
            }
        }
    }

    /**
     * 监听点赞数
     */
    fun pollLikeCount(id: Long) {
        launchApi {
            // The first request happens at once. The loop then applies the latest result and waits
            // 20000 ms before the next request. A failed request keeps the last count, and the
            // loop has no exit condition of its own.
            var repoLike = repo.getLickCount(id)

            while (true) {
                if (repoLike.status == SUCCESS) {
                    likeCount = repoLike.data ?: 0
                }

                delay(20000)
                repoLike = repo.getLickCount(id)
            }
        }
    }

    /**
     * 获取视频的信息
     */
    fun loadRecordInfo(body: (LiveRecord?) -> Unit) {
        launchApi {
            repo.getRecordInfo(recordId).run {
                if (status == SUCCESS) {
                    // duration is filled only while it is still 0, so a value already held is not
                    // replaced by the server's.
                    if (duration == 0L) {
                        duration = data?.duration ?: 0
                    }
                    body(data)
                }
            }
        }
    }

    fun loadSettings(lifecycleOwner: LifecycleOwner, id: Long?, body: () -> Unit) {
        // The observer fires on each emission of the request. body runs after every emission,
        // whether the settings were parsed or an error toast was shown.
        handler.request("/sys/setting?key=live.room_$id")
            .observe(lifecycleOwner) { extra ->
                val code = extra.getInt("code")
                val message = extra.getString("message")
                if (code == 0) {
                    //请求设置成功的
                    val data = extra.getString("data")
                    // The data string is read as a flat string-to-string map, and a flag counts as
                    // on only when its value is exactly "1", except live_share, which must equal
                    // "room".
                    getGson().fromJson<Map<String, String>>(data, object : TypeToken<Map<String, String>>() {}.type).let {
                        val share = it["live_share"] == "room"
                        val subscription = it["live_subscription"] == "1"
                        val userAvatar = it["live_user_avatar"] == "1"
                        val qbuyAddress = it["is_qbuy_address"] == "1"
                        val usernameEncryption = it["live_username_encryption"] == "1"
                        val quickGood = it["live_quick_good"] == "1"
                        val userLike = it["live_user_like"] == "1"
                        val userJoin = it["live_user_join"] == "1"
                        // Of the parsed flags, only these two are written to observable state.
                        quickGoodEnabled.set(quickGood)
                        likeEnabled.set(userLike)
                    }
                } else {
                    dispatchToast(message ?: "setting error")
                }
                body.invoke()
            }
    }

    /**
     * 加载分享的连接
     */
    fun loadShareLink(owner: LifecycleOwner, id: Long?, body: (String) -> Unit) {
        handler.request("/sys/subSetting?key=live.room_${id}&subKey=live_share")
            .observe(owner) {
                // Falls back to "room" when the result has no value key.
                val v = it.getString("value", "room")
                body(v)
            }
    }

    /**
     * 直播间公告：the callback gets "" when none is set.
     */
    fun loadNotice(owner: LifecycleOwner, body: (String) -> Unit) {
        handler.request("/sys/subSetting?key=live_notice.room_${roomId}&subKey=live_notice")
            .observe(owner) {
                body(it.getString("value", ""))
            }
    }

    /**
     * 刷新场次的点赞数
     */
    fun loadRecordStatus(id: Long) {
        launchApi {
            val response = repo.getLickCount(id)
            if (response.status == SUCCESS) {
                likeCount = response.data ?: 0
            }
        }
    }

    fun loadLikeSetting(owner: LifecycleOwner) {
        handler.request("/sys/subSetting?key=live.room_${roomId}&subKey=live_user_like")
            .observe(owner) {
                // Only "1" enables likes. A missing value defaults to "0" and disables them.
                val v = it.getString("value", "0")
                likeEnabled.set(v == "1")
            }
    }

    fun loadCustomer(owner: LifecycleOwner, body: (String) -> Unit) {
        handler.request("/sys/subSetting?key=live.room_${roomId}&subKey=live_customer")
            .observe(owner) {
                // The callback gets an empty string when no customer value is returned.
                val v = it.getString("value", "")
                body(v)
            }
    }


    fun addLikeCount(id: Long, count: Int) {
        launchApi {
            repo.addLickCount(id, count).run {
                if (status == SUCCESS) {
                    // The total returned by the repo replaces the local count rather than count
                    // being added to it, and a null total resets the count to 0.
                    likeCount = data ?: 0
                }
            }
        }
    }

    fun deleteMessage(type: Int, messageId: Long, body: () -> Unit) {
        launchApi {
            repo.deleteMessage(type, messageId).run {
                if (status == SUCCESS) {
                    // body runs only on SUCCESS, and a failed delete gives no callback or toast.
                    body()
                }
            }
        }
    }

    fun closeLive(body: () -> Unit) {
        launchApi {
            repo.closeLive(recordId).run {
                if (status == SUCCESS) {
                    // body runs only on SUCCESS, so a failed close leaves the caller without a
                    // callback.
                    body()
                }
            }
        }
    }

    fun updateResolutionText() {
        val label = when (resolution) {
            0 -> {
                R.string.live__720p_str
            }
            1 -> {
                R.string.live__540p_str
            }
            else -> {
                R.string.live__480p_str
            }
        }
        // The label changes only when this method runs, so call it again after changing
        // resolution.
        resolutionText.set(getBaseApp().getStringRes(label))

    }

}
