/*
 * Holds the filters for one live room's user records (room, role, record id, source role) and
 * calls the room repository to load a single record or a paged list of records, stamping this
 * model's sourceRole onto every returned user. Kick, mute and assistant actions run through
 * launchApi; on success they publish a list-position/field/value update through statusChange, and
 * kick or assistant actions also notify the listener set by setListener.
 */
package com.dorriza.live.ui.room.fragment.recorduser

import android.app.Application
import androidx.databinding.ObservableField
import com.dorriza.base.ktx.mapPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.live.api.repo.LiveRoomRepo
import com.dorriza.live.model.LiveRecordUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RecordUserModel(
    app: Application,
    private val repo: LiveRoomRepo,
) : UIViewModel(app) {

    companion object

    /**
     * roomId, role and recordId are read at each request, so set them before calling getInfo or
     * getPage.
     */
    var roomId = 0L
    var role = 0
    var sourceRole: String? = null
    var recordId = 0L
    val userInfo = ObservableField<LiveRecordUser>()//这里需要申请的记录信息 如禁言 踢出 取消观众等
    val statusChange = ObservableField<Triple<Int, String, Int>>()//列表位置 字段名 值
    var listener: ((userId: Long, mode: String) -> Unit)? = null
        private set

    /**
     * body runs only when the request succeeds, and it may receive null data.
     */
    fun getInfo(body: (user: LiveRecordUser?) -> Unit) {
        launchApi {
            repo.getRecordUser(recordId, roomId).apply {
                if (status == SUCCESS) {
                    data?.apply {
                        sourceRole = this@RecordUserModel.sourceRole
                    }
                    userInfo.set(data)
                    userInfo.set(data)
                    body(data)
                }
            }
        }
    }

    /**
     * The paging call captures roomId and role when getPage is called, and each item is given this
     * model's sourceRole.
     */
    fun getPage(page: Int): Flow<PageResult<LiveRecordUser>> = repo.getUserRecordPage(roomId, page, role).map {
        it.mapPageResult {
            it.apply {
                sourceRole = this@RecordUserModel.sourceRole
            }
        }
    }

    fun kickOutOrNot(pos: Int, user: LiveRecordUser, status: Boolean) {
        launchApi {
            repo.kickOutOrNot(user.id, status).apply {
                if (this.status == SUCCESS) {
                    // Only a kick notifies the listener; reinstating a user just updates the
                    // status field to 0.
                    if (status) listener?.invoke(user.userId, "LVKickOut")
                    this@RecordUserModel.statusChange.set(Triple(pos, "status", if (status) 1 else 0))
                }
            }
        }
    }

    fun muteOrNot(pos: Int, user: LiveRecordUser, mute: Boolean) {
        launchApi {
            repo.muteOrNot(user.id, mute).apply {
                if (status == SUCCESS) {
                    this@RecordUserModel.statusChange.set(
                        Triple(
                            pos,
                            "voice",
                            if (role == 3 && !mute) -1
                            else if (!mute) 0
                            else 1
                        )
                    )
                }
            }
        }

    }

    fun setListener(body: (userId: Long, mode: String) -> Unit) {
        listener = body
    }

    fun setAssistantOrNot(pos: Int, user: LiveRecordUser, set: Boolean) {
        launchApi {
            repo.setAssistantOrNot(user.id, set).apply {
                if (status == SUCCESS) {
                    // Unlike kicks, both setting and removing an assistant notify the listener.
                    listener?.invoke(
                        user.userId,
                        if (set) "LVSetAssistant" else "LVSetAudience"
                    )
                    this@RecordUserModel.statusChange.set(
                        Triple(
                            pos,
                            "role",
                            if (role == 5 && !set) -1
                            else if (!set) 0
                            else 1
                        )
                    )
                }
            }
        }
    }

}
