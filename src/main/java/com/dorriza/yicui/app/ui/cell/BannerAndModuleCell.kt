/*
 * Combines a banner, a module area and an info image into one cell. onCreateContent binds the
 * config and styles the module card. It then builds the cells routed at /app/banner-cell and
 * /app/module-cell, copies this cell's arguments into them and adds them as child fragments. Two
 * AppModel category lists fill the images: the first info entry and the first three banner
 * entries, each opening its category when clicked.
 */
package com.dorriza.yicui.app.ui.cell

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.app.AppConfig
import com.dorriza.app.model.Category
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.cellDataBinding
import com.dorriza.base.ktx.navigateTo
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.toCenterRoute
import com.dorriza.base.ui.cell.BaseCell
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.yicui.app.R
import com.dorriza.yicui.app.databinding.CellBannerAndModuleBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/banner-module-cell")
class BannerAndModuleCell : Hilt_BannerAndModuleCell() {

    private val bmBinding: CellBannerAndModuleBinding by cellDataBinding(R.layout.cell_banner_and_module)

    /**
     * viewModels scopes the model to this fragment, so each cell instance has its own AppModel and
     * its own pair of requests.
     */
    private val viewModel by viewModels<AppModel>()

    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateContent(rootView, savedInstanceState)

        /**
         * 图片点击事件
         */
        fun ImageView.attach(category: Category): ImageView {
            setClickListener {
                AppConfig.openCategory(this@BannerAndModuleCell, childFragmentManager, category)
            }
            // Returning the view lets the when-expression below pass the chosen ImageView straight
            // on to loadImage.
            return this
        }

        bmBinding.setModel(config)
        bmBinding.moduleCard.isVisible = config.options.moduleCardVisible
        // The 8 dp start and end margins are set in code, and the params are assigned back so the
        // change is applied.
        val mlc = bmBinding.moduleCard.layoutParams as ViewGroup.MarginLayoutParams
        mlc.marginStart = dpToPx(8f)
        mlc.marginEnd = dpToPx(8f)
        bmBinding.moduleCard.layoutParams = mlc

        bmBinding.infoLayout.setClickListener {
            requireContext().navigateTo("/app/webpage-page".toCenterRoute() + "?key=identification_certificate")
        }

        bmBinding.moduleCard.setRadius(dpToPx(8f).toFloat())

        // The banner cell and the module cell get this cell's arguments (location, columnId, configKey).
        mapOf("/app/banner-cell" to bmBinding.bannerLayout, "/app/module-cell" to bmBinding.moduleLayout).forEach { (path, layout) ->
            val cell = buildRouteFragment(path) { arguments?.let { putAll(it) } } as? BaseCell ?: return@forEach
            cell.attachToContainer(layout)
            childFragmentManager.beginTransaction().add(cell, path).commit()
        }

        // On the home result page, both requests are triggered again through clear before
        // observing starts.
        if (config.resultPage == "home"){
            viewModel.clear()
        }

        viewModel.getInfo().observeResource(this) {
            it.onSuccess {
                if (it != null) {
                    // Only the first info category is used; an empty list leaves the image
                    // unchanged.
                    it.firstOrNull()?.apply {
                        loadImage(bmBinding.newInfoImage, cover)
                        bmBinding.newInfoImage.attach(this)
                    }
                }
            }
        }

        viewModel.getBanner().observeResource(this) {
            it.onSuccess {
                // The images are filled only when at least three categories arrive, and any
                // entries past the third are ignored. With fewer, the porcelain card keeps its
                // previous visibility.
                if (!it.isNullOrEmpty() && it.size >= 3) {
                    bmBinding.porcelainCard.visibility = View.VISIBLE
                    it.subList(0, 3).forEachIndexed { index, category ->
                        when (index) {
                            0 -> bmBinding.firstImage.attach(category)
                            1 -> bmBinding.secondImage.attach(category)
                            else -> bmBinding.thirdImage.attach(category)
                        }.also { view ->
                            loadImage(view, category.cover)
                        }
                    }
                }
            }
        }

    }

    val iconNames = listOf("ic_1","ic_2","ic_3")
}
