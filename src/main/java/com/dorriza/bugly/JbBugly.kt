/*
 * Sets up Bugly crash reporting and upgrade checks, and can send found upgrades to a custom
 * activity. init applies fixed upgrade settings, builds a crash strategy the caller may adjust,
 * stores the activity class, then starts Bugly. The upgrade listener is installed only when an
 * activity class is given. checkUpgrade raises the shared checking flag, which onUpgradeResult
 * reads to decide whether a check that found nothing shows a toast.
 */
package com.dorriza.bugly

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.Toast
import com.dorriza.bugly.activity.BuglyUpgradeBaseActivity
import com.tencent.bugly.Bugly
import com.tencent.bugly.BuglyStrategy
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import com.tencent.bugly.beta.upgrade.UpgradeListener
import kotlin.reflect.KClass

object JbBugly {

    /**
     * True from a checkUpgrade call until its result arrives; automatic checks leave it false, so
     * they never show the no-upgrade toast.
     */
    private var checking: Boolean = false
    private var activityClass: KClass<out BuglyUpgradeBaseActivity>? = null

    /**
     * 更新回调
     */
    private fun onUpgradeResult(
        context: Context,
        strategy: Int,
        upgradeInfo: UpgradeInfo?,
        isManual: Boolean,
        isSilence: Boolean
    ) {
        if (upgradeInfo != null) {
            checking = false
            val intent = Intent()
            activityClass?.let {
                intent.setClass(Bugly.applicationContext, it.java)
            }
            // Needed because context may be the application context, which can only start an
            // activity in a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else {
            if (checking) {
                checking = false
                Toast.makeText(context, context.getString(R.string.bugly_no_upgrade_tips), Toast.LENGTH_LONG).show()
            }
        }
    }

    fun checkUpgrade(isManual: Boolean = true, isSilence: Boolean = true) {
        checking = true
        Beta.checkUpgrade(isManual, isSilence)
    }

    /**
     * 初始Bugly
     * @param activityClass 版本提示的Activity 如果null则不显示，使用Bugly提供的更新提示，否则展示自定义的Activity
     * @param appKey bugly appKey 为 null则读取AndroidManifest BUGLY_KEY
     * @param configStrategy 修改配置参数
     */
    fun init(
        context: Context,
        appKey: String? = null,
        activityClass: KClass<out BuglyUpgradeBaseActivity>? = null,
        configStrategy: ((BuglyStrategy) -> Unit)? = null
    ) {
        // 配置更新属性
        configureUpgradePolicy()
        // 崩溃日志统计配置
        val strategy = BuglyStrategy()
        // Set before configStrategy runs so the caller can override it; for example, BRAND
        // "brandA" and PRODUCT "prodB" give "brandA:prodB".
        strategy.deviceID = "${android.os.Build.BRAND}:${Build.PRODUCT}"
        configStrategy?.invoke(strategy)
        // Stored before initBugly, which reads it to decide whether to install the upgrade
        // listener.
        this.activityClass = activityClass
        // BUGLY 初始化
        initBugly(context, appKey, strategy)
    }

    /**
     * 崩溃记录
     */
    private fun initBugly(context: Context, appKey: String?, strategy: BuglyStrategy) {
        val buglyAppKey = if (appKey == null) {
            // Bundle.getString returns the given default when BUGLY_KEY is absent, null, or not
            // stored as a string.
            context.getMetaData().getString("BUGLY_KEY", "")
        } else {
            appKey
        }
        // Only logs; Bugly.init still runs with the missing key.
        if (buglyAppKey.isNullOrEmpty()) {
            Log.e("bugly", "initCrashReport: 请配置bugly的appKey")
        }
        if (activityClass != null) {
            Beta.upgradeListener = UpgradeListener { ret, upgradeInfo, isManual, isSilence ->
                onUpgradeResult(
                    context,
                    ret,
                    upgradeInfo,
                    isManual,
                    isSilence
                )
            }
        }
        Bugly.init(context, buglyAppKey, false, strategy)
    }

    private fun configureUpgradePolicy() {
        // Applied before Bugly.init so the library starts with a check period of 60 000 and an
        // initial delay of 2 000.
        Beta.upgradeCheckPeriod = 60 * 1000L
        Beta.canShowApkInfo = true
        Beta.initDelay = 2 * 1000L
    }
}
