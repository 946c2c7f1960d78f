package com.dorriza.yicui.ui.activity

import android.widget.TextView
import com.dorriza.bugly.activity.BuglyUpgradeBaseActivity
import com.dorriza.yicui.R

/**
 * 版本更新提示（Bugly 发现新版本时打开）：下载按钮，下载中显示进度
 */
class UpgradeActivity : BuglyUpgradeBaseActivity() {

    override fun setupViews() {
        setContentView(R.layout.activity_upgrade)
    }

    override fun getProgressViewId(): Int = R.id.upgradeProgress

    override fun showProgress(progress: Int) {
        findViewById<TextView>(R.id.upgradeProgress).text = getString(R.string.upgrade_progress, progress)
    }
}
