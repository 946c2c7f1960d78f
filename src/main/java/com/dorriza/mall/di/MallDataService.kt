/*
 * Answers action requests for the service named "mall", returning for each known action a LiveData
 * that emits exactly one Bundle. onResponse dispatches on the action string: "select-role-data"
 * serializes and then empties the selected SPU list held in MallConfig, while "wx-pay" and
 * "fast-buy" call the order repository and pack its code, message and data into the Bundle. The
 * repository is looked up through a Hilt entry point on the application context. Unknown actions
 * yield null.
 */
package com.dorriza.mall.di

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorriza.base.di.dataRequest.DataService
import com.dorriza.base.ktx.getMetaData
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.getGson
import com.dorriza.mall.MallConfig
import com.dorriza.mall.api.repo.MallOrderRepo
import com.dorriza.mall.model.from.FastBuyForm
import com.dorriza.mall.model.from.WxPayForm
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import org.json.JSONArray
import org.json.JSONObject

class MallDataService : DataService() {

    /**
     * Exposes the singleton-scoped MallOrderRepo from the Hilt graph so this class can reach it
     * through the application context.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DataServiceEntryPoint {
        fun orderRepo(): MallOrderRepo
    }

    override fun getServiceName(): String {
        return "mall"
    }

    fun getOrderRepo(): MallOrderRepo {
        // Resolves the repository on every call instead of caching it, so context must be
        // available whenever an action runs.
        return EntryPointAccessors.fromApplication(context, DataServiceEntryPoint::class.java).orderRepo()
    }

    override fun onResponse(action: String, params: Bundle): LiveData<Bundle>? {
        return when (action) {
            "select-role-data" -> {
                liveData {
                    val itemsArray = mutableListOf<JSONObject>()

                    MallConfig.getMallSelectSpus().forEach {
                        val itemJson = JSONObject()
                        itemJson.put("goodsId", it.goodsId)
                        itemJson.put("cover", it.cover)
                        itemJson.put("name", it.title)
                        itemJson.put("price", it.price)
                        itemJson.put("stock", it.stock)
                        // Every entry gets the same fixed goodsType tag.
                        itemJson.put("goodsType", "mall_spu")
                        itemsArray.add(itemJson)
                    }
                    // The selection is consumed once: if two SPUs are selected, the first request
                    // returns a two-element array and a repeated request returns "[]".
                    MallConfig.getMallSelectSpus().clear()
                    val jsonArray = JSONArray(itemsArray)

                    emit(
                        bundleOf(
                            "data" to jsonArray.toString(),
                        )
                    )
                }
            }

            "wx-pay" -> {
                liveData {
                    // A missing orderNumber or wxAppId meta-data becomes an empty string and is
                    // still passed to wxPay.
                    val orderNumber = params.getString("orderNumber") ?: ""
                    val appId = context.getMetaData("wxAppId") ?: ""
                    val result =
                        getOrderRepo().wxPay(form = WxPayForm(appId = appId, orderNumber = orderNumber))
                    // The repository payload is returned as Gson JSON text, or as "" when it is
                    // null.
                    val data = result.data?.let {
                        getGson().toJson(it)
                    } ?: ""
                    emit(
                        bundleOf(
                            "code" to result.code,
                            "data" to data,
                            "message" to result.message,
                        )
                    )
                }
            }

            "fast-buy" -> {
                liveData {
                    val form = params.getString("form")
                    // The caller supplies the order form as JSON text under the "form" key.
                    val fastBuyForm = getGson().fromJson(form, FastBuyForm::class.java)
                    val result = getOrderRepo().fastBuy(fastBuyForm)
                    // A successful response carries the order number and id, either of which is
                    // null when the result has no data; a failed one carries the message instead.
                    if (result.status == SUCCESS) {
                        emit(
                            bundleOf(
                                "code" to result.code,
                                "orderNumber" to result.data?.orderNumber,
                                "orderId" to result.data?.id,
                            )
                        )
                    } else {
                        emit(
                            bundleOf(
                                "code" to result.code,
                                "message" to result.message,
                            )
                        )
                    }
                }
            }

            else -> {
                null
            }
        }
    }
}
