/*
 * Hosts dialog content inside the R.id.layout container of a fixed base layout and sizes and
 * positions the dialog window from stored settings. Creating the view hands the container to
 * contentInitializer and onCreateContentView, where subclasses usually call inflateBinding.
 * inflateBinding records whether the content fills each axis and moves its margins into window
 * sizing. onStart then calls applyWindowAttributes, which turns those modes, margins and limits
 * into window width, height, gravity, animation and alpha. Back keys, permission results and
 * activity results are routed through private companion helpers to per-instance callbacks and
 * overridable hooks.
 */
package com.dorriza.base.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.dorriza.base.R
import com.dorriza.base.ktx.isFragmentReady
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.registerBroadcastReceiver
import com.dorriza.base.power.buriedPoint.BuriedPoint
import com.dorriza.base.utils.getScreenHeight
import com.dorriza.base.utils.getScreenWidth
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.viewmodel.EventViewModel

/**
 * @Description: 自定义DialogFragment，内容放在布局的layout容器中。
 * 可以通过setGravity()方法设置对齐方式。
 * 可以通过inflateBinding()方法获取ViewDataBinding
 * 可以通过findView获取具体ID的view。
 * 根据layout中的大小调整dialog大小。
 * onFirstShow() 每个Dialog只会调用一次。
 * **/
abstract class BaseDialogFragment : DialogFragment(R.layout.fragment_base_dialog)
{

    /**
     * Written to the window in applyWindowAttributes, kept across recreation through
     * onSaveInstanceState, and read by inflateBinding to decide which margins stay on the content
     * view.
     */
    var gravity = Gravity.CENTER
        private set

    /**
     * Only applied to the dialog in applyWindowAttributes, so a change takes effect at the next
     * onStart or hideBackground.
     */
    private var canceledOnTouchOutside = true

    /**
     * Set only by inflateBinding, to matchParent or wrapContent; not saved, so it keeps its
     * wrapContent default after recreation until inflateBinding runs again.
     */
    private var widthMode = wrapContent
    private var heightMode = wrapContent

    /**
     * Upper limits for the window size in the match-parent cases of calculatedWidth and
     * calculatedHeight; taken from the screen size when the instance is constructed.
     */
    private var maxHeight = getScreenHeight()
    private var maxWidth = getScreenWidth()

    /**
     * Margins taken off the content view by inflateBinding; calculatedWidth and calculatedHeight
     * subtract twice the larger one of each pair from the screen size.
     */
    private var marginStart = 0
    private var marginEnd = 0
    private var topMargin = 0
    private var bottomMargin = 0

    var alpha = 1f
        private set

    /**
     * Not saved, so a fragment recreated from saved state starts at false and calls onFirstShow
     * again.
     */
    private var inited = false

    fun setMaxHeight(value: Int): BaseDialogFragment
    {
        maxHeight = value
        return this
    }

    fun setMaxWidth(value: Int): BaseDialogFragment
    {
        maxWidth = value
        return this
    }

    fun showDialog(manager: FragmentManager): BaseDialogFragment
    {
        // The tag is the runtime class's simple name, so instances of the same class share a tag
        // in the manager.
        show(manager, this::class.simpleName)
        return this
    }

    val eventViewModel: EventViewModel by activityViewModels()

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        registerBroadcastReceiver(this)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being recreated, so the settings written by
        // onSaveInstanceState replace the defaults; the width and height limits fall back to the
        // screen size when missing.
        if (savedInstanceState != null)
        {
            gravity = savedInstanceState.getInt("GRAVITY")
            canceledOnTouchOutside = savedInstanceState.getBoolean("OUT_CANCEL")
            animStyle = savedInstanceState.getInt("ANIMSTYLE")
            maxWidth = savedInstanceState.getInt("MAX_WIDTH", getScreenWidth())
            maxHeight = savedInstanceState.getInt("MAX_HEIGHT", getScreenHeight())
        }
        setStyle(STYLE_NO_TITLE, R.style.MyDialogFragment)
        eventViewModel.getData(this)
        // 注册启动器
        registerLaunchers()
    }

    // 记录回调
    private var activityResultCallback: ((ActivityResult) -> Unit)? = null
    /**
     * Each permission request overwrites this, so only the most recent caller receives a result.
     */
    private var permissionCallback: ((Boolean) -> Unit)? = null

    // 单个权限的启动器
    private lateinit var requestSinglePermission: ActivityResultLauncher<String>

    // 1. 启动器
    private val startActivityContract = ActivityResultContracts.StartActivityForResult()

    /**
     * Registration happens from onCreate, before the fragment is started, as the Activity Result
     * API requires. Only the single-permission launcher is kept in a field.
     */
    private fun registerLaunchers()
    {
        // 启动器
        val startActivityLauncher = registerForActivityResult(startActivityContract) { result ->
            handleActivityResult(this, result)
        }

        // 单个权限
        requestSinglePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            handlePermissionResult(this, granted)
        }

        // 多个权限
        val multiplePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            handlePermissionsResult(this, permissions)
        }
    }

    companion object
    {
        // Held in the companion, so the value is shared by every dialog instance; it is reset to
        // -1 after each multi-permission result.
        private var requestCode = -1
        // Hold the ViewGroup.LayoutParams constants (-1 and -2), which widthMode and heightMode
        // are compared against.
        var matchParent = ViewGroup.LayoutParams.MATCH_PARENT
            private set
        var wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT
            private set

        // Fallback for the back dispatcher: with a dialog present it goes through the dialog's own
        // back handling, otherwise the fragment is dismissed directly.
        private fun dispatchBackPress(fragment: BaseDialogFragment)
        {
            try
            {
                val dialog = fragment.dialog
                if (dialog != null)
                {
                    dialog.onBackPressed()
                } else
                {
                    fragment.dismiss()
                }
            } catch (e: IllegalStateException)
            {
                // Only the state-loss error from acting after onSaveInstanceState is swallowed;
                // any other IllegalStateException propagates.
                if (!TextUtils.equals(e.message, "Can not perform this action after onSaveInstanceState"))
                {
                    throw e
                }
            }
        }

        // Consumes only the key-up of BACK and sends it to backPressedDispatcher, so callbacks
        // registered there get the first chance and dispatchBackPress runs only when none handles
        // it. Key-down and other keys return false and keep their normal handling.
        private fun onKey(fragment: BaseDialogFragment, di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean
        {
            val action = event.action
            if (action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK)
            {
                fragment.backPressedDispatcher.onBackPressed()
                return true
            }
            return false
        }

        private fun handleActivityResult(fragment: BaseDialogFragment, result: ActivityResult)
        {
            fragment.activityResultCallback?.invoke(result)
        }

        private fun handlePermissionResult(fragment: BaseDialogFragment, isGranted: Boolean)
        {
            fragment.permissionCallback?.invoke(isGranted)
        }

        private fun handlePermissionsResult(fragment: BaseDialogFragment, permissions: Map<String, Boolean>)
        {
            // Keys mapped to false are the denied permissions; an empty list means every requested
            // permission was granted.
            val deniedPermissions = permissions.filterValues { !it }.keys.toList()
            if (deniedPermissions.isEmpty())
            {
                fragment.onPermissionGranted(requestCode)
            } else
            {
                fragment.onPermissionsDenied(requestCode, deniedPermissions.toTypedArray())
            }
            requestCode = -1
        }

    }

    open fun onPermissionGranted(permissionCode: Int)
    {

    }

    open fun onPermissionsDenied(permissionCode: Int, permissions: Array<String>)
    {

    }

    /**
     * 请求单个权限
     */
    fun requestPermission(permission: String?, callback: (Boolean) -> Unit)
    {
        // A null or empty permission falls back to the first entry of requiredPermissions(0).
        if (permission == null || permission.isEmpty())
        {
            requirePermissions(0, callback)
            return
        }
        this.permissionCallback = callback
        requestSinglePermission.launch(permission)
    }

    /**
     * 请求requiredPermissions(code)中的第一个权限
     */
    fun requirePermissions(permissionsCode: Int, success: (Boolean) -> Unit)
    {
        // The callback is stored before the emptiness check, so when no permission is configured
        // it stays stored but is not invoked.
        permissionCallback = success

        val permissions = requiredPermissions(permissionsCode)
        if (permissions.isEmpty())
        {
            // The toast is shown only when isFragmentReady allows it; either way the method
            // returns without launching a request.
            if (isFragmentReady(this))
            {
                showFragmentToast(
                    "请确保requirePermissions方法中code=$permissionsCode 的权限存在"
                )
            }

            return
        }
        val requestPermission = permissions[0]
        requestSinglePermission.launch(requestPermission)
    }

    open fun requiredPermissions(permissionCode: Int): Array<String>
    {

        return arrayOf()
    }

    open fun onFirstShow()
    {

    }

    var animStyle = R.style.MyDialog

    private var rootView: View? = null

    private var dialogStyle = R.style.dialog

    /**
     * For matchParent, the window uses maxWidth when there are no margins, otherwise the screen
     * width minus twice the larger margin, capped at maxWidth. With a 1080 px screen, marginStart
     * 40 and marginEnd 20 the width is 1080 - 80 = 1000, or 900 if maxWidth is 900. wrapContent is
     * returned unchanged.
     */
    val calculatedWidth: Int
        get()
        {
            var width = widthMode
            if (width == wrapContent)
            {
                width = widthMode
            } else if (width == matchParent)
            {
                width = if (marginStart <= 0 && marginEnd <= 0)
                {
                    maxWidth
                } else
                {
                    getScreenWidth() - if (marginStart > marginEnd)
                    {
                        marginStart * 2
                    } else
                    {
                        marginEnd * 2
                    }
                }

                if (width > maxWidth)
                {
                    width = maxWidth
                }
            }

            return width
        }

    /**
     * Same rule as calculatedWidth along the vertical axis: with a 2000 px screen, topMargin 30
     * and bottomMargin 50 the height is 2000 - 100 = 1900, then capped at maxHeight.
     */
    val calculatedHeight: Int
        get()
        {

            var height = heightMode
            if (height == wrapContent)
            {

            } else if (height == matchParent)
            {
                height = if (topMargin <= 0 && bottomMargin <= 0)
                {
                    maxHeight
                } else
                {
                    getScreenHeight() - if (topMargin > bottomMargin)
                    {
                        topMargin * 2
                    } else
                    {
                        bottomMargin * 2
                    }
                }
                if (height > maxHeight)
                {
                    height = maxHeight
                }
            }
            return height
        }

    /**
     * Does nothing to the window when the dialog or its window is missing. Assigning
     * window.attributes back is needed for the changed values to reach the window manager.
     */
    fun applyWindowAttributes()
    {
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                val attributes = window.attributes
                attributes.gravity = gravity
                attributes.width = calculatedWidth
                attributes.height = calculatedHeight

                // An animStyle of 0 leaves the window's current animations in place.
                if (animStyle != 0)
                {
                    window.setWindowAnimations(animStyle)
                }
                // Window alpha applies to the whole dialog window, so 0 makes the content
                // invisible as well as the background.
                attributes.alpha = alpha
                window.attributes = attributes
            }
        }
        // Resets cancelability to true on every call, undoing any earlier isCancelable = false.
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        rootView = view
        // super.onCreateView inflates the base layout given to the constructor; content is only
        // set up when its R.id.layout container is found.
        val layout = view?.findViewById<ViewGroup>(R.id.layout)
        layout?.let {
            contentInitializer?.invoke(it)
            onCreateContentView(it, savedInstanceState)
        }

        // Routes key events to the companion onKey so back presses go through
        // backPressedDispatcher.
        dialog?.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            onKey(this@BaseDialogFragment, dialogInterface, keyCode, keyEvent)
        }

        return rootView
    }

    /**
     * Receives the content container when the view is created and null in onDestroyView.
     */
    var contentInitializer: ((ViewGroup?) -> Unit)? = null
        private set

    /**
     * 内容布局创建时传入layout，销毁时传入null
     */
    fun setContentInitializer(body: ((ViewGroup?) -> Unit)?)
    {
        contentInitializer = body
    }

    /**
     * Subclasses that override without calling super skip the style call, initArguments and page
     * tracking below.
     */
    open fun onCreateContentView(
        contentLayout: ViewGroup,
        savedInstanceState: Bundle?,
    )
    {
        setStyle(STYLE_NORMAL, dialogStyle)

        // Missing arguments are replaced by an empty Bundle, so initArguments and
        // getAnalyticsParams always receive a non-null bundle.
        val bundle = arguments ?: Bundle()
        initArguments(bundle)

        BuriedPoint.trackPage(
            this,
            getAnalyticsParams(bundle),
            true
        )
    }


    open fun initArguments(bundle: Bundle)
    {

    }

    /**
     * 可以通过重写getAnalyticsParams，设置埋点的参数
     */
    open fun getAnalyticsParams(extraBundle: Bundle): Map<String, Any>?
    {
        return null
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Signals contentInitializer with null, matching the container it was given in
        // onCreateView.
        contentInitializer?.invoke(null)
        eventViewModel.clearEventGetData(this)
    }

    fun isDialogShowing(): Boolean
    {
        return dialog?.isShowing == true
    }

    private var dismissCallback: (() -> Unit)? = null

    fun setDismissCallback(onDismiss: () -> Unit): BaseDialogFragment
    {
        dismissCallback = onDismiss
        return this
    }

    override fun onDismiss(dialog: DialogInterface)
    {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onResume()
    {
        super.onResume()
        // onFirstShow runs on the first onResume of this instance only; later resumes, such as
        // returning from another screen, skip it.
        if (!inited)
        {
            onFirstShow()
            inited = true
        }
    }

    /**
     * Like updateCanceledOnTouchOutside, this only stores the value; applyWindowAttributes applies
     * it to the dialog.
     */
    fun setCanceledOnTouchOutside(value: Boolean): BaseDialogFragment
    {
        this.canceledOnTouchOutside = value
        return this
    }

    /**
     * 其他地方更新布尔值
     */
    fun updateCanceledOnTouchOutside(value: Boolean)
    {
        this.canceledOnTouchOutside = value
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        outState.putInt("GRAVITY", gravity)
        outState.putInt("ANIMSTYLE", animStyle)
        outState.putBoolean("OUT_CANCEL", canceledOnTouchOutside)
        outState.putInt("MAX_HEIGHT", maxHeight)
        outState.putInt("MAX_WIDTH", maxWidth)
        super.onSaveInstanceState(outState)
    }

    override fun onStart()
    {
        super.onStart()
        applyWindowAttributes()
    }

    /**
     * Returns null until onCreateView has stored rootView, and when no view has the id.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findView(id: Int): T?
    {
        return rootView?.findViewById(id)
    }

    fun hideBackground()
    {
        // Zero alpha makes the whole window transparent; applyWindowAttributes pushes the change
        // at once instead of waiting for onStart.
        alpha = 0f
        applyWindowAttributes()
    }

    /**
     * 弹窗显示位置的设置
     */
    fun setGravity(gravity: Int): BaseDialogFragment
    {
        this.gravity = gravity
        return this
    }

    /**
     * Inflates and attaches the layout to parent, then records from its layout params whether each
     * axis is match_parent. Must run before onStart so the modes and margins are set when
     * applyWindowAttributes reads them.
     */
    protected fun <T : ViewDataBinding> inflateBinding(
        parent: ViewGroup,
        layoutId: Int,
    ): T
    {
        val binding = DataBindingUtil.inflate<T>(layoutInflater, layoutId, parent, true)!!
        binding.lifecycleOwner = this
        // The cast needs parent to produce MarginLayoutParams; other layout params types throw
        // ClassCastException here.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        widthMode = if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT)
        {
            // A margin on the side the dialog is aligned to stays on the view; other margins are
            // recorded and cleared, so they shrink the window instead. The check is exact
            // equality, so START combined with another flag clears both margins.
            if (gravity != Gravity.START)
            {
                marginStart = layoutParams.marginStart
                layoutParams.marginStart = 0
            }
            if (gravity != Gravity.END)
            {
                marginEnd = layoutParams.marginEnd
                layoutParams.marginEnd = 0
            }
            matchParent
        } else
        {
            wrapContent
        }
        log(layoutParams,"width $widthMode")

        heightMode = if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT)
        {
            if (gravity != Gravity.TOP)
            {
                topMargin = layoutParams.topMargin
                layoutParams.topMargin = 0
            }
            if (gravity != Gravity.BOTTOM)
            {
                bottomMargin = layoutParams.bottomMargin
                layoutParams.bottomMargin = 0
            }
            matchParent
        } else
        {
            wrapContent
        }
        binding.root.layoutParams = layoutParams

        return binding
    }

    /**
     * The runnable is the fallback used when no callback added to this dispatcher is enabled;
     * dispatchBackPress then closes the dialog.
     */
    private val backPressedDispatcher = OnBackPressedDispatcher {

        dispatchBackPress(this)
    }

    /**
     * Callers add OnBackPressedCallbacks here to intercept the back key before the dialog closes.
     */
    fun getOnBackPressedDispatcher(): OnBackPressedDispatcher
    {
        return backPressedDispatcher
    }

    private var bundleCallback: ((Bundle) -> Unit)? = null

    fun setBundleCallback(body: (Bundle) -> Unit)
    {
        bundleCallback = body
    }

    /**
     * Does nothing when no callback has been set through setBundleCallback.
     */
    fun dispatchBundle(result: Bundle)
    {
        bundleCallback?.invoke(result)
    }

}
