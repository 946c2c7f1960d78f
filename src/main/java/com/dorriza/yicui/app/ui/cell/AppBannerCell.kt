package com.dorriza.yicui.app.ui.cell

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registered with ARouter at /app/banner-cell. All behaviour comes from BannerCell.
 */
@AndroidEntryPoint
@Route(path = "/app/banner-cell")
class AppBannerCell : Hilt_AppBannerCell()
