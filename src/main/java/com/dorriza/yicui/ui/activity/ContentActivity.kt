package com.dorriza.yicui.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * 项目页：承载按路径打开的 Fragment（/project/page?detailPath=/a/b）
 */
@AndroidEntryPoint
@Route(path = "/project/page")
class ContentActivity : Hilt_ContentActivity()
