package com.dorriza.live.ui.room.dialog.userinfo

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.data
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.getColor
import com.dorriza.base.ktx.getDrawable
import com.dorriza.base.ktx.getResString
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.parentViewModel
import com.dorriza.base.ktx.showDialog
import com.dorriza.base.ktx.startPage
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveDialogUserInfoBinding
import com.dorriza.live.ui.room.dialog.report.ReportDialog
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.ui.ktx.view
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserInfoDialog : Hilt_UserInfoDialog() {

    // Shared with the parent fragment, falling back to this dialog's own store
    private val liveRoomModelLazy = parentViewModel<LiveRoomModel>()
    private val liveRoomModel by liveRoomModelLazy

    private val userInfoModelLazy = viewModels<UserInfoModel>()
    private val userInfoModel by userInfoModelLazy

    private val binding by dataBinding<LiveDialogUserInfoBinding>(R.layout.live_dialog_user_info)

    private val reportView by view<View>(R.id.report)
    private val liveFollowView by view<View>(R.id.live_follow)
    private val liveStoreHomeView by view<View>(R.id.live_store_home)
    private val followText by view<TextView>(R.id.follow)

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        updateCanceledOnTouchOutside(true)
        binding?.userInfo = userInfoModel

        // Seed this dialog's record from the room's current one. The follow state shown here is
        // derived from this record, so the copy sets the initial button look.
        userInfoModel.record.set(liveRoomModel.record.get())

        userInfoModel.record.data(this) {

            // Only a fans status of 1 counts as followed. A null record or null liveRoom yields
            // false.
            userInfoModel.followed.set(it?.liveRoom?.liveRoomFansStatus == 1)
        }

        // When followed, the label uses the default text color and has no icon. When not followed,
        // it uses the primary color with the add icon on the left.
        userInfoModel.followed.data(this) {
            if (it == true) {

                followText?.apply {
                    text = getResString(R.string.live_followed)
                    setTextColor(getColor(com.dorriza.ui.R.color.defaultText))
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

            } else {

                followText?.apply {
                    setTextColor(getColor(com.dorriza.ui.R.color.colorPrimary))
                    setCompoundDrawablesWithIntrinsicBounds(
                        getDrawable(R.drawable.lv_ic_live_add_goods),
                        null,
                        null,
                        null
                    )
                    text = getResString(R.string.live_follow)
                }

            }
        }
        reportView?.onClick {
            showDialog<ReportDialog> {
                // roomId comes from this dialog's arguments and is 0 when none was passed.
                putLong("roomId", userInfoModel.roomId)
            }
        }
        liveFollowView?.onClick {
            // followed flips only after the request succeeds, and the observer above then redraws
            // the button.
            userInfoModel.followOrNot()

        }

        liveStoreHomeView?.onClick {
            // anchorId is formatted as a decimal, e.g. 42 gives
            // "/pages/mall/shop/shop-page?roleId=42".
            startPage(String.format("/pages/mall/shop/shop-page?roleId=%d", liveRoomModel.anchorId), "inner_uni")
        }
    }


    override fun onLoadArguments(extra: Bundle) {
        super.onLoadArguments(extra)
        userInfoModel.loadArguments(extra)

    }



}
