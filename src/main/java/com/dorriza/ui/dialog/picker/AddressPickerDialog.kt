/*
 * The province, city and area lists are parsed from the raw JSON each time the content view is
 * created, then fed to the wheels through listAdapter. The nested cities and areas helpers read
 * the current wheel positions on every call, so each wheel's position must be set before the list
 * below it is built. Selection listeners rebuild the lower wheels. Confirm reads all three
 * positions, passes the names to the callback, then dismisses.
 */
package com.dorriza.ui.dialog.picker

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.model.Address
import com.contrarywind.view.WheelView
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.utils.getGson
import com.dorriza.ui.R
import com.dorriza.ui.dialog.BaseBottomDialog
import com.dorriza.ui.ktx.findViewDelegate
import com.google.gson.reflect.TypeToken

/**
 * A bottom dialog with province, city and area wheels (data from res/raw/ui_address.json): it opens
 * on setAddress's names and hands the confirmed names to the callback.
 */
open class AddressPickerDialog : BaseBottomDialog() {

    private val provinceView: WheelView? by findViewDelegate(R.id.ui_address_province)
    private val cityView: WheelView? by findViewDelegate(R.id.ui_address_city)
    private val areaView: WheelView? by findViewDelegate(R.id.ui_address_area)
    private val cancelView: View? by findViewDelegate(R.id.ui_address_cancel)
    private val confirmView: View? by findViewDelegate(R.id.ui_address_confirm)

    private var province = ""
    private var city = ""
    private var area = ""
    private var onAddressSelected: ((province: String, city: String, area: String) -> Unit)? = null

    init {
        setContentLayout(R.layout.ui_dialog_address_picker)
    }

    /**
     * Only stores the names. The wheels are positioned from them in onCreateContentView, so this
     * must be called before the view is created to take effect.
     */
    fun setAddress(province: String, city: String, area: String): AddressPickerDialog {
        this.province = province
        this.city = city
        this.area = area
        return this
    }

    fun setOnAddressSelected(callback: (province: String, city: String, area: String) -> Unit): AddressPickerDialog {
        onAddressSelected = callback
        return this
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val provinces = resources.openRawResource(R.raw.ui_address).reader().use {
            getGson().fromJson<List<Address>>(it, object : TypeToken<List<Address>>() {}.type)
        }
        // An absent wheel reads as position 0, so the first entry is used.
        fun cities() = provinces[provinceView?.currentItem ?: 0].city
        fun areas() = cities()[cityView?.currentItem ?: 0].area

        provinceView?.setAdapter(listAdapter(provinces))
        // indexOfFirst gives -1 for a name not in the list, and coerceAtLeast turns that into 0.
        // An unknown province therefore opens on the first one, whose cities are searched next.
        provinceView?.currentItem = provinces.indexOfFirst { it.name == province }.coerceAtLeast(0)
        cityView?.setAdapter(listAdapter(cities()))
        cityView?.currentItem = cities().indexOfFirst { it.name == city }.coerceAtLeast(0)
        areaView?.setAdapter(listAdapter(areas()))
        areaView?.currentItem = areas().indexOfFirst { it.name == area }.coerceAtLeast(0)

        // A new province or city starts the wheels below it at their first entry
        provinceView?.setOnItemSelectedListener {
            // Resetting city to 0 before areas() runs stops it indexing the new province's cities
            // with the old position, which could be past their end.
            cityView?.currentItem = 0
            cityView?.setAdapter(listAdapter(cities()))
            areaView?.currentItem = 0
            areaView?.setAdapter(listAdapter(areas()))
        }
        cityView?.setOnItemSelectedListener {
            areaView?.currentItem = 0
            areaView?.setAdapter(listAdapter(areas()))
        }
        cancelView?.setClickListener { dismiss() }
        confirmView?.setClickListener {
            // Each province needs at least one city and each city at least one area, because these
            // reads index the lists directly.
            val selectedCity = cities()[cityView?.currentItem ?: 0]
            onAddressSelected?.invoke(
                provinces[provinceView?.currentItem ?: 0].name,
                selectedCity.name,
                selectedCity.area[areaView?.currentItem ?: 0].name
            )
            dismiss()
        }
    }

    private fun <T> listAdapter(items: List<T>) = object : WheelAdapter<T> {
        override fun getItemsCount() = items.size

        override fun getItem(index: Int) = items[index]
    }
}
