/*
 * Wraps the live-room HTTP services behind one repository that view models can call. Most methods
 * are suspend functions that make a single service call inside withApiContextResource and return
 * its Resource result. The paging methods instead return a service Flow and change each page
 * before passing it on. Some toggles turn a Boolean or status code into the value the server
 * expects, so callers pass the current state and not the target state.
 */
package com.dorriza.live.api.repo

import android.content.Context
import com.dorriza.base.ktx.withApiContextResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.live.api.LiveCommentService
import com.dorriza.live.api.LiveGoodsService
import com.dorriza.live.api.LiveParamsService
import com.dorriza.live.api.LiveRecordImService
import com.dorriza.live.api.LiveRecordService
import com.dorriza.live.api.LiveRoomFansService
import com.dorriza.live.api.LiveRoomService
import com.dorriza.live.api.LiveStatisticsService
import com.dorriza.live.api.LiveUserService
import com.dorriza.live.model.LiveConsoleTab
import com.dorriza.live.model.LiveRecordUser
import com.dorriza.live.model.form.CommentForm
import com.dorriza.live.model.form.LiveGoodsForm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LiveRoomRepo(context: Context):BaseRepo(context) {
    /**
     * Each service below comes from the findService delegate, and each one is used only for its
     * own area: room, users, records, goods, params, statistics, IM messages, fans and comments.
     */
    private val service:LiveRoomService by findService()
    private val userService:LiveUserService by findService()
    private val rService:LiveRecordService by findService()
    private val gService:LiveGoodsService by findService()
    private val pService:LiveParamsService by findService()
    private val sService:LiveStatisticsService by findService()
    private val iService: LiveRecordImService by findService()
    private val fService:LiveRoomFansService by findService()
    private val cService:LiveCommentService by findService()
    /**
     * 获取直播间信息
     */
    suspend fun getInfo() = withApiContextResource {
        service.getRoomDetail()
    }

    /**
     *  关注或取消关注直播间
     */
    suspend fun followLiveRoomOrNot(id:Long,status: Boolean) = withApiContextResource {
        // The status flag is the current follow state, so true unfollows and false follows.
        if(status){
            fService.removeFan(id)
        }else{
            fService.addFan(id)
        }
    }
    /**
     * 跟新直播间设置
     */
    suspend fun setLiveSetting(id: Long,param:Map<String,Any>) = withApiContextResource {
        // The service takes the settings map before the id, which is the reverse of this method's
        // parameter order.
        service.updateSetting(param,id)
    }


    /**
     * 获取用户签名
     */
    suspend fun getUserSig() = withApiContextResource {
        pService.getUserSig()
    }






    /**
     * 创建直播记录
     */
    suspend fun openLive(platform:String="tencent",roomId:Long) = withApiContextResource {
        // The platform defaults to "tencent" unless the caller passes another one.
        rService.createRecord(platform,roomId)
    }

    /**
     * 获取直播间信息
     */
    suspend fun getRecordInfo(recordId:Long?=null,roomId: Long?=null) = withApiContextResource {
        // Both ids are optional and are passed through as they are, so a record can be looked up
        // by either one.
        rService.getRecordDetail(recordId, roomId)
    }
    /**
     * 关闭直播间
     */
    suspend fun closeLive(id: Long) = withApiContextResource {
        rService.closeRecord(id)
    }

    /**
     * 是否存在商品
     */
    suspend fun hasGoods(id: Long) = withApiContextResource {
        gService.hasGoods(id)
    }

    /**
     * 添加商品
     */
    suspend fun addGoodsToLive(roomId: Long, data:List<LiveGoodsForm>) = withApiContextResource {
        gService.saveGoods(data,roomId)
    }

    /**
     * 获取商品分页
     */
    fun getGoodsPage(id:Long,status:Int,keyword:String?=null,sortField:String?=null,sortOrder:String?=null,
                     pageSize:Int=15,categoryId:String?=null,brandId:String?=null,shopId:String?=null) =
        gService.getGoodsPage(id,keyword,
            sortField, sortOrder, status, pageSize, categoryId, brandId,
            shopId
        ).map { page ->
            // 按列表位置标注序号
            page.data?.forEachIndexed { index, goods ->
                goods.index = index
            }
            // forEachIndexed returns Unit, so the same page object, changed in place, has to be
            // returned as the map result. Indexes count only within one page, so on a later page
            // with pageSize 15 the goods are again numbered 0 to 14.
            page
        }

    /**
     * 获取商品详情
     */
    suspend fun getLiveGoods(id:Long) =  withApiContextResource {
        gService.getGoodsDetail(id)
    }

    /**
     * 是否上架商品
     */
    suspend fun sellOrNotGoods(id:Long,status: Int) = withApiContextResource {
        // This sends the opposite of the current status: status 1 sends 0, and any other value,
        // such as 0 or 2, sends 1.
        gService.setGoodsSell(id,if(status == 1) 0 else 1)
    }
    /**
     * 是否展示商品
     */
    suspend fun enableOrNotGoods(id:Long,status: Int) = withApiContextResource {
        // This uses the same inversion as sellOrNotGoods: 1 becomes 0 and anything else becomes 1.
        gService.setGoodsEnable(id,if(status == 1) 0 else 1)
    }

    /**
     *  获取用户列表 userValue 标注
     */
    fun getUserRecordPage(id: Long,page:Int,userValue:Int,keyword:String?=null,sort_field:String?=null,sort_order:String?=null,
                          page_size:Int=15,tag:String?=null,source:String?=null,shop_id:String?=null):
     Flow<PageResultImpl<LiveRecordUser>> =
         userService.getUserPage(id,
             keyword = keyword,
             sortBy = sort_field,
             sort = sort_order,
             page = page,
             pageSize = page_size,
             userType = userValue
         ).map { page ->
             page.data?.forEach {
                 // Each user is tagged with the userValue that was also sent as userType, so items
                 // from mixed lists still show which filter loaded them.
                 it.userValue = userValue
             }
             page
         }

    /**
     * 统计用户数量
     */
    suspend fun getUserCount(id: Long):Resource<List<LiveConsoleTab>> = withApiContextResource {
        sService.getUserCount(id)
    }
    /**
     * 禁言或取消禁言
     */
    suspend fun muteOrNot(id:Long,mute:Boolean) = withApiContextResource {
        // The Boolean becomes a numeric flag: muting sends 1 and unmuting sends 0.
        userService.updateMute(id, if(mute) 1 else 0)
    }

    /**
     * 踢出或取消踢出
     */
    suspend fun kickOutOrNot(id:Long,kick:Boolean) = withApiContextResource {
        // Kicking sends the "kick_out" state, and undoing it sets the user to "off_line", not back
        // to online.
        userService.updateStatus(id,if(kick) "kick_out" else "off_line")
    }
    /**
     *设为或取消助教
     */
    suspend fun setAssistantOrNot(id: Long, status: Boolean) = withApiContextResource {
        // Removing assistant status sets the role to "audience".
        userService.updateRole(id, if(status) "assistant" else "audience")
    }


    /**
     * 退出直播间
     */
    suspend fun exitRoom(id:Long)  = withApiContextResource {
        userService.leaveRecord(id)
    }

    /**
     * 进入直播间
     */
    suspend fun enterRoom(id:Long) = withApiContextResource {
        userService.enterRecord(id)
    }

    /**
     * 获取评论模版
     */
    suspend fun getCommentTemplates(id:Long) = withApiContextResource {
        cService.getTemplateList(id)
    }

    /**
     * 添加评论模版
     */
    suspend fun addCommentTemplate(roomId:Long,content:String) = withApiContextResource {
        // The content and room id are wrapped in a CommentForm, which is the only request body
        // this call sends.
        cService.createComment(CommentForm(content,roomId))
    }

    /**
     * 删除评论模版
     */
    suspend fun deleteCommentTemplate(id:Long) = withApiContextResource {
        cService.deleteComment(id)
    }



    /**
     * 删除消息
     */
    suspend fun deleteMessage(msgType: Int,roomId:Long)  = withApiContextResource {
        iService.deleteMessage(msgType,roomId)
    }

    /**
     *  获取用户信息
     */
    suspend fun getRecordUser(userId: Long,roomId:Long) = withApiContextResource {
        // The service expects roomId before userId, which is the reverse of this method's
        // parameters.
        userService.getUserDetail(roomId, userId)
    }

    /**
     * 获取历史消息
     */
    suspend fun getMessages(id: Long) = withApiContextResource {
        iService.getData(id)
    }

    /**
     * 获取点赞数量
     */
    suspend fun getLickCount(id:Long) =  withApiContextResource {
        rService.getLikeCount(id)
    }

    /**
     * 增加点赞数量
     */
    suspend fun addLickCount(recordId:Long,count: Int) = withApiContextResource {
        // The count is sent unchanged with the record id, and whether it is added or set is
        // decided by the service.
        rService.updateLikeCount(recordId, count)
    }

}
