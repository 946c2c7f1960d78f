/*
 * Launch screen that supplies the consent dialog and the destination choices to its base class,
 * which calls onPrivacyRequired and onLaunch.
 */
package com.dorriza.yicui.ui.activity

import android.os.Bundle
import com.dorriza.base.ui.components.LaunchDispatcher
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.yicui.App
import com.dorriza.yicui.R
import com.dorriza.yicui.ui.activity.guide.GuideActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 启动页：先征得隐私协议同意，首次启动进引导页，之后进首页；带链接启动时进中转页
 */
@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {

    override fun onPrivacyRequired() {
        val activity = this
        ConfirmationDialog().apply {
            title = activity.getString(R.string.privacy_title)
            remarkText = activity.getString(R.string.privacy_content)
            submitText = activity.getString(R.string.privacy_agree)
            cancelText = activity.getString(R.string.privacy_refuse)
            // Consent is stored before App.onPrivacyAgreed runs, so the deferred push, Bugly and
            // StartUp setup starts only after agreement is recorded.
            submitGuard = {
                acceptPrivacyAgreement()
                (application as App).onPrivacyAgreed()
                true
            }
            // 不同意时提示仍在，直到同意
            cancelCallback = { onPrivacyRequired() }
        }.showDialog(supportFragmentManager)
    }

    /**
     * Each destination is a lambda, so a class is chosen only when the dispatcher asks for that
     * page.
     */
    override fun onLaunch(launchDispatcher: LaunchDispatcher) {
        launchDispatcher.guidePage = { GuideActivity::class }
        launchDispatcher.primaryPage = { MainActivity::class }
        // Copies every launch-intent extra into the bundle handed to TransferActivity. With no
        // extras, the empty bundle adds nothing.
        launchDispatcher.fallbackPage = { bundle ->
            bundle.putAll(intent.extras ?: Bundle())
            TransferActivity::class
        }
    }
}
