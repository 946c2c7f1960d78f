package com.dorriza.yicui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dorriza.base.Config
import com.dorriza.base.di.dataRequest.DataServiceManager
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.base.model.BaseUrl
import com.dorriza.base.network.api.ApiManager
import com.dorriza.base.network.api.ModuleApiBaseUrl
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.TokenManager
import com.dorriza.im.db.ImDataBase
import com.dorriza.stub.server.StubServer
import com.dorriza.tim.JbTIm
import com.dorriza.tim.JbTImGroup
import com.dorriza.stub.server.installAllRoutes
import com.dorriza.yicui.ui.activity.LaunchActivity
import com.jalvolix.through.PermissionActivity
import com.luck.picture.lib.PictureSelectorActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.reflect.KClass

/**
 * Runs the app as a user does, for the start command and the job tests: the stub server on the
 * manifest's port, the real App, LaunchActivity, and each page the app opens.
 */
class AppRun {
    val server = StubServer(8866).installAllRoutes()
    val app get() = RuntimeEnvironment.getApplication() as App

    fun start(): AppRun {
        server.start()
        // Each test has its own App and folders, but the data services stay cached in the JVM with the App they were
        // made with, FileProvider keeps each authority's folders, the chat database and the token store their first App's
        TokenManager.instance = null
        ImDataBase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        (DataServiceManager::class.java.getDeclaredField("services").apply { isAccessible = true }.get(DataServiceManager) as MutableMap<*, *>).clear()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Robolectric leaves ApplicationInfo.processName unset, so WorkManager is told its process
        val config = Configuration.Builder().setDefaultProcessName(app.packageName).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        // Repos with their own host (ModuleApi) go to the stub server as well
        val host = BaseUrl("http", "127.0.0.1:8866")
        Config.setModuleApiBaseUrls(object : ModuleApiBaseUrl {
            override fun getBaseUrl(repoClass: KClass<out BaseRepo>) = host
            override fun getDefaultBaseUrl(repoClass: KClass<out BaseRepo>) = host
        })
        return this
    }

    /**
     * A live panel's IM connect listener outlives its test; the next test's App.init would run it,
     * fetching a user sig with this test's token, whose 401 clears the next sign-in. The IM login ends
     * with the test's app too: the next test's app (another process) starts logged out.
     */
    fun stop() {
        JbTIm.observeConnectState { }
        JbTIm.logout2()
        server.stop()
    }

    /**
     * User [userId], another member of the open room's IM group, writes [text] there. The exchange
     * has one login per process, so it logs in as that user and back: the room's user gets the text
     * as it logs in again.
     */
    fun imSays(userId: Long, text: String) {
        val self = JbTIm.loginUser2
        JbTIm.login2("$userId", "") { }
        JbTImGroup.joinGroup2(JbTImGroup.currentGroupId!!) { }
        JbTImGroup.sendTextMessage(text) { }
        JbTIm.login2(self, "") { }
        idle()
    }

    /**
     * LaunchActivity, created without being made visible: while privacy is agreed its splash keeps
     * the first frame from drawing until the launch page finishes, which Robolectric's idle waits on.
     */
    fun launch(): Activity =
        follow(Robolectric.buildActivity(LaunchActivity::class.java).create().start().postCreate(null).resume().get())

    /**
     * Answers what a tap that wants a picture opens: the permission page (camera and storage
     * granted), then the picker, which hands back a small picture from the app's Pictures folder.
     */
    fun grantAndPickPicture(page: Activity) {
        File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picked.png").apply {
            parentFile?.mkdirs()
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val asked = shadowOf(page).nextStartedActivityForResult
        val permission = Robolectric.buildActivity(PermissionActivity::class.java, Intent(asked.intent)).setup().get()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val request = shadowOf(permission).lastRequestedPermission
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()
        shadowOf(page).receiveResult(asked.intent, shadowOf(permission).resultCode, shadowOf(permission).resultIntent)
        idle()
        val pick = shadowOf(page).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(PictureSelectorActivity::class.java, Intent(pick.intent)).setup().get()
        shadowOf(page).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Signs in as [userId] on the stub server, as a finished login leaves it: the token, and the user in the "user" file. */
    fun signIn(userId: Long) {
        TokenManager.getInstance(app).saveToken(ApiManager.getEncryptedAuthKey(server.url), server.state.issueToken(userId))
        val user = server.state.find("users", userId)!!.deepCopy().apply { remove("password") }.toString()
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
            .putString("user", user).putString("login_user", user).putLong("userId", userId).commit()
    }

    /**
     * The main screen as a returning user opens the app: privacy agreed (and what App starts then: the
     * test's App was made before), signed in as [userId] when given.
     */
    fun main(userId: Long? = null): Activity {
        app.setPrivacyAgreed(true)
        app.onPrivacyAgreed()
        userId?.let(::signIn)
        return open(launch(), "/project/main")
    }

    /**
     * The anchor page of room [roomId], opened from the main screen by its owner [userId], with the
     * camera, microphone and storage granted.
     */
    fun anchorPage(userId: Long, roomId: Long): Activity {
        grantAnchorPermissions()
        return open(main(userId), "/live/live-anchor-page?roomId=$roomId")
    }

    /** Grants what the anchor page asks for: the camera, the microphone and storage. */
    fun grantAnchorPermissions() =
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Opens [path] as the app's own navigation does, and returns the page it reaches. */
    fun open(from: Activity, path: String, extras: Intent.() -> Unit = {}): Activity {
        from.navigateTo(path, callback = extras)
        return follow(from)
    }

    /**
     * Runs the main looper (ARouter's interceptors answer from their own threads, so it waits for
     * them in real time too), then opens each activity the current one starts, until none is.
     */
    fun follow(start: Activity): Activity {
        var current = start
        var quiet = 0
        while (quiet < 10) {
            idle()
            val next: Intent? = shadowOf(app).nextStartedActivity
            if (next == null) {
                quiet++
                Thread.sleep(30)
                continue
            }
            quiet = 0
            println("-> ${next.component?.className} ${next.data ?: ""}")
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            current = Robolectric.buildActivity(type, next).setup().get()
        }
        return current
    }

    fun idle(millis: Long = 500) {
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Waits, in steps, until [done] holds or 5 seconds have passed. */
    fun await(done: () -> Boolean): Boolean {
        repeat(100) { if (done()) return true; idle(50); Thread.sleep(40) }
        return done()
    }

    /** The visible texts on the page and in its dialogs. */
    fun texts(activity: Activity): List<String> = roots(activity).flatMap { texts(it) }

    /** The page's window, then its dialogs' windows in the order they were shown. */
    fun roots(activity: Activity): List<View> {
        val roots = mutableListOf(activity.window.decorView)
        if (activity is FragmentActivity) dialogs(activity.supportFragmentManager, roots)
        return roots
    }

    private fun dialogs(manager: FragmentManager, into: MutableList<View>) {
        manager.fragments.forEach { fragment: Fragment ->
            (fragment as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.let(into::add)
            if (fragment.isAdded) dialogs(fragment.childFragmentManager, into)
        }
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> shownChildren(view).flatMap { texts(it) }
        else -> emptyList()
    }

    /** The children of [group] a user sees: of a ViewPager, its current page only. */
    private fun shownChildren(group: ViewGroup): List<View> =
        (0 until group.childCount).map(group::getChildAt).filter { group !is ViewPager || it.left == group.currentItem * group.width }

    /** The visible view showing [text] on the page or in its dialogs. */
    fun viewWithText(activity: Activity, text: String): View? =
        roots(activity).firstNotNullOfOrNull { find(it) { view -> view is TextView && view.text?.toString() == text } }

    /** The first visible view that [test] accepts, looking in the last shown dialog first. */
    fun findView(activity: Activity, test: (View) -> Boolean): View? =
        roots(activity).reversed().firstNotNullOfOrNull { find(it, test) }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        !view.isShown -> null
        test(view) -> view
        view is ViewGroup -> shownChildren(view).firstNotNullOfOrNull { find(it, test) }
        else -> null
    }

    /** Taps the view with [id], looking in the last shown dialog first, and lets the app answer. */
    fun tapId(activity: Activity, id: Int) {
        (findView(activity) { it.id == id } ?: error("no view ${activity.resources.getResourceEntryName(id)}: ${texts(activity)}")).performClick()
        idle()
    }

    /** Waits for a toast saying [text]. */
    fun toasted(text: String) = await { ShadowToast.getTextOfLatestToast()?.toString() == text }

    /** Taps the view showing [text] (the clickable view it is in, as a main tab's) and lets the app answer. */
    fun tap(activity: Activity, text: String) {
        val view = viewWithText(activity, text) ?: error("no \"$text\" on ${activity.javaClass.simpleName}: ${texts(activity)}")
        generateSequence(view) { it.parent as? View }.first { it.isClickable || it.hasOnClickListeners() || it.parent !is View }.performClick()
        idle()
    }
}
