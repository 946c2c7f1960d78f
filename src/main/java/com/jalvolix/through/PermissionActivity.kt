/*
 * Asks for the runtime permissions named in the launching intent and returns their current grant
 * states to the caller. While the system request is pending it shows an explanation panel. If the
 * request answers within requestDelay with a denial, it shows a guide that can open the app's
 * settings instead. resultState ties the steps together: 0 means still waiting, 1 means the result
 * came back quickly, and 2 means the user was sent to settings. The final result is always built
 * by finishWithResult from checkSelfPermission, so it reflects changes made in settings.
 */
package com.jalvolix.through

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvolix.through.request.ThroughRequire
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PermissionActivity : ComponentActivity() {
    /**
     * 0 means pending after the delay, 1 means the result arrived within requestDelay, and 2 means
     * the settings screen was opened. Both the coroutine and onResume read this value.
     */
    private var resultState = 0
    private val requestDelay = 300L

    private var permissions = arrayOf<String>()
    private var extraInfo = bundleOf()

    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)
        permissions = intent.getStringArrayExtra(
            "through.android.result.contract.extra.PERMISSIONS"
        ) ?: arrayOf()
        val rootView = findViewById<View>(R.id.root)
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            applyRootInsets(view, insets)
        }
        extraInfo = intent.getBundleExtra("through.android.result.contract.extra.EXTRA_INFO")
            ?: bundleOf()
        // lifecycleScope runs on the immediate main dispatcher, so requestPermissions registers
        // its launcher synchronously inside onCreate, before the activity starts, which
        // registerForActivityResult requires. Only the delay suspends.
        lifecycleScope.launch {
            requestPermissions(permissions)
            // After the delay, a state still at 0 means no result has arrived yet, so the
            // explanation panel is shown alongside the system request.
            if (resultState == 0) {
                showPanel()
            } else {
                findViewById<ViewGroup>(R.id.root).animate().alpha(1f).setDuration(300)
                showGuide()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // State 2 is set only when the guide opens settings. Returning here reports whatever was
        // granted there and closes the activity.
        if (resultState == 2) {
            finishWithResult()
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun applyRootInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view.setPadding(
            0,
            insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
            0,
            insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        )
        return insets
    }

    /**
     * Grant codes come from checkSelfPermission and not from the launcher's map, and they are
     * indexed in the same order as the permissions array sent back.
     */
    private fun finishWithResult() {
        val grant = permissions.map {
            ContextCompat.checkSelfPermission(
                this@PermissionActivity,
                it
            )
        }.toIntArray()
        val intent = Intent().apply {
            putExtra("through.android.result.contract.extra.PERMISSIONS", permissions)
            putExtra("through.android.result.contract.extra.PERMISSION_GRANT_RESULTS", grant)
        }
        setResult(RESULT_OK, intent)
    }

    private suspend fun requestPermissions(permissions: Array<String>) {
        val startTime = System.currentTimeMillis()
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                onPermissionResult(startTime, it)
            }
        // The launcher is registered again on each call, so it belongs to this single request.
        permissionLauncher?.launch(permissions)
        // This is the window in which a result counts as immediate; onPermissionResult measures
        // against the same value.
        delay(requestDelay)
    }

    private fun onPermissionResult(startTime: Long, it: Map<String, Boolean>) {
        val grantResults =
            it.values.map { result -> if (result) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
                .toIntArray()
        // Example: a result at 120 ms with one denial sets state 1 and returns without finishing,
        // so after the 300 ms delay the coroutine shows the guide. A result at 2000 ms finishes
        // right away.
        val gapTime = System.currentTimeMillis() - startTime
        if (gapTime < requestDelay) {
            resultState = 1
            if (grantResults.any { result -> result == PackageManager.PERMISSION_DENIED }) {
                return
            }
        }
        // Reached when the result is late, or when it is quick and every value is granted.
        finishWithResult()
        onBackPressedDispatcher.onBackPressed()
    }

    private fun showPanel() {
        findViewById<ViewGroup>(R.id.root)
            .animate()
            .alpha(1f)
            .setDuration(300)
        val singleInfoView = findViewById<LinearLayout>(R.id.info_panel)
        val multiInfoView = findViewById<LinearLayout>(R.id.multi_info_panel)
        // Exactly one entry gets the single panel. Any other count, including zero, uses the list
        // panel.
        if (permissions.size == 1) {
            singleInfoView.isVisible = true
            showSinglePermissionPanel(singleInfoView, permissions, extraInfo)
        } else {
            multiInfoView.isVisible = true
            showMultiPermissionPanel(multiInfoView, permissions, extraInfo)
        }
    }

    private fun showSinglePermissionPanel(
        panel: ViewGroup,
        permissions: Array<String>,
        extraInfo: Bundle
    ) {
        val titleView = panel.findViewById<TextView>(R.id.require_title)
        val infoView = panel.findViewById<TextView>(R.id.require_info)
        // A non-null title or description from dispatch overrides the formatted string resources
        // below.
        val (title, desc) = Through.requireInfo.dispatch(ThroughRequire(permissions, extraInfo))
        val permission = permissions[0]
        val (name, info) = Through.requireInfo.resolvePair(this, permission, extraInfo)
        titleView.text = title ?: getString(
            R.string.through_permission_title,
            getString(R.string.through_app_name),
            name
        )
        infoView.text = desc ?: getString(R.string.through_permission_desc, name, info)
    }

    private fun showMultiPermissionPanel(
        panel: ViewGroup,
        permissions: Array<String>,
        extraInfo: Bundle
    ) {
        val titleView = panel.findViewById<TextView>(R.id.require_title)
        val infoView = panel.findViewById<TextView>(R.id.require_info)
        val permissionList = panel.findViewById<RecyclerView>(R.id.permissionList)
        val (title, desc) = Through.requireInfo.dispatch(ThroughRequire(permissions, extraInfo))
        permissionList.layoutManager =
            LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        // A leading "title.permission" entry is passed to the adapter as the first row, ahead of
        // the requested permissions.
        permissionList.adapter = PermissionAdapter(arrayOf("title.permission") + permissions, extraInfo)
        titleView.text = title ?: getString(
            R.string.through_multi_permission_title,
            getString(R.string.through_app_name)
        )
        infoView.text = desc ?: getString(R.string.through_multi_permission_desc)
    }

    private fun showGuide() {
        val guideView = findViewById<FrameLayout>(R.id.guide)
        val (name, info) = Through.guideInfo.dispatch(ThroughRequire(permissions, extraInfo))
        guideView.isVisible = true
        val titleView = guideView.findViewById<TextView>(R.id.title)
        titleView.text = name ?: getString(R.string.through_guide_title)
        val infoView = guideView.findViewById<TextView>(R.id.info)
        // Only the first permission is named in the guide text, so this needs a non-empty
        // permissions array.
        val (permissionName, permissionInfo) = Through.requireInfo.resolvePair(
            this,
            permissions[0],
            extraInfo
        )
        infoView.text = info ?: getString(R.string.through_guide_desc,
            getString(R.string.through_app_name),
            getString(R.string.through_guide_text, permissionName),
            getString(R.string.through_guide_text, permissionInfo)
        )

        val cancel = guideView.findViewById<TextView>(R.id.cancel)
        // Cancel reports the current grant states without visiting settings.
        cancel.setOnClickListener {
            finishWithResult()
            onBackPressedDispatcher.onBackPressed()
        }
        val confirm = guideView.findViewById<TextView>(R.id.confirm)
        confirm.setOnClickListener {
            startSettings(ACTION_APPLICATION_DETAILS_SETTINGS)
            // The guide is hidden and the state set so that onResume, on return from settings,
            // finishes with the result.
            resultState = 2
            guideView.isGone = true
        }
    }
}
