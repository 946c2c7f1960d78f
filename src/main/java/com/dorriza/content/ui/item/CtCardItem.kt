/*
 * Shows circle-display content as a card. onBind sets the cover view's height from the item's
 * imgHeight and then loads the cover image.
 */
package com.dorriza.content.ui.item

import android.widget.ImageView

import androidx.databinding.ViewDataBinding

import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.content.R
import com.dorriza.content.model.Content
import com.dorriza.content.model.enumType.Display
import com.dorriza.ui.fragment.page.PageItem

open class CtCardItem : PageItem<Content>() {
    override fun isForItem(content: Content?): Boolean {
        // Null content gives a null display, which never equals the name, so null is not matched.
        return content?.display.let { it == Display.circle.name }
    }

    override fun getLayoutRes(position: Int) = R.layout.content_view_item_short_vedio

    /**
     * 设置封面高度并加载封面图
     */
    override fun onBind(binding: ViewDataBinding?, position: Int, data: Content) {
        super.onBind(binding, position, data)

        val cover = binding?.root?.findViewById<ImageView>(R.id.cover)
        cover?.apply {
            // Assigning layoutParams back through the setter makes the view lay out again with the
            // new height.
            layoutParams = layoutParams.apply {
                // imgHeight is used directly as a pixel height.
                height = (data.imgHeight)
            }
            loadImage(this, data.cover)
        }

    }
}
