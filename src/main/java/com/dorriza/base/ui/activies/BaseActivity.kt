/*
 * Builds a shared screen frame from a data-bound layout (nav bar plus top, content and bottom
 * containers) and lets subclasses fill it through open hooks. onCreate runs in a fixed order:
 * config init, super, launcher registration, routing init, onExtras, initView, broadcast
 * registration, then event data loading. Permission checks share state: hasPermissions stores a
 * request code that requestMorePermission later reads, and the multi-permission result reports
 * granted or denied under that code before resetting it. Each touch event rebuilds the touch view
 * list, passes it to registered view calls and an optional dispatcher, then hands the event to
 * handleKeyboardTouch. Extras carrying a CONTINUITY route are forwarded to that route.
 */
package com.dorriza.base.ui.activies

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.dorriza.base.R
import com.dorriza.base.change.ConfigDelegate
import com.dorriza.base.databinding.LayoutBaseBinding
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.initARouter
import com.dorriza.base.ktx.isActive
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.registerBroadcastReceiver
import com.dorriza.base.ktx.startForResult
import com.dorriza.base.ui.components.NavBar
import com.dorriza.base.utils.areAllGranted
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.utils.handleKeyboardTouch
import com.dorriza.base.utils.getUngrantedPermissions
import com.dorriza.base.utils.showShortToast
import com.dorriza.base.viewmodel.EventViewModel

abstract class BaseActivity : AppCompatActivity() {

    private val startActivityContract = ActivityResultContracts.StartActivityForResult()
    private lateinit var navBar: NavBar
    private lateinit var binding: LayoutBaseBinding
    /**
     * One-shot callback set by onActivityForResult and invoked from onActivityResult with the
     * result code and data.
     */
    private var activityForResultCallback: ((ActivityResult) -> Unit)? = null
    /**
     * Replaces any earlier dispatcher; it is invoked on every touch with the views collected for
     * that event.
     */
    fun setTouchDispatcher(dispatch: (List<View>, MotionEvent) -> Unit) {
        touchDispatcher = dispatch
    }


    private var touchDispatcher: ((List<View>, MotionEvent) -> Unit)? = null
    val eventViewModel by viewModels<EventViewModel>()
    val observableInt = ObservableInt(1)

    companion object {
        // Kept in the companion, so one value is shared by all BaseActivity instances; -1 means no
        // hasPermissions call is pending.
        var pendingRequestCode: Int = -1


        private fun dispatchActivityResult(receiver: BaseActivity, result: ActivityResult) {
            receiver.mLauncherResultCallback?.invoke(result)
        }

        private fun dispatchPermissionResult(receiver: BaseActivity, isGranted: Boolean) {
            receiver.mSinglePermissionCallback?.invoke(isGranted)
        }

        private fun dispatchPermissionsResult(
            receiver: BaseActivity,
            result: Map<String, Boolean>
        ) {
            // Example: {CAMERA=true, RECORD_AUDIO=false} yields ["RECORD_AUDIO"], so
            // onPermissionsDenied runs; an empty map yields an empty array and counts as all
            // granted.
            val deniedPermissions = result.filterValues { !it }.keys.toTypedArray()
            if (deniedPermissions.isEmpty()) {
                receiver.onPermissionsGranted(pendingRequestCode)
            } else {
                receiver.onPermissionsDenied(pendingRequestCode, deniedPermissions)
            }
            // Reset after either branch so the next requestMorePermission needs a fresh
            // hasPermissions call.
            pendingRequestCode = -1
        }
    }

    /**
     * Maps a request code to the permissions it needs; with the empty default, hasPermissions
     * returns true and both request methods show a toast and return.
     */
    open fun requirePermissions(code: Int): Array<String> = emptyArray()

    open fun onPermissionsDenied(code: Int, permissions: Array<String>) {}

    open fun onPermissionsGranted(code: Int) {}

    private var mLauncherResultCallback: ((ActivityResult) -> Unit)? = null
    private var mSinglePermissionCallback: ((Boolean) -> Unit)? = null
    private lateinit var requestSinglePermission: ActivityResultLauncher<String>
    private lateinit var requestMorePermission: ActivityResultLauncher<Array<String>>
    override fun onCreate(savedInstanceState: Bundle?) {
        getConfig().init()
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because the Activity Result API only allows registering
        // launchers before the activity reaches STARTED.
        registerPermissionLaunchers()
        initARouter(this)
        onExtras(intent.extras ?: Bundle())
        // Runs after onExtras, so a subclass already holds its extras when onContainerReady builds
        // the content.
        initView(savedInstanceState)
        registerBroadcastReceiver(this)
        eventViewModel.getData(this)
    }

    /**
     * 设置在 onContainerReady 之前执行的回调
     * **/
    fun setBodyCallback(body: () -> Unit) {
        // Read once during initView, so it only takes effect if set before BaseActivity.onCreate
        // reaches that step.
        bodyCallback = body
    }

    private var bodyCallback: (() -> Unit)? = null

    /**
     * 初始化顶部view
     */
    open fun createTopView(root: ViewGroup?): View? = null

    /**
     * 初始化底部view
     */
    open fun createBottomView(root: ViewGroup?): View? = null

    /**
     * 创建标题文字
     * 当该方法返回null时则，不展示导航栏
     */
    open fun getTitleText(): String? = null

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with eventViewModel.getData(this) in onCreate.
        eventViewModel.clearEventGetData(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Updating the stored intent lets later reads, such as the isForResult check in
        // onActivityResult, see the new extras.
        setIntent(intent)
        onExtras(intent?.extras ?: Bundle(), true)
    }

    /**
     * 显示或隐藏导航栏
     */
    fun setNavBarVisible(visibility: Boolean) {
        // INVISIBLE together with height 0 collapses the bar; when shown, the height is 48dp
        // converted through dpToPx.
        navBar.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
        val layoutParams = navBar.layoutParams
        layoutParams.height = if (visibility) dpToPx(48f) else 0
        navBar.layoutParams = layoutParams
    }

    private val touchViews = mutableListOf<View>()


    open fun collectViews(views: MutableList<View>) = Unit
    fun superDisPatchTouchEvent(ev: MotionEvent) = super.dispatchTouchEvent(ev)
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Cleared and refilled on every event so the list reflects the subclass's current views.
        touchViews.clear()
        collectViews(touchViews)
        viewCalls.onEach { it.value.call(getTouchViews()) }
        touchDispatcher?.invoke(touchViews, ev)
        // The super dispatch is passed by reference so handleKeyboardTouch decides whether to
        // forward the event; its boolean is the return value.
        return handleKeyboardTouch(this, ::superDisPatchTouchEvent, touchViews, ev)
    }

    fun getConfig(): ConfigDelegate {
        return ConfigDelegate.get(this)
    }

    fun getNavBar(): NavBar {
        return navBar
    }

    fun getTouchViews(): List<View> {
        return touchViews
    }
    fun registerPermissionLaunchers() {
        registerForActivityResult(startActivityContract) { result ->
            dispatchActivityResult(this, result)
        }
        requestSinglePermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                dispatchPermissionResult(this, isGranted)
            }
        requestMorePermission =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                dispatchPermissionsResult(this, result)
            }
    }
    fun hasPermissions(code: Int = 0): Boolean {
        // The code is recorded even when no permissions are needed, so a later
        // requestMorePermission uses it.
        pendingRequestCode = code
        val permissions = requirePermissions(code)
        // Example: an empty array returns true without consulting the system.
        return if (permissions.isNotEmpty()) {
            areAllGranted(permissions)
        } else true
    }

    /**
     * 使用当前的 LayoutInflater载入布局
     */
    open fun <T : ViewDataBinding> inflateView(parent: ViewGroup, layoutRes: Int): T {
        Log.e("TAG", "inflateView: $layoutInflater -- ${layoutRes} -- ${parent}")

        val binding = DataBindingUtil.inflate<T>(
            layoutInflater, layoutRes, parent, true
        )
        Log.e("TAG", "inflateView: binding $binding")
        // Lets LiveData-backed binding expressions update with this activity's lifecycle.
        binding.lifecycleOwner = this
        return binding
    }
    /**
     * 标题栏右侧点击事件，默认什么都不做
     */
    open fun onNavRightClick(view: View?) {}
    /**
     * 标题栏左侧点击事件，默认调用 onBackPressed
     */
    open fun onNavLeftClick(view: View?) {
        onBackPressed()
    }

    /**
     * 创建内容视图，返回的视图会添加到内容容器中
     */
    open fun createContentView(container: ViewGroup?): View? = null

    /**
     * 加载完成后执行 默认什么都不做
     */
    open fun onContainerReady(parent: ViewGroup, savedInstanceState: Bundle?) {

    }

    /**
     * 初始化view
     */
    private fun initView(savedInstanceState: Bundle?) {
        // layout_base supplies navBar and the top, content, bottom and fl containers used below.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_base)
        navBar = binding.navBar
        navBar.getLeftView().setClickListener(onClick = { onNavLeftClick(it) })
        navBar.getRightView().setClickListener(onClick = { onNavRightClick(it) })
        val title = getTitleText()
        // A null title collapses the bar instead of showing an empty one.
        if (title == null){
            setNavBarVisible(false)
        } else {
            navBar.setTitle(title)
        }
        createTopView(binding.topContainer)?.let {
            binding.topContainer.addView(
                it
            )
        }
        createContentView(binding.contentContainer)?.let {
            binding.contentContainer.addView(
                it
            )
        }

        createBottomView(binding.bottomContainer)?.let {
            binding.bottomContainer.addView(
                it
            )
        }
        // Runs after all three containers are filled, right before onContainerReady.
        bodyCallback?.invoke()
        // flContainer is the slot BaseFragmentActivity replaces with its fragment.
        onContainerReady(binding.flContainer, savedInstanceState)
    }

    open fun onExtras(extras: Bundle, isNewIntent: Boolean = false) {
        // CONTINUITY names a next route; it is cleared from the bundle before forwarding, so the
        // bundle passed on no longer carries it.
        val continuity = extras.getString("CONTINUITY")
        if (continuity != null) {
            extras.putString("CONTINUITY", null)
            // With isForResult the same extras go to startForResult; otherwise navigateTo copies
            // them into the new intent.
            if (extras.getBoolean("isForResult")) {
                startForResult(continuity, bundle = extras)
            } else {
                navigateTo(continuity, callback = { putExtras(extras) })
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Fires at most once, because the wrapper built in onActivityForResult clears itself.
        activityForResultCallback?.invoke(ActivityResult(resultCode, data))
        // If this activity was itself opened for a result, the result is passed back once; the
        // flag is cleared so later results are not.
        if (intent.getBooleanExtra("isForResult", false)) {
            setResult(resultCode, data)
            intent.putExtra("isForResult", false)
        }
    }
    /**
     * 给当前视图添加一个扩展调用
     */
    fun putViewCall(key: String, viewCall: ViewCall) {
        // A duplicate key replaces the earlier call.
        viewCalls[key] = viewCall
    }

    fun addViewCall(name: String, viewCall: (List<View>) -> Unit) = putViewCall(name, object : ViewCall {
        override fun call(views: List<View>) {
            viewCall(views)
        }
    })
    /**
     * 通过key移除ViewCall
     */
    fun removeViewCall(name: String) {
        viewCalls.remove(name)
    }
    /**
     * A HashMap, so the order calls run in dispatchTouchEvent does not follow insertion order.
     */
    private val viewCalls = HashMap<String, ViewCall>()

    fun onActivityForResult(activityForResult: (ActivityResult) -> Unit) {
        // The wrapper clears the field after its first invocation, making the callback one-shot.
        activityForResultCallback = {
            activityForResult.invoke(it)
            activityForResultCallback = null
        }
    }

    fun requestMorePermission() {
        // Needs a preceding hasPermissions call to have set pendingRequestCode.
        if (pendingRequestCode == -1 && isActive(this)) {
            showShortToast("先调用hasPermissions方法检查是否拥有该类权限")
            return
        }
        val permissions = requirePermissions(pendingRequestCode)
        if (permissions.isEmpty() && isActive(this)) {
            showShortToast("请重写requirePermissions方法，加入你想要申请的权限")
            return
        }
        // Only permissions not yet granted are requested; the outcome arrives in
        // dispatchPermissionsResult.
        requestMorePermission.launch(getUngrantedPermissions(permissions))
    }

    fun requestSinglePermission(code: Int = 0, callback: (Boolean) -> Unit) {
        // Stored before the checks, replacing any earlier callback even when no request is
        // launched.
        mSinglePermissionCallback = callback
        val permissions = requirePermissions(code)
        if (permissions.isEmpty()) {
            if (isActive(this)) {
                showShortToast("当前使用singlePermission，请确保requirePermissions方法中code=$code 的权限存在")
            }
            return
        }
        // Only the first permission listed for the code is requested.
        requestSinglePermission.launch(permissions[0])
    }

}
