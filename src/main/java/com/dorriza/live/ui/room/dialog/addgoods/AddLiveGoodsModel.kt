/*
 * The view model behind the add-goods dialog. It holds the role, live and room ids that the dialog
 * sets. It fetches the selected goods on demand through a request route, and it sends them to the
 * live room repository. A liveId of 0 means no live record is known yet. addGoods then looks the
 * record up by room and stores its id, and updateSubmitText picks its label from the same check.
 */
package com.dorriza.live.ui.room.dialog.addgoods

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.google.gson.reflect.TypeToken
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.getGson
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.live.R
import com.dorriza.live.api.repo.LiveRoomRepo
import com.dorriza.live.model.LiveRecord
import com.dorriza.live.model.form.LiveGoodsForm

class AddLiveGoodsModel constructor(
        app: Application,
        val repo: LiveRoomRepo,
        val requestHandler: RequestHandler
) : UIViewModel(app) {

    var roleId = 0L
    var liveId = 0L
    var roomId = 0L

    val submitText = ObservableField<String>()

    /**
     * The trigger input is ignored. The request's "data" string is parsed as a JSON list of
     * LiveGoodsForm.
     */
    private val goodsTrans = SimpleTrans.create<Any?, List<LiveGoodsForm>> {
        requestHandler.request("/mall/select-role-data")
                .map {
                    // The anonymous TypeToken subclass keeps the List element type, which erasure
                    // would otherwise lose.
                    getGson().fromJson<List<LiveGoodsForm>>(it.getString("data"), object : TypeToken<List<LiveGoodsForm>>() {}.type)
                }
    }

    val goodsData: LiveData<List<LiveGoodsForm>> get() = goodsTrans.asLiveData()


    fun addGoods(datas: List<LiveGoodsForm>, body: (LiveRecord?) -> Unit) {

        launchApi {
            // Known live: body gets null only on SUCCESS, and an ERROR shows a toast. Any other
            // status does neither.
            if (liveId != 0L) {
                val res = repo.addGoodsToLive(liveId, datas)
                if (res.status == SUCCESS) {
                    body.invoke(null)
                }
                if (res.status == ERROR) {
                    dispatchToast(res.message)
                }
            } else {
                val record = repo.getRecordInfo(roomId = roomId)
                if (record.status == SUCCESS) {
                    // The record id is kept for later calls. A record without data leaves liveId
                    // at 0.
                    liveId = record.data?.id ?: 0
                    val res = repo.addGoodsToLive(liveId, datas)
                    if (res.status == ERROR) {
                        dispatchToast(res.message)
                    }
                    // Called with the record even when the add returned ERROR, after that toast.
                    body.invoke(record.data)
                } else {
                    dispatchToast(record.message)
                }
            }
        }

    }


    fun loadHasGoodsIds(body: (String) -> Unit) {
        launchApi {
            // Runs even when liveId is still 0.
            val res = repo.hasGoods(liveId)
            body.invoke(res.data ?: "")
        }
    }


    fun updateSubmitText() {
        // For example, liveId 0 shows the add-and-push label, and any other value shows the plain
        // add label.
        if (liveId == 0L) {
            submitText.set(getBaseApp().getStringRes(R.string.live_add_good_and_push_submit))
        } else {
            submitText.set(getBaseApp().getStringRes(R.string.live_add_good_submit))
        }
    }

    fun refreshGoods() {
        // null is passed because goodsTrans ignores its input.
        goodsTrans.trigger(null)
    }
}
