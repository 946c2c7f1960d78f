/*
 * Translates the app's ShareType models into Umeng media objects and attaches them to a
 * ShareAction. applyToAction dispatches on the concrete type, building images, web pages, music,
 * mini programs, video or plain text, and uses toUMImage for every image and thumbnail. It returns
 * false when there is no action or the type matches none of the handled models, and true
 * otherwise.
 */
package com.dorriza.umengshare

import android.content.Context
import com.dorriza.base.model.share.MiniType
import com.dorriza.base.model.share.ShareImage
import com.dorriza.base.model.share.ShareMImage
import com.dorriza.base.model.share.ShareMini
import com.dorriza.base.model.share.ShareMusic
import com.dorriza.base.model.share.ShareText
import com.dorriza.base.model.share.ShareType
import com.dorriza.base.model.share.ShareVideo
import com.dorriza.base.model.share.ShareWeb
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMQQMini
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.media.UMusic

object ShareContent {
    /**
     * Chooses the image source by priority: uri, then url, then byteArray. An image with both uri
     * and url set uses the uri, converted to its string form.
     */
    private fun ShareImage.toUMImage(context: Context): UMImage {
        val image: UMImage
        if (uri != null) {
            image = UMImage(context, "$uri")
        } else if (url != null) {
            image = UMImage(context, url)
        } else {
            image = UMImage(context, byteArray)
        }
        // Thumbnails go through the same conversion recursively, so a thumb may itself carry a
        // thumb.
        thumb?.let {
            val thumb = it.toUMImage(context)
            image.setThumb(thumb)
        }
        return image
    }

    fun applyToAction(context: Context, action: ShareAction?, type: ShareType): Boolean {
        if (action == null) return false
        when (type) {
            is ShareImage -> {
                action.withMedia(type.toUMImage(context))
            }
            is ShareWeb -> {
                val web = UMWeb(type.url)
                // A missing thumb passes null to setThumb rather than skipping the call.
                web.setThumb(type.thumb?.toUMImage(context))
                web.setDescription(type.description)
                web.setTitle(type.title)
                action.withMedia(web)
            }

            is ShareMImage -> {
                // Each image in the list is converted in order and spread into the vararg
                // withMedias, so three ShareImage entries become three UMImage arguments.
                action.withMedias(*type.images.map { it.toUMImage(context) }.toTypedArray())
            }
            is ShareMusic -> {
                val music = UMusic(type.musicUrl)
                music.setTitle(type.title)
                music.setDescription(type.description)
                music.setmTargetUrl(type.mTargetUrl)
                action.withMedia(music)
            }
            is ShareMini -> {
                when (type.type) {
                    // WeChat and QQ mini programs use different classes, and each stores appId
                    // through its own setter: setUserName for WeChat and setMiniAppId for QQ. Both
                    // take webUrl as the constructor argument.
                    MiniType.WechatMini -> {
                        val wxMiniProgram = UMMin(type.webUrl)
                        wxMiniProgram.setThumb(type.thumb?.toUMImage(context))
                        wxMiniProgram.setTitle(type.title)
                        wxMiniProgram.setDescription(type.description)
                        wxMiniProgram.setPath(type.path)
                        wxMiniProgram.setUserName(type.appId)
                        action.withMedia(wxMiniProgram)
                    }
                    MiniType.QQMini -> {
                        val qqMini = UMQQMini(type.webUrl)
                        qqMini.setThumb(type.thumb?.toUMImage(context))
                        qqMini.setTitle(type.title)
                        qqMini.setDescription(type.description)
                        qqMini.setPath(type.path)
                        qqMini.setMiniAppId(type.appId)
                        action.withMedia(qqMini)
                    }
                    else -> {
                    }
                }
            }

            is ShareVideo -> {
                val video = UMVideo(type.videoUrl)
                video.setTitle(type.title)
                video.setDescription(type.description)
                video.setThumb(type.thumb?.toUMImage(context))
                action.withMedia(video)
            }
            is ShareText -> {
                // Text is attached with withText, not as a media object.
                action.withText(type.content)
            }
            else -> {
                return false
            }
        }
        return true
    }
}
