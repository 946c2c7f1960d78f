package com.dorriza.app.ui.fragment.cityCodeChoose

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * 区号选择页的ViewModel，列表数据由 CityCodeChooseAdapter 自带
 */
class CityCodeChooseModel(app: Application) : AndroidViewModel(app)
