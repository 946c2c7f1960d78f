/*
 * Loading dialog that replaces the base dialog's content with its own layout after super.onCreate,
 * then plays an animated GIF drawable in the load image through Glide.
 */
package com.dorriza.yicui.ui.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dorriza.unimini.dialog.UpdateDialog
import com.dorriza.yicui.R

class LoadDialog(context:Context):UpdateDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(com.dorriza.yicui.R.layout.dialog_uni_load)
        val loadView:ImageView = findViewById( com.dorriza.yicui.R.id.load)

        Glide.with(context).asGif().load(R.drawable.ic_uni_load).into(loadView)

    }


}
