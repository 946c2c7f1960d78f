/*
 * Binds long-video rows. A row matches only when both its type and its display are long-video.
 * onBind marks ownership with getDefaultId, sets the item variable and applies the Simple follow
 * style.
 */
package com.dorriza.content.ui.item

import androidx.databinding.ViewDataBinding

import com.dorriza.base.BR
import com.dorriza.content.R
import com.dorriza.content.databinding.ContentViewItemLongVedioBinding
import com.dorriza.content.model.Content
import com.dorriza.content.model.Simple
import com.dorriza.content.model.enumType.ContentType
import com.dorriza.content.model.enumType.Display
import com.dorriza.ui.fragment.page.PageItem

open class CtLongVideoItem : PageItem<Content>() {

    override fun isForItem(data: Content?): Boolean {
        // The == true check turns the nullable result into false for null data.
        return data?.let {
            it.type == ContentType.long_video && it.display == Display.long_video.name
        } == true
    }

    override fun getLayoutRes(position: Int) = R.layout.content_view_item_long_vedio

    override fun onBind(binding: ViewDataBinding?, position: Int, data: Content) {
        super.onBind(binding, position, data)
        // The base returns "0", so subclasses supply the real id here; it must parse as a Long or
        // toLong throws.
        data.isSelf(getDefaultId().toLong())
        binding?.setVariable(BR.item, data)
        (binding as ContentViewItemLongVedioBinding).setFollowStyle(Simple)
    }

    open fun getDefaultId() = "0"
}
