/*
 * Fetches a shop's bank-transfer switch through RequestHandler and passes its string to a
 * callback, with observation bound to the caller's lifecycle owner.
 */
package com.dorriza.yicui.live.ui.dialog.fastBuy

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.viewmodel.UIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChoosePayModel @Inject constructor(app: Application,val requestHandler: RequestHandler) : UIViewModel(app) {


    // Reports whether the shop has bank transfer enabled ("open") or not ("close" when unset)
    fun observeBankTransferSetting(owner: LifecycleOwner, shopId:Long?,body:(value:String)->Unit){
        // The key embeds shopId directly, so a null id becomes the text null in the query.
        requestHandler.request("/sys/subSetting?key=shop.config_${shopId}&subKey=bank_transfer").observe(owner){
            val value =it.getString("value","close")
            body(value)
        }
    }


}
