package com.dorriza.yicui.app.ui.cell

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registered with ARouter at /app/banner-cell. All behaviour comes from CellContainerFragment.
 */
@AndroidEntryPoint
@Route(path = "/app/banner-cell")
class AppBannerCell : CellContainerFragment()
