/*
 * Builds the action lists for the more and share menus and runs block, unblock and block-list
 * requests for one target user. Callers set targetUserId, shareTargetId and roomId, then read
 * getData, which filters the actions by location, self-versus-other and a server setting. The
 * block requests are SimpleTrans pipelines started by trigger and observed through their LiveData.
 * The fetched block list is cached as JSON in SharedPreferences, where isBlock reads it back.
 */
package com.dorriza.yicui.ui.dialog

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.google.gson.reflect.TypeToken
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.share.QQ
import com.dorriza.base.model.share.Wechat
import com.dorriza.base.model.share.WechatCircle
import com.dorriza.base.utils.getGson
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.ui.model.MoreAction
import com.dorriza.ui.model.Operation
import com.dorriza.ui.model.ShareOperation
import com.dorriza.user.api.repo.AuthorRepo
import com.dorriza.user.api.repo.BlockRepo
import com.dorriza.live.model.LiveUser
import com.dorriza.yicui.R
import com.dorriza.yicui.WechatMini

class MoreModel(
    private val app: Application,
    private val handler: RequestHandler,
    private val blockRepo:BlockRepo,
    private val repo:AuthorRepo,
) : UIViewModel(app) {
    private val shareNames = app.resources.getStringArray(R.array.share_name);
    private val moreActionNames = app.resources.getStringArray(R.array.more_action_name);

    /**
     * Each lambda reads targetUserId when it runs, so set the target before calling blockTarget or
     * resetBlock.
     */
    private val block: SimpleTrans<Any?, Resource<Any?>> =
        SimpleTrans.create<Any?, Resource<Any?>> { blockRepo.block(targetUserId) }
    private val removeBlock: SimpleTrans<Any?, Resource<Any?>> =
        SimpleTrans.create<Any?, Resource<Any?>> { blockRepo.removeBlock(targetUserId) }
    private val blockList:SimpleTrans<Any?, List<Long>> =
        SimpleTrans.create<Any?, List<Long>> { blockRepo.getBlockList()}

    val prefs:SharedPreferences = app.getSharedPreferences("block",Context.MODE_PRIVATE)

    var roomId = 0L
    var selfId = 0L
    var targetUserId = 0L
    init {
        // selfId stays 0 until this request completes, so isSelf and isNotSelf compare against 0
        // before then.
        launchApi {
            val bundle = handler.requestSync("/user/selfId")
            selfId = bundle.getLong("data")
        }
    }
    var shouldShareMini:Boolean = false
    var shareTargetId = 0L

    fun getBlockState():LiveData<Resource<Any?>>{
        return block.asLiveData()
    }

    fun getMoreActions(location: String): List<MoreAction> {
        // The names of more_action_name in order: copy link, report, block.
        val operations = listOf("copyLink", "report", "block")
        // copyLink survives only where location contains live_room, and block survives only on
        // content_userInfo for a target other than self.
        return moreActionNames.mapIndexed { index, name ->
            MoreAction("ic_${operations[index]}", name, Operation(operations[index]))
        }.filter { !(!location.contains("live_room") && it.operation.name == "copyLink" ) }
            .filter { !(it.operation.name == "delete" && (!isSelf() || location == "content_userInfo")) }
            .filter { !(it.operation.name == "block" && (location != "content_userInfo" || !isNotSelf())) }
    }

    fun observeBlockList():LiveData<List<Long>>{
        // Transformations.map runs only while the result has an active observer, so the prefs
        // cache and its shouldUpdate flag are written only for observed emissions.
        return blockList.asLiveData().map {
            prefs.edit()
                .putString("userIds",getGson().toJson(it, object : TypeToken<List<Long>>() {}.type))
                .putBoolean("shouldUpdate",true)
                .apply()
            it
        }
    }
    fun getData(type: Int,location: String) = liveData<List<MoreAction>> {
        val actions = if (type != 1) {
            getMoreActions(location)
        } else {
            // Other share items pass unconditionally; the mini program item and savePhoto each
            // start a fresh shouldShareMini request, and the last result is kept in the
            // shouldShareMini field.
            getShareActions(location).filter {
                if (((it.operation as? ShareOperation)?.sharePlatform != WechatMini) && it.operation.name != "savePhoto") return@filter true
                shouldShareMini = shouldShareMini()
                return@filter shouldShareMini
            }
        }
        emit(actions)
    }

    fun getShareActions(location: String): List<MoreAction> {
        // Icons are assigned by array position: positions 0 to 4 are fixed, and any further name
        // becomes a QQ share, so the share_name order decides each label's icon; for location
        // mine, the mini program and copy link entries are then dropped.
        return shareNames.mapIndexed { index, name ->
            when (index) {
                0 -> {
                    MoreAction(
                        "ic_wechat_share",
                        name,
                        ShareOperation(Wechat)
                    )
                }
                1 -> {
                    MoreAction(
                        "ic_wechat_mini",
                        name,
                        ShareOperation(WechatMini)
                    )
                }
                2 -> {
                    MoreAction(
                        "ic_wx_moments",
                        name,
                        ShareOperation(WechatCircle)
                    )
                }
                3 -> {
                    MoreAction("ic_save_photo", name, Operation("savePhoto"))
                }
                4 -> {
                    MoreAction("ic_copy_link", name, Operation("copyLink"))
                }
                else -> {
                    MoreAction(
                        "ic_qq", name,
                        ShareOperation(
                            QQ
                        )
                    )
                }
            }
        }.filter { !(location == "mine" && (it.icon == "ic_wechat_mini" || it.icon == "ic_copy_link")) }
    }
    fun getUserInfo():LiveData<LiveUser>{
        return repo.getUserInfo(type = object :TypeToken<LiveUser>(){}.type)
    }
    fun isBlock():Boolean{
        val listStr = prefs.getString("userIds","")
        // With no stored list, Gson returns null and the elvis falls back to an empty list, so the
        // target counts as not blocked until observeBlockList has cached a list.
        val list = getGson().fromJson<List<Long>>(listStr,object :TypeToken<List<Long>>(){}.type)?: emptyList<Long>()
        return list.contains(targetUserId)
    }
    fun isSelf():Boolean{
         return targetUserId == selfId
    }
    fun isNotSelf():Boolean{
        return targetUserId != selfId
    }
    fun resetBlock(){
        removeBlock.trigger(null)
    }

    fun getRemoveBlockState():LiveData<Resource<Any?>>{
        return removeBlock.asLiveData()
    }
    fun blockTarget(){
        block.trigger(null)
    }
    fun resetBlockList(){
        blockList.trigger(null)
    }
    // The server setting lists the ids for which the mini program share is hidden.
    suspend fun shouldShareMini(): Boolean {
        val result = handler.requestSync("/sys/subSetting?key=live.room_stone&subKey=share_h5")
        // Example: with shareTargetId 42 and value "7,42", the split gives 7 and 42, 42 matches
        // and the share is hidden; a missing value gives an empty list and true.
        val notShowIds = result.getString("value")?.split(",") ?: listOf()
        if (notShowIds.contains(shareTargetId.toString())) return false
        return true
    }

}
