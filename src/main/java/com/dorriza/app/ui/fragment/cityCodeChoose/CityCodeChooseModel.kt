package com.dorriza.app.ui.fragment.cityCodeChoose

import androidx.lifecycle.ViewModel

/**
 * 区号选择页的ViewModel，列表数据由 CityCodeChooseAdapter 自带
 */
class CityCodeChooseModel : ViewModel()
