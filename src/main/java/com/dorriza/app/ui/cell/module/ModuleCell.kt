/*
 * App-bar cell that shows a column's modules as a grid of icon-and-name cells. The span count
 * comes from the ModuleConfig named by the arguments, and the modules of the "columnId" argument
 * come from ModuleModel. Each successful result clears the grid and rebuilds it as a vertical
 * stack of horizontal rows. Each cell turns its module into a Category and opens it through
 * AppConfig.openCategory.
 */
package com.dorriza.app.ui.cell.module

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.dorriza.app.AppConfig
import com.dorriza.app.model.Category
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.ui.cell.AppBarCell

/**
 * module cell of an app bar: the modules of the page's column ("columnId") in rows of the
 * ModuleConfig's span count ("configKey", default 4); a click opens the module's target.
 */
open class ModuleCell : AppBarCell() {
    private val moduleModel by viewModels<ModuleModel>()

    init {
        // Stores the frame that the base cell passes to containerCallback in rootView.
        containerCallback = { frame -> rootView = frame }
    }

    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateContent(rootView, savedInstanceState)
        val args = arguments ?: Bundle()
        // A missing configKey, or one with no config, gives 4 columns.
        val spanCount = AppConfig.moduleConfigs[args.getString("configKey")]?.spanCount ?: 4
        val grid = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        (rootView as ViewGroup).addView(grid, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // An absent columnId is requested as 0.
        moduleModel.getModules(args.getLong("columnId", 0L)).observeResource(this) { res ->
            res.onSuccess { modules ->
                grid.removeAllViews()
                // chunked rejects a size below 1, so a configured span of 0 or less becomes a
                // single column.
                val span = spanCount.coerceAtLeast(1)
                // For example, 10 modules with span 4 give rows of 4, 4 and 2 cells, and a null
                // list gives no rows.
                modules.orEmpty().chunked(span).forEach { row ->
                    // a short last row keeps the span's cell width
                    val line = LinearLayout(requireContext()).apply { weightSum = span.toFloat() }
                    row.forEach { module ->
                        line.addView(LinearLayout(requireContext()).apply {
                            orientation = LinearLayout.VERTICAL
                            gravity = Gravity.CENTER_HORIZONTAL
                            addView(ImageView(requireContext()).apply { loadImage(this, module.icon) }, LinearLayout.LayoutParams(dpToPx(40f), dpToPx(40f)))
                            addView(TextView(requireContext()).apply { text = module.name; gravity = Gravity.CENTER })
                            setClickListener {
                                // The Category is built from the module's name, path, type and
                                // icon; targetId is not among these, so it is copied afterwards.
                                val category = Category(module.name, module.targetPath, module.targetType, module.icon)
                                category.targetId = module.targetId
                                AppConfig.openCategory(this@ModuleCell, childFragmentManager, category)
                            }
                        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                    }
                    grid.addView(line)
                }
            }
        }
    }
}
