package com.dorriza.yicui.app.ui.cell

import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registered with ARouter at /app/module-cell. All behaviour comes from ModuleCell.
 */
@AndroidEntryPoint
@Route(path = "/app/module-cell")
class AppModuleCell : Hilt_AppModuleCell()
