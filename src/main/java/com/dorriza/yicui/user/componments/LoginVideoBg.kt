/*
 * Plays a bundled raw video on a loop as a background, stretched to fill whatever space its parent
 * gives it.
 */
package com.dorriza.yicui.user.componments

import android.content.Context
import android.net.Uri
import android.widget.VideoView
import com.dorriza.yicui.user.R

class LoginVideoBg(context: Context) :VideoView(context) {
    init {
        val uri = Uri.parse("android.resource://${context.packageName}/${R.raw.login_bg}")
        setVideoURI(uri)
        setOnPreparedListener {
            it.start()
            it.isLooping = true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a default of 0, getDefaultSize takes the spec size for EXACTLY or AT_MOST and gives
        // 0 for UNSPECIFIED, so the video's aspect ratio is ignored.
        val width = getDefaultSize(0, widthMeasureSpec)
        val height = getDefaultSize(0, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

}
