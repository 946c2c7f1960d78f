/*
 * Backs the live-room panel: it holds room and viewer state plus observable flags for data
 * binding, loads settings, notices and share mode through handler path requests observed with a
 * lifecycle owner, and runs record, entry, like and goods calls on roomRepo inside launchApi.
 * requestRoomInfo must come first, because it stores groupId and, for a living record, enters the
 * room and sets entered. joinRecord needs that groupId and skips once entered is true. Like totals
 * from addLikeCount and pollLikeCount both pass through updateLikeCount, which keeps likeCount and
 * its display text likeCountText in step.
 */
package com.dorriza.live.ui.room.fragment.detail.panel

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.google.gson.reflect.TypeToken
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.ktx.getDrawableRes
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.getGson
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.live.R
import com.dorriza.live.api.repo.LiveRoomRepo
import com.dorriza.live.model.LiveGoods
import com.dorriza.live.model.LiveRecord
import com.dorriza.live.model.LiveRecordUser
import com.dorriza.live.model.LiveStatus
import com.dorriza.live.model.UserInfo
import com.dorriza.live.randomInt
import kotlinx.coroutines.delay
import org.json.JSONObject

class PlayModel(app: Application, private val roomRepo: LiveRoomRepo, val handler: RequestHandler) : UIViewModel(app) {

    /**
     * Filled in init in the same order as levelIcons, so levelDrawables[i] is the drawable for
     * levelIcons[i].
     */
    val levelDrawables = mutableListOf<Drawable>()
    val levelIcons = intArrayOf(
        R.drawable.lv_ic_1, R.drawable.lv_ic_2, R.drawable.lv_ic_3, R.drawable.lv_ic_4, R.drawable.lv_ic_5,
        R.drawable.lv_ic_6, R.drawable.lv_ic_7, R.drawable.lv_ic_8, R.drawable.lv_ic_9, R.drawable.lv_ic_10,
        R.drawable.lv_ic_11, R.drawable.lv_ic_12, R.drawable.lv_ic_13, R.drawable.lv_ic_14, R.drawable.lv_ic_15,
        R.drawable.lv_ic_16, R.drawable.lv_ic_17, R.drawable.lv_ic_18, R.drawable.lv_ic_19
    )
    /**
     * Set by fetchVirtualAudienceConfig; a missing live_audience_multiple key sets it to 0.
     */
    var audienceMultiple = 1
    var liveRecordUser: LiveRecordUser?=null
    var userInfo: UserInfo?=null
    var likeCount=0
    //群id
    var groupId: String?=null
    /**
     * Set by enterRoom or joinRecord so the room is entered at most once, and cleared again when
     * enterRoom fails.
     */
    var entered = false

    var audienceCount = 0

    /**
     * Copied from the entering user's role in enterRoom, and "" when there is none; the value
     * "assistant" also sets the assistant flag.
     */
    var role =""//用户角色

    // Likes tapped since the last batch was sent
    var pendingLikeCount = 0
    var stopped = false
    var welcomeShowing = false

    // Room events that arrived while the panel was not resumed, replayed when it resumes
    var deleteMsgSeq: Int? = null
    var pendingAssistant: Boolean? = null
    var pendingKickOut = false
    var pendingQuickBuy: JSONObject? = null
    var pendingExplainStatus: Int? = null
    var pendingAnchorClose = false
    var pendingOver: String? = null

    val assistant = ObservableBoolean()

    val quickGood = ObservableBoolean(false)

    val usernameEncryption = ObservableBoolean(false)

    val userAvatar = ObservableBoolean(false)

    val userJoin = ObservableBoolean(false)

    val userLike = ObservableBoolean(false)

    val shareEnabled = ObservableBoolean(false)

    val qbuyAddress = ObservableBoolean(false)
    val subscription = ObservableBoolean(false)

    val customer= ObservableField("")

    /** 清屏：为 true 时面板只留关闭按钮和助理标识 */
    val clearUI = ObservableBoolean(false)

    /**
     * 登录直播群聊天用的签名
     */
    suspend fun getUserSig(): Resource<String> = roomRepo.getUserSig()

    /**
     * Makes the same repository call as getUserSig, with its return type inferred.
     */
    suspend fun fetchRoomResource() =
        roomRepo.getUserSig()

    val likeCountText = ObservableField("0")

    var goods= ObservableField<LiveGoods>()



    /**
     * Resolves all 19 level icons to drawables once, up front, so the lists match in length.
     */
    init {
        levelIcons.forEach {
            levelDrawables.add(getBaseApp().getDrawableRes(it))
        }
    }

    //请求公告
    fun fetchRoomNotice(owner: LifecycleOwner,roomId:Long?,body: (String) -> Unit) {
        // Builds the key from roomId, so a null roomId becomes the text "null" in the path. The
        // body gets the setting value, or "" when it is absent.
        handler.request("/sys/subSetting?key=live_notice.room_${roomId}&subKey=live_notice")
            .observe(owner){
                val result = it.getString("value","")
                body(result)
            }
    }

    fun scaleAudience(count: Int, offset: Int): Int {
        // Example: count 50, audienceMultiple 3 and offset 10 give 160. With a multiple of 0 only
        // the offset is left.
        return count * audienceMultiple + offset // 放大并平移
    }
    fun onFlagChanged(flag:Boolean?){

    }

    fun onCountChanged(count:Int?){

    }

    fun onEnabledChanged(enabled:Boolean){

    }

    fun onCountUpdated(count:Int?){

    }

    fun onStateChanged(state:Boolean){

    }

    fun setStateText(text:String){

    }



    fun onVisibilityChanged(visible:Boolean){

    }



    fun onInfoChanged(info: JSONObject?){

    }

    fun onUserIdChanged(userId:Long){

    }

    //查询录播信息
    fun loadRecordInfo(roomId:Long,body:(LiveRecord?)->Unit) {
        launchApi {
            val response = roomRepo.getRecordInfo(recordId=roomId)
            if(response.status==SUCCESS){
                // Puts the viewer already stored by enterRoom onto the loaded record before
                // handing it over. A failed request calls body not at all.
                response.data?.liveRecordUser=liveRecordUser
                body(response.data)
            }

        }
    }


    //获取配置
    fun fetchRoomSettings(lifecycleOwner: LifecycleOwner,roomId:Long?,body: () -> Unit) {
        handler.request("/sys/setting?key=live.room_${roomId}")
            .observe(lifecycleOwner){
                // Only code 0 updates the flags. Any other code shows the server message as a
                // toast, or "setting error" when it has none. body runs in both cases.
                val code = it.getInt("code",)
                val message = it.getString("message",)
                if (code==0){
                    val data = it.getString("data")
                    val dataMap: Map<String, String?> = getGson().fromJson(
                        data,
                        object : TypeToken<Map<String, String?>>() {}.type)

                    // equals on a nullable String gives false for a missing key, so each absent
                    // setting turns its flag off. Sharing is on only for the value "room", the
                    // other flags only for "1".
                    val share = dataMap["live_share"].equals("room")
                    val sub= dataMap["live_subscription"].equals("1")
                    val avatar = dataMap["live_user_avatar"].equals("1")
                    val qbuy= dataMap["is_qbuy_address"].equals("1")


                    val username = dataMap["live_username_encryption"].equals("1")
                    val quick = dataMap["live_quick_good"].equals("1")
                    val userLike = dataMap["live_user_like"].equals("1")
                    val userJoin = dataMap["live_user_join"].equals("1")
                    val line=dataMap["live_customer"]
                    // The customer field may be set to null when live_customer is absent.
                    this.customer.set(line)
                    this.shareEnabled.set(share)
                    this.subscription.set(sub)
                    this.userAvatar.set(avatar)
                    this.qbuyAddress.set(qbuy)
                    this.usernameEncryption.set(username)
                    this.quickGood.set(quick)
                    this.userLike.set(userLike)
                    this.userJoin.set(userJoin)
                }else{
                    dispatchToast(message?:"setting error")
                }

                body()
            }
    }


    //获取直播信息
    fun requestRoomInfo(roomId: Long?,id:Long,body: (Resource<LiveRecord>, String?) -> Unit) {
        launchApi {
            // An id of 0 means no record id is known, so the record is looked up by roomId
            // instead.
            val response =
                if(id==0L) roomRepo.getRecordInfo(roomId=roomId)
                else roomRepo.getRecordInfo(recordId=id)
            if(response.status==SUCCESS&&response.data!=null){
                groupId=response.data?.groupId
                // Records that are not living get their stored liveUrl. A living record goes
                // through enterRoom, which passes the live play URL instead.
                if(response.data?.status!=LiveStatus.living){
                    body.invoke(response,response.data?.liveUrl)
                }else{
                    enterRoom(response.data!!,body)
                }

            }else{
                // A failed or empty response is passed on with a null URL.
                body(response,null)
            }
        }
    }

    fun addLikeCount(roomId:Long,count:Int) {
        launchApi {
            // The server answers with the new total, which replaces the local count. A null total
            // becomes 0.
            val response =roomRepo.addLickCount(roomId,count)
            if(response.status==SUCCESS){
                val count = response.data?:0
                updateLikeCount(count)
            }
        }
    }

    //删除消息
    fun deleteMessage(type:Int,id:Long,body:()->Unit) {
        launchApi {
            val response = roomRepo.deleteMessage(type, id)
            if(response.status==SUCCESS){
                body.invoke()
            }
        }
    }

    //加入房间
    private suspend fun enterRoom(room:LiveRecord,body: (Resource<LiveRecord>, String?) -> Unit) {
        // Throws if the record has no id. The entry counts as entered while it is made, so
        // joinRecord does not post it too; a failed one does not count.
        entered = true
        // The room object is filled with the live, viewer and user data from the entry response
        // and then wrapped as a success, so the caller gets the original record plus the entry
        // details.
        val response = roomRepo.enterRoom(room.id!!)
        if(response.status==SUCCESS){
            liveRecordUser=response.data?.liveRecordUser
            onUserIdChanged(liveRecordUser?.userId?:0L)
            role = liveRecordUser?.role?:""
            // The assistant flag comes only from the role returned on entry.
            assistant.set(role=="assistant")
            room.live=response.data?.live
            userInfo=response.data?.userInfo
            room.liveRecordUser=response.data?.liveRecordUser
            room.userInfo=response.data?.userInfo
            val data = Resource.success(room)
            body.invoke(data,response.data?.live?.getPlayUrl())
        }else{
            entered = false
            body(response,null)
        }
    }


    //进入场次（只进一次）
    fun joinRecord(recordId: Long) {
        // Waits for the room info (its groupId), whose enterRoom enters a living record.
        if (entered || recordId == 0L || groupId == null) return
        // entered is set only after a successful reply, so a failed call lets a later joinRecord
        // try again.
        launchApi {
            if (roomRepo.enterRoom(recordId).status == SUCCESS) {
                entered = true
            }
        }
    }

    //离开房间
    fun exitRoom(roomId:Long,body: (() -> Unit)? =null) {
        launchApi {
            val response = roomRepo.exitRoom(roomId)
            if(response.status==SUCCESS){
                // On success it waits one second before calling body. A failure shows the response
                // message as a toast and never calls body.
                delay(1000L)
                body?.invoke()
            }else{
                dispatchToast(response.message)
            }
        }
    }

    //请求商品
    fun explainGoods(roomId:Long) {
        launchApi {
            val response = roomRepo.getLiveGoods(roomId)
            if(response.status==SUCCESS){
                // A successful response replaces the bound goods, even with null data.
                goods.set(response.data)
            }
        }
    }

    fun updateLikeCount(likeCount:Int){
        this.likeCount=likeCount
        // Counts under 10000 show as plain digits. Larger counts are shown in units of ten
        // thousand through the live_count_unit format string, so 12345 is passed in as 1.2345f.
        val text =if(likeCount < 10000){
            likeCount.toString()
        }else{
            String.format(getBaseApp().getStringRes(R.string.live_count_unit), likeCount * 1.00f / 10000)
        }
        likeCountText.set(text)
    }

    //------------ 模拟观众
    fun fetchVirtualAudienceConfig(lifecycleOwner: LifecycleOwner, body: () -> Unit) {
        handler.request("/sys/setting?key=live.virtual_audience")
            .observe(lifecycleOwner){
                val code = it.getInt("code",)
                // Nothing happens and body is not called unless code is 0.
                if(code==0){
                    val data = it.getString("data")
                    val dataMap: Map<String, String?> = getGson().fromJson(
                        data,
                        object : TypeToken<Map<String, String?>>() {}.type)
                    this.audienceMultiple= dataMap["live_audience_multiple"]?.toInt()?:0
                    val min = dataMap["live_audience_min_initial"]?.toInt()?:0
                    val max = dataMap["live_audience_max_initial"]?.toInt()?:0
                    // The starting audience is a random value in the configured min to max range,
                    // and both default to 0 when their keys are missing.
                    audienceCount = randomInt(min, max)
                    //随机生成启动数字
                    body()
                }

            }
    }

    fun pollLikeCount(roomId:Long) {
        launchApi {
            // The loop has no exit of its own. It refreshes the total every 20 seconds until its
            // coroutine is cancelled, and a failed poll only skips that update.
            while (true) {
                val response =roomRepo.getLickCount(roomId)
                if(response.status==SUCCESS){
                    val count = response.data?:0
                    updateLikeCount(count)
                }
                delay(20000L)
            }
        }
    }

    fun fetchShareSetting(owner: LifecycleOwner, roomId:Long?,
                          body: (String) -> Unit) {
        handler.request("/sys/subSetting?key=live.room_${roomId}&subKey=live_share")
            .observe(owner){
                // The body gets the room's live_share sub-setting, or "room" when none is
                // returned, the same value that turns sharing on in fetchRoomSettings.
                val value = it.getString("value", "room")
                body(value)
            }
    }

}
