/*
 * App-bar cell that lists banners as full-width images stacked vertically. It works out a location
 * from the arguments and asks BannerModel for that location's banners. Each successful result
 * clears and rebuilds the image list, and each image opens its banner through
 * AppConfig.openCategory.
 */
package com.dorriza.app.ui.cell.banner

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.dorriza.app.AppConfig
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.ui.cell.AppBarCell

/**
 * banner cell of an app bar: the banners of the page's location ("configKey" names its
 * BannerConfig, else "location"), one image each; a click opens the banner's target.
 */
open class BannerCell : AppBarCell() {
    private val bannerModel by viewModels<BannerModel>()

    init {
        // Stores the frame that the base cell passes to containerCallback in rootView.
        containerCallback = { frame -> rootView = frame }
    }

    override fun onCreateContent(rootView: View, savedInstanceState: Bundle?) {
        super.onCreateContent(rootView, savedInstanceState)
        val args = arguments ?: Bundle()
        // The configured location is used only when it is non-empty; for example, a configKey
        // whose config has location "" falls back to the "location" argument, and with neither the
        // location is "".
        val location = AppConfig.bannerConfigs[args.getString("configKey")]?.location
            ?.takeIf { it.isNotEmpty() } ?: args.getString("location", "")
        // A columnId of 0, which is also the default when the argument is absent, is passed on as
        // null.
        val columnId = args.getLong("columnId", 0L).takeIf { it != 0L }
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        (rootView as ViewGroup).addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        bannerModel.getBanners(location, columnId).observeResource(this) { res ->
            res.onSuccess { banners ->
                list.removeAllViews()
                // A null list adds no images; because the views were removed just before, each
                // success rebuilds the list instead of adding to it.
                banners.orEmpty().forEach { category ->
                    list.addView(ImageView(requireContext()).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        loadImage(this, category.cover)
                        // The click passes the banner's Category to AppConfig.openCategory,
                        // together with this cell and its child fragment manager.
                        setClickListener { AppConfig.openCategory(this@BannerCell, childFragmentManager, category) }
                    }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(120f)))
                }
            }
        }
    }
}
