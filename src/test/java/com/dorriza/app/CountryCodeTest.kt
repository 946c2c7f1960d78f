/*
 * Checks that the country-code chooser groups entries by letter. Group "Z" lists the four entries
 * starting with 中国 in order, and a letter with no entries has index -1.
 */
package com.dorriza.app

import com.dorriza.app.model.CountryCode
import com.dorriza.app.ui.fragment.cityCodeChoose.CityCodeChooseAdapter
import org.junit.Assert.assertEquals
import org.junit.Test

class CountryCodeTest {

    @Test
    fun chooserGroupsByLetter() {
        val adapter = CityCodeChooseAdapter()
        val group = adapter.groupIndexOf("Z")
        val names = (0 until adapter.getChildrenCount(group)).map { (adapter.getChild(group, it) as CountryCode).name }
        assertEquals(listOf("中国", "中国香港", "中国澳门", "中国台湾"), names)
        assertEquals(-1, adapter.groupIndexOf("Q"))
    }
}
