/*
 * Displays a user-info dialog bound to UserInfoModel and drives its follow, report and shop
 * actions. The room record is taken from the parent's LiveRoomModel, and the followed flag is
 * derived from that record's fan status. The follow label is restyled whenever the flag changes.
 * Arguments reach the model through initArguments, which is where the room id used by the report
 * action comes from.
 */
package com.dorriza.live.ui.room.dialog.userinfo

import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.getDrawableRes
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.dialogBinding
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.observeBoolean
import com.dorriza.base.ktx.observeField
import com.dorriza.base.ktx.parentViewModel
import com.dorriza.live.R
import com.dorriza.live.databinding.LiveDialogUserInfoBinding
import com.dorriza.live.ui.room.dialog.report.ReportDialog
import com.dorriza.live.ui.room.fragment.detail.LiveRoomModel
import com.dorriza.ui.ktx.findViewDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class UserInfoDialog : Hilt_UserInfoDialog() {

    // Shared with the parent fragment, falling back to this dialog's own store
    private val liveRoomModelLazy = parentViewModel<LiveRoomModel>()
    private val liveRoomModel by liveRoomModelLazy

    private val userInfoModelLazy = viewModels<UserInfoModel>()
    private val userInfoModel by userInfoModelLazy

    private val binding by dialogBinding<LiveDialogUserInfoBinding>(R.layout.live_dialog_user_info)

    private val reportView by findViewDelegate<View>(R.id.report)
    private val liveFollowView by findViewDelegate<View>(R.id.live_follow)
    private val liveStoreHomeView by findViewDelegate<View>(R.id.live_store_home)
    private val followText by findViewDelegate<TextView>(R.id.follow)

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        updateCanceledOnTouchOutside(true)
        binding.setUserInfo(userInfoModel)

        // Takes the record the room model holds at this moment; later changes in LiveRoomModel are
        // not pushed here.
        userInfoModel.record.set(liveRoomModel.record.get())

        userInfoModel.record.observeField(this) {

            // Only a fan status of exactly 1 counts as followed; a null record or room, or any
            // other status, sets false.
            userInfoModel.followed.set(it?.liveRoom?.liveRoomFansStatus == 1)
        }

        userInfoModel.followed.observeBoolean(this) {
            if (it == true) {

                followText?.apply {
                    text = getString(R.string.live_followed)
                    setTextColor(requireContext().getColorRes(com.dorriza.ui.R.color.defaultText))
                    // Removes the leading icon that the not-followed branch adds, so toggling back
                    // and forth leaves no stale drawable.
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

            } else {

                followText?.apply {
                    setTextColor(requireContext().getColorRes(com.dorriza.ui.R.color.colorPrimary))
                    setCompoundDrawablesWithIntrinsicBounds(
                        requireContext().getDrawableRes(R.drawable.lv_ic_live_add_goods),
                        null,
                        null,
                        null
                    )
                    // Together with the colour and icon above, this resets every attribute the
                    // followed branch changes.
                    text = getString(R.string.live_follow)
                }

            }
        }
        reportView?.setClickListener {
            ReportDialog::class.createFragment {
                // Uses the id loaded in initArguments; it is 0 when the arguments carried no
                // "roomId".
                putLong("roomId", userInfoModel.roomId)
            }.showDialog(childFragmentManager)
        }
        liveFollowView?.setClickListener {
            // The label is not restyled here; it updates through the followed observer once the
            // request succeeds.
            userInfoModel.followOrNot()

        }

        liveStoreHomeView?.setClickListener {
            // With anchorId 42 the route becomes "/pages/mall/shop/shop-page?roleId=42".
            requireContext().navigateTo(String.format("/pages/mall/shop/shop-page?roleId=%d", liveRoomModel.anchorId), "inner_uni")
        }
    }


    override fun initArguments(extra: Bundle) {
        super.initArguments(extra)
        // Gives the model its room id before the dialog's click handlers can read it.
        userInfoModel.loadArguments(extra)

    }



}
