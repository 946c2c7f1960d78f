/*
 * Registers WeChat sharing with Umeng from the wxAppId and wxAppSecret manifest meta-data, and
 * sets the file provider authority to the application id followed by .fileprovider. If either
 * value is missing or empty, nothing is registered and two log lines name the meta-data entries to
 * add.
 */
package com.dorriza.umengshare

import android.content.Context
import com.dorriza.base.ktx.findAppModel
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.androidManifestMetaData
import com.umeng.socialize.PlatformConfig

object UmShareConfig {


    fun configure(context: Context) {
        val wxAppId = context.androidManifestMetaData().getString("wxAppId")?:""
        val wxAppSecret = context.androidManifestMetaData().getString("wxAppSecret")?:""
        if (wxAppId.isNotEmpty() && wxAppSecret.isNotEmpty()) {
            PlatformConfig.setWeixin(wxAppId, wxAppSecret)
            PlatformConfig.setWXFileProvider("${context.findAppModel()?.applicationId}.fileprovider")
        } else {
            log(this, "请在androidManifest.xml中配置微信的appId， <meta-data android:name=\"wxAppId\" android:value=\"your'key\"/>\n")
            log(this, "请在androidManifest.xml中配置微信的AppSecret，<meta-data android:name=\"wxAppSecret\" android:value=\"your'channel\"/>")
        }
    }


}
