package com.dorriza.yicui.ui.activity

import android.widget.TextView
import com.dorriza.bugly.activity.BuglyUpgradeBaseActivity
import com.dorriza.yicui.R

/**
 * 版本更新提示（Bugly 发现新版本时打开）：下载按钮，下载中显示进度，下载完成后安装
 */
class UpgradeActivity : BuglyUpgradeBaseActivity() {

    override fun setupViews() {
        setContentView(R.layout.activity_upgrade)
    }

    override fun getProgressViewId(): Int = R.id.upgradeProgress

    /**
     * The button's word by the download's status (2 downloading, 1 downloaded, else not started or paused).
     */
    override fun showProgress(progress: Int) {
        findViewById<TextView>(R.id.upgradeProgress).text = when (statusLiveData.value) {
            2 -> getString(R.string.upgrade_progress, progress)
            1 -> getString(R.string.upgrade_install)
            else -> getString(R.string.upgrade_now)
        }
    }
}
