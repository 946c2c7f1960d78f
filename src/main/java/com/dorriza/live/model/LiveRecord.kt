/*
 * Models a live session record as used by the live module. Most fields have private setters, so
 * outside code can read but not assign them, while the room, anchor, user and status links stay
 * writable. Derived getters fall back along these links: avatar tries the anchor's avatar, then
 * the room cover. The share cover tries the room's share cover, then that same cover. getCountStr
 * formats the two audience counts shown by getRoomCount.
 */
package com.dorriza.live.model

import android.content.Context
import android.os.Parcelable
import com.dorriza.base.ktx.formatDuration
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.model.BaseModel
import com.dorriza.live.R
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class LiveRecord : BaseModel(), Parcelable {

    var id: Long = 0

    var city: String? = null
        private set

    var commentCount: Int = 0
        private set

    var duration = 0L
        private set

    var endTime: Date? = null
        private set

    var goodsCount: Int = 0
        private set

    var groupId: String? = null
        private set

    var likeCount: Int = 0
        private set
    var live: Live? = null

    var liveRecordUser: LiveRecordUser? = null

    var recordGoodsId: Long = 0
        private set

    var roomId: Long = 0
    /**
     * Defaults to "room" until assigned.
     */
    var liveShare: String = "room"

    var liveRoom: LiveRoom? = null

    var onlineCount: Int = 0
        private set

    var onlineNum: Int = 0
        private set

    var streamKey: String? = null
        private set

    var userInfo: UserInfo? = null

    var startTime: Date? = null
        private set

    /**
     * New instances start as living, which makes liveStatusImg pick the live-now icon.
     */
    var status: LiveStatus? = LiveStatus.living
    var liveRoomAnchor: LiveAnchor? = null

    var targetId = 0L
        private set

    var targetType: String? = null
        private set

    var totalNum: Int = 0
        private set

    /**
     * Counts above 10000 are shown in units of ten thousand with two decimals and a "w" suffix, so
     * 12345 becomes "1.23w"; 10000 itself stays "10000".
     */
    private fun getCountStr(count: Int): String {
        return if (count > 10000) {
            String.format("%.2fw", count * 1.0f / 10000)
        } else {
            String.format("%d", count)
        }
    }

    var userRole: String? = null
        private set

    var liveUrl: String? = null
        private set

    var liveSpace: String? = null
        private set

    var virtualAudience: Int = 0
    var orderCount: Int = 0
        private set

    var orderAmount: Double = 0.0
        private set

    /**
     * Falls back to the room cover when there is no anchor or the anchor has no avatar.
     */
    val avatar: String?
        get() = this.liveRoomAnchor?.avatar ?: this.cover

    val area: String?
        get() = this.city

    val cover: String?
        get() = this.liveRoom?.cover

    /**
     * Returns a resource name rather than an image; any status other than living, including null,
     * selects the call-back icon.
     */
    val liveStatusImg: String
        get() = if (status == LiveStatus.living) "live_ic_live_now" else "live_ic_live_call_back"

    /**
     * duration is scaled by 1000 before it is passed to formatDuration.
     */
    val liveTime: String
        get() = formatDuration(duration.toInt() * 1000)

    /**
     * Empty string when there is no room or the room has no name.
     */
    val name: String
        get() = liveRoom?.name ?: ""

    fun getRoomCount(context: Context): String {
        // Fills the format string with onlineNum first and totalNum second, each passed through
        // getCountStr.
        return context.getStringRes(R.string.live_room_count_format).format(getCountStr(onlineNum), getCountStr(totalNum))
    }

    fun getShareCover(): String? {
        return liveRoom?.shareCover ?: cover
    }
}
