/*
 * A Fragment base for cells that live inside a CellLayout: the layout hands itself over through
 * attachToContainer, and onCreateView adds the cell's rootView into that container. rootView is
 * read right after containerCallback runs. If it is set by then, bindView runs onCreateContent,
 * the view is added, and onContainerReady follows. Setup done on create is paired with cleanup in
 * onDestroyView: the activity-scoped EventViewModel hookup and the BaseActivity view listener.
 * Result and permission launchers are registered in onCreate and report through callbacks and the
 * onPermissions hooks.
 */
package com.dorriza.base.ui.cell

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import com.dorriza.base.ktx.injectRouter
import com.dorriza.base.ktx.registerBroadcastReceiver
import com.dorriza.base.livedata.SingleLiveEvent
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.viewmodel.EventViewModel

abstract class BaseCell : Fragment(),Cell {



    /**
     * postData writes here, and it is exposed read-only through bundleEvent.
     */
    private val bundleSource = SingleLiveEvent<Bundle>()

    // Bundles posted by this cell, observed by the hosting CellLayout
    open val bundleEvent: LiveData<Bundle>
        get() = bundleSource


    /**
     * Called with a fresh FrameLayout in onCreateView and with null in onDestroyView.
     */
    var containerCallback:((ViewGroup?)->Unit)? =null
    private var viewCallback:((View?)->Unit)? =null

    /**
     * Makes onFirstResume run only on this instance's first onResume. It is never reset, so
     * recreating the view does not repeat it.
     */
    private var loaded=false



    /**
     * Activity-scoped, so it is shared with the activity and any of its other fragments asking for
     * the same type.
     */
    val eventViewModel : EventViewModel by activityViewModels()

    var rootView:View? = null
    set(value) {
        field=value
        // Fires on every assignment, null included, so the doOnRootView body must accept null.
        viewCallback?.invoke(value)
    }

    var container:ViewGroup? =null

    fun postData(data: Bundle){
        // CellLayout observes bundleEvent and forwards each bundle into its bundleLiveData.
        bundleSource.value = data
    }

    override fun attachToContainer(parent:ViewGroup) {
        // Only stores the parent; the root view is added to it later in onCreateView.
        container =parent
    }

    open fun doOnRootView(body: (View?) -> Unit) {
        // Only one body is kept, and a later call replaces it. It runs on the next rootView
        // assignment, not for the current value.
        viewCallback = body
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        onCreateContent(view, savedInstanceState)
    }

    /**
     * Called with the cell's root view once it exists, before it is added to the container.
     */
    open fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
    }

    /**
     * Returns null while rootView is unset, as well as when the id is not found.
     */
    fun <T : View?> findView(id: Int): T? {
        return rootView?.findViewById(id)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerBroadcastReceiver(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectRouter()
        // When arguments is null, onArguments receives an empty Bundle, so overrides never see
        // null.
        onArguments(arguments?: Bundle())
        // 注册权限回调ActivityResultLauncher
        registerLaunchers()

        // 本身的接受事件。
        eventViewModel.getData(this)
    }





    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new FrameLayout is handed out on each call, and whatever rootView this callback leaves
        // set is what gets bound and added.
        containerCallback?.invoke(FrameLayout(requireContext()))
        rootView?.run {
            bindView(this,savedInstanceState)
            // container stays null unless attachToContainer ran first; the view is then not added
            // anywhere but is still returned.
            container?.addView(this)
            onContainerReady()
        }
        (activity as? BaseActivity)?.addViewCall(javaClass.name){
            // The listener is keyed by the class name, the same key removeViewCall uses in
            // onDestroyView.
            onViewsChanged(it)
        }
        return rootView
    }




    open fun onViewsChanged(views: List<View>){

    }

    open fun onContainerReady(){

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // rootView itself is not cleared here, only the callback is told with null.
        containerCallback?.invoke(null)
        (activity as? BaseActivity)?.removeViewCall(javaClass.name)
        eventViewModel.clearEventGetData(this)
    }
    companion object{
        // Request code of the pending multiple-permission request, reset after the result arrives
        var pendingRequestCode: Int = -1
    }




    open fun onPermissionsGranted(requestCode: Int) {
        // 当权限被授予时执行

    }

    open fun onPermissionsDenied(requestCode: Int, permissions: Array<String>) {

    }

    private var permissionCallback: ((Boolean) -> Unit)? = null
    var activityResultCallback: ((ActivityResult) -> Unit)? =null


    /**
     * registerForActivityResult is not allowed once the fragment is started, which is why onCreate
     * calls this.
     */
    fun registerLaunchers() {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            activityResultCallback?.invoke(result)
        }

        // 初始化单个权限请求的launcher
        registerForActivityResult<String, Boolean>(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            permissionCallback?.invoke(isGranted)
        }

        // 初始化多个权限请求的launcher
        registerForActivityResult<Array<String>, Map<String, Boolean>>(ActivityResultContracts.RequestMultiplePermissions()) { permission: Map<String, Boolean> ->
            val deniedPermissions = permission.filter { !it.value }.map { it.key }
            // Example: result {a=true, b=false} gives denied [b], so onPermissionsDenied gets
            // pendingRequestCode and [b]. Only a map with every value true reaches
            // onPermissionsGranted.
            if (deniedPermissions.isEmpty()) {
                onPermissionsGranted(pendingRequestCode)
            } else {
                onPermissionsDenied(pendingRequestCode, deniedPermissions.toTypedArray())
            }
            // Reset after every result. pendingRequestCode lives in the companion, so it is shared
            // by all cells.
            pendingRequestCode = -1
        }

    }




    @CallSuper
    open fun onFirstResume(){

    }

    open fun onArguments(extra:Bundle){

    }
    override fun onResume() {
        super.onResume()
        if (!loaded){
            onFirstResume()
            loaded=true
        }
    }


}
