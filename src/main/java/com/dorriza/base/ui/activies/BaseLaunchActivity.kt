/*
 * Decides at launch whether to continue into the app or ask for privacy consent first. onCreate
 * may install the splash screen before the platform setup runs. onContainerReady then reads the
 * stored agreement flag and either dispatches the launch or calls the subclass's
 * onPrivacyRequired. When the user agrees, acceptPrivacyAgreement stores the flag, runs StartUp
 * and dispatches the same launch. Subclasses supply onLaunch and onPrivacyRequired and can
 * override shouldShowSplash.
 */
package com.dorriza.base.ui.activies

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.dorriza.base.R
import com.dorriza.base.ktx.getPrivacyAgreed
import com.dorriza.base.ktx.setLaunchLayout
import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.base.startup.StartUp
import com.dorriza.base.ui.components.LaunchDispatch
import com.dorriza.base.ui.components.LaunchDispatcher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseLaunchActivity : Hilt_BaseLaunchActivity() {
    init {
        // Runs at construction, so the launch layout is set before onCreate and onContainerReady
        // run.
        setLaunchLayout(R.layout.activity_empty_launch)
    }

    /**
     * 构建启动调度器
     *
     * @param delay           延时启动 单位毫秒
     * @param onLaunch        启动处理函数
     * @return 启动调度器
     */
    protected fun launchDispatch(
        delay: Long = 0,
        finishOnLaunch: Boolean = true,
        onLaunch: (LaunchDispatcher) -> Unit
    ): LaunchDispatch {
        return LaunchDispatch(delay, finishOnLaunch, this, onLaunch)
    }

    protected fun dispatchLaunch() {
        // Uses a 10 ms delay, and the default finishOnLaunch of true.
        launchDispatch(10) {
            onLaunch(it)
        }
    }

    abstract fun onLaunch(launchDispatcher: LaunchDispatcher)

    fun acceptPrivacyAgreement() {
        // The flag is stored before StartUp runs, so the next cold start takes the dispatchLaunch
        // branch in onContainerReady.
        setPrivacyAgreed(true)
        StartUp.start(application)
        dispatchLaunch()
    }

    abstract fun onPrivacyRequired()

    /**
     * 子类可选；默认根据 splashEnabled 开启启动页
     */
    protected open fun shouldShowSplash(): Boolean = splashEnabled
    private var splashEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to be called before super.onCreate, so the choice is made here
        // first.
        val splash: SplashScreen? = if (shouldShowSplash()) {
            installSplashScreen()
        } else null
        super.onCreate(savedInstanceState)
        actionBar?.hide()
        // The splash stays on screen while getPrivacyAgreed() returns true.
        splash?.setKeepOnScreenCondition {
            getPrivacyAgreed()
        }
    }

    override fun onContainerReady(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onContainerReady(parent, savedInstanceState)
        val isAgreed = getPrivacyAgreed()
        if (isAgreed) {
            dispatchLaunch()
        } else {
            onPrivacyRequired()
        }
    }
}
