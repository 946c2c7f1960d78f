/*
 * Runs the system-settings model against the stub server. Loading reads the "app.sys" list, which
 * is expected to hold push_enable=1 and auto_play=0. Saving one switch goes to a recording request
 * handler instead of the network. The saved request must carry the submit path, the setting id and
 * the changed values as a JSON object string.
 */
package com.dorriza.app

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.app.api.repo.SettingRepo
import com.dorriza.app.ui.fragment.sys.SysSettingModel
import com.dorriza.base.di.dataRequest.RequestHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SysSettingTest : AppStubTest() {

    /** Records what is saved. */
    private class SavedRequests : RequestHandler {
        val paths = mutableListOf<Pair<String, Bundle>>()

        override fun request(path: String, params: Bundle): LiveData<Bundle> {
            paths += path to params
            return MutableLiveData(Bundle())
        }

        /**
         * Reads the value already set on the returned MutableLiveData, so no looper run is needed.
         */
        override suspend fun requestSync(path: String, params: Bundle): Bundle = request(path, params).value!!
    }

    @Test
    fun settingsListIsReadAndASwitchSaved() {
        val app = RuntimeEnvironment.getApplication()
        val requests = SavedRequests()
        val model = SysSettingModel(app, SettingRepo(app), requests)
        model.key = "app.sys"
        model.submitPath = "/live/set-setting"

        model.loadSettings()
        val items = model.settingItems.await()
        assertEquals(listOf("push_enable" to "1", "auto_play" to "0"), items.map { it.key to it.value })
        model.settingId = 7L

        model.saveSettings(mapOf("push_enable" to "0"))
        // single() also fails the test if saving sent more or fewer than one request.
        val (path, params) = requests.paths.single()
        assertEquals("/live/set-setting", path)
        assertEquals(7L, params.getLong("settingId"))
        assertEquals("{\"push_enable\":\"0\"}", params.getString("settingDatas"))
    }
}
