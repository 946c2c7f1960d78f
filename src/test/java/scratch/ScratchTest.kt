package scratch

import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.bugly.JbBugly
import com.dorriza.bugly.activity.BuglyUpgradeBaseActivity
import com.dorriza.yicui.AppRun
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowLog

class Up : BuglyUpgradeBaseActivity() {
    override fun setupViews() {}
    override fun getProgressViewId() = 0
    override fun showProgress(progress: Int) {}
}

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ScratchTest {
    private val run = AppRun()
    @Before fun start() { run.start() }
    @After fun stop() = run.stop()

    @Test fun t() {
        ShadowLog.stream = System.out
        run.app.setPrivacyAgreed(true)
        JbBugly.init(run.app, "key", Up::class)
        run.idle(3000)
        Thread.sleep(3000)
        run.idle(3000)
        JbBugly.checkUpgrade()
        repeat(10) { run.idle(1000); Thread.sleep(500) }
        println("SCRATCH toast=" + ShadowToast.getTextOfLatestToast())
    }
}
