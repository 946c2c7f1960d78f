/*
 * A routed, Hilt-injected list fragment of simple mall products. It scrolls back to the top when
 * the main tab at position 0 is reselected. A nested event class handles "updateSpuData"
 * broadcasts: it reads a product's collect flag and collect count from JSON and passes those two
 * properties to saveAllState.
 */
package com.dorriza.yicui.mall.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.anno.Event
import com.dorriza.base.comm.broadcast.BaseEvent
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.model.saveAllState
import com.dorriza.mall.model.SimpleMallSpu
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@Route(path = "/mall/spu-list-fragment")
@AndroidEntryPoint
class SpuListFragment : Hilt_SpuListFragment() {

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        observeEvent("mainOnTabReselected") {
            // Only a resumed fragment reacts, and only to tab position 0; a missing position reads
            // as -1 and is ignored.
            if (it.getInt("position", -1) == 0 && lifecycle.currentState == Lifecycle.State.RESUMED) {
                getRecyclerView()?.scrollToPosition(0)
            }
        }
    }


    /**
     * Receives the "updateSpuData" action registered through the Event annotation.
     */
    @Event(actions = ["updateSpuData"])
    class SpuEvent : BaseEvent<SpuListFragment>() {

        override fun onReceive(action: String, data: Bundle) {
            data.run {
                val string = getString("data")
                // A missing "data" string becomes an empty string, which the JSONObject
                // constructor rejects with a JSONException.
                val jsonObject = JSONObject(string ?: "")
                // The id is read untyped and converted through its string form, so both 42 and
                // "42" become 42L.
                val spuId = jsonObject.get("id")
                val isCollect = jsonObject.getInt("isCollect")
                val collectCount = jsonObject.getInt("collectCount")
                val temp = SimpleMallSpu().also { spu ->
                    spu.id = spuId.toString().toLong()
                    spu.isCollect = isCollect
                    spu.collectCount = collectCount
                }

                // Only isCollect and collectCount are passed to saveAllState, as property
                // references on a temporary spu that carries the id.
                temp.saveAllState {
                    arrayOf(it::isCollect, it::collectCount)
                }
            }
        }
    }
}
