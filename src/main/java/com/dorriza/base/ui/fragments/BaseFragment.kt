/*
 * A base fragment that builds every screen inside the shared layout_base: a navigation bar,
 * optional top, bottom and extra views, and a content container that subclasses fill in
 * initContent. onCreate reads the arguments and tracks the page, onCreateView binds the layout and
 * calls initView, and onDestroyView undoes the view callbacks. Runtime permissions follow a fixed
 * order: hasPermissions stores a request code, requestPermissions launches the request for that
 * code's permissions, and the result goes to onPermissionsGranted or onPermissionsDenied before
 * the code is reset. lazyLoad lets a host trigger onLazyLoad once per instance.
 */
package com.dorriza.base.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dorriza.base.R
import com.dorriza.base.databinding.LayoutBaseBinding
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.injectRouter
import com.dorriza.base.ktx.isDebugMode
import com.dorriza.base.ktx.registerBroadcastReceiver
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.power.buriedPoint.BuriedPoint
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.components.NavBar
import com.dorriza.base.utils.areAllGranted
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.utils.getUngrantedPermissions
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.viewmodel.EventViewModel

abstract class BaseFragment : Fragment(R.layout.layout_base) {
    var initialized = false

    companion object {
        /**
         * Held in the companion, so one value is shared by every BaseFragment instance; -1 means
         * no hasPermissions call is pending.
         */
        var requestCode = -1
    }


    private var permissionCallback: ((Boolean) -> Unit)? = null
    /**
     * Assigned only in registerLaunchers, which runs from onCreateView, so requestPermissions must
     * not be called before the view is created or this lateinit throws.
     */
    private lateinit var requestMorePermission: ActivityResultLauncher<Array<String>>

    var activityResultCallback: ((ActivityResult) -> Unit)? = null

    private val startActivityContract = ActivityResultContracts.StartActivityForResult()

    var layoutCallback: ((ViewGroup?) -> Unit)? = null
    var rootView: View? = null;//根视图
    val eventViewModel by activityViewModels<EventViewModel>()


    private fun handleActivityResult(result: ActivityResult) {
        activityResultCallback?.invoke(result)
    }

    private fun handlePermissionResult(granted: Boolean) {
        permissionCallback?.invoke(granted)
    }

    private fun handleMultiplePermissionsResult(grantResults: Map<String, Boolean>) {
        val deniedPermissions = mutableListOf<String>()
        // Collects only the denied names; for a result of CAMERA true and RECORD_AUDIO false,
        // deniedPermissions ends as just RECORD_AUDIO and onPermissionsDenied receives that one
        // entry.
        grantResults.forEach { (permission, granted) ->
            if (!granted) {
                deniedPermissions.add(permission)
            }
        }
        // An empty result map also lands here and counts as fully granted.
        if (deniedPermissions.isEmpty()) {
            // 所有权限都已授予
            onPermissionsGranted(requestCode)
        } else {
            // 部分或全部权限被拒绝
            onPermissionsDenied(requestCode, deniedPermissions.toTypedArray())
        }
        // Resetting the shared code means each later requestPermissions needs a fresh
        // hasPermissions call first.
        requestCode = -1
    }

    /**
     * 注册 Activity 结果与权限申请回调
     */
    fun registerLaunchers() {
        registerForActivityResult(startActivityContract, this::handleActivityResult)

        // 注册权限回调
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            handlePermissionResult(isGranted)
        }

        // 注册多权限申请回调
        requestMorePermission =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
                handleMultiplePermissionsResult(map)
            }
    }

    /**
     * 申请运行时权限(触发系统弹框)
     */
    fun requestPermissions() {
        // The missing-hasPermissions and empty-permission checks stop the request only when
        // isDebugMode() is true; otherwise the launch goes ahead with whatever requirePermissions
        // returns for the current code.
        if (requestCode == -1 && isDebugMode()) {
            showFragmentToast("先调用hasPermissions方法检查是否拥有该类权限")
            return
        }
        val needRequestPermissions = requirePermissions(requestCode)
        if (needRequestPermissions.isEmpty() && isDebugMode()) {
            showFragmentToast("请重写requirePermissions方法，加入你想要申请的权限")
            return
        }
        // Only the permissions that getUngrantedPermissions returns for the activity are sent to
        // the system dialog.
        requestMorePermission.launch(
            requireActivity().getUngrantedPermissions(needRequestPermissions)
        )
    }

    /**
     * 是否显示导航栏
     */
    fun setNavBarVisible(visible: Boolean) {
        // INVISIBLE keeps the bar in layout, so the height is also set to 0 to collapse its space,
        // and restored to 48dp when shown again.
        navBar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        navBar.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = if (visible) dpToPx(48f) else 0
        }
    }

    open fun <T : View> findViewById2(id: Int): T? {
        return rootView?.findViewById(id)
    }


    /**导航栏**/
    lateinit var navBar: NavBar


    /**===============================================Lift Cycle========================================================**/

    open fun onViewsReady(views: List<View>) {
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerBroadcastReceiver(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectRouter()
        // A missing arguments bundle becomes an empty one, so handleArguments and
        // getBuriedPointParams never receive null.
        val arguments = arguments ?: bundleOf()
        handleArguments(arguments)
        // Paired with clearEventGetData in onDestroyView.
        eventViewModel.getData(this)
        BuriedPoint.trackPage(this, getBuriedPointParams(arguments))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass inflates R.layout.layout_base, given in the constructor.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        registerLaunchers()
        rootView?.also {
            // The inflated view must be the data-binding root of layout_base; the !! throws if
            // bind returns null.
            val binding: LayoutBaseBinding = DataBindingUtil.bind(it.rootView)!!
            // layoutCallback gets the content container here and null in onDestroyView, so whoever
            // sets it can follow the container's lifetime.
            layoutCallback?.invoke(binding.flContainer)
            initView(binding, savedInstanceState)
        }
        (activity as BaseActivity).addViewCall(this::class.java.name, this::onViewsReady)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layoutCallback?.invoke(null)
        (activity as? BaseActivity)?.removeViewCall(this::class.java.name)
        eventViewModel.clearEventGetData(this)
    }


    /**===============================================权限========================================================**/


    /**
     * 是否已拥有此权限
     * 未拥有调用{@see requestPermissions}申请权限（触发系统弹框）
     * @requestCode 要申请通过的权限
     */
    fun hasPermissions(requestCode: Int): Boolean {
        // Stores the code for the later requestPermissions call; a code with no permissions
        // returns true without asking the activity.
        Companion.requestCode = requestCode
        val permissions = requirePermissions(requestCode)
        return permissions.isEmpty() || requireActivity().areAllGranted(permissions)
    }


    /**
     * 未申请完成或已授予权限时
     */
    open fun onPermissionsGranted(requestCode: Int) {}

    /**
     * 申请（取消）时
     */
    open fun onPermissionsDenied(requestCode: Int, permissions: Array<String>) {}

    /**
     * 根据申请 requestCode 。 确定申请哪些权限
     */
    open fun requirePermissions(requestCode: Int): Array<String> {
        return arrayOf()
    }

    /**===============================================懒加载========================================================**/

    /**
     * 懒加载
     */
    fun lazyLoad() {
        // The flag is set only after onLazyLoad returns, so a throwing onLazyLoad leaves it false
        // and the next lazyLoad call runs it again.
        if (!initialized) {
            onLazyLoad()
            initialized = true
        }
    }

    open fun onLazyLoad() {

    }

    /**===============================================初始化视图========================================================**/
    /**
     * 处理页面数据
     */
    open fun handleArguments(arguments: Bundle) {}

    /**
     * 页面标题
     */
    open val title: String?
        get() = null


    open fun getBuriedPointParams(arguments: Bundle): Map<String, Any>? {
        return null
    }


    fun initView(binding: LayoutBaseBinding, savedInstanceState: Bundle?) {
        val flContainer = binding.flContainer
        //导航栏
        navBar = binding.navBar
        navBar.getLeftView().setClickListener { onLeftClick(it) }
        navBar.getRightView().setClickListener { onRightClick(it) }
        val navTitle = title
        // A null title hides and collapses the navigation bar; subclasses show it by overriding
        // title.
        if (navTitle == null) {
            setNavBarVisible(false)
        } else {
            navBar.setTitle(navTitle)
        }


        //顶部布局
        val top = binding.topContainer
        val bottom = binding.bottomContainer
        val other = binding.other
        // Each optional view is added to its container only when the factory returns a non-null
        // view.
        createTopView(top)?.also {
            top.addView(it)
        }
        createBottomView(bottom)?.also {
            bottom.addView(it)
        }
        createOtherView(other)?.also {
            other.addView(it)
        }

        // Runs last, so subclasses see the navigation bar and the extra views already in place.
        initContent(flContainer, savedInstanceState)
    }


    /**
     * 左上按钮回调，默认返回
     */
    open fun onLeftClick(it: View?) {
        // Default back action closes this fragment.
        finishFragment()
    }

    /**
     * 右上按钮回调,默认无效果
     */
    open fun onRightClick(it: View?) {

    }

    /**
     * 顶部视图
     */
    open fun createTopView(parent: ViewGroup?): View? {
        return null;
    }

    /**
     * 底部视图
     */
    open fun createBottomView(parent: ViewGroup?): View? {
        return null;
    }


    /**
     * 主区域视图
     */
    open fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {}

    /**
     * 工具栏以外视图
     */
    open fun createOtherView(parent: ViewGroup?): View? {
        return null;
    }


}
