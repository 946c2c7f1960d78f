/*
 * Holds the draft of a post (title, rich-text body, mentioned users, topics, location, cover,
 * category, pictures, video) and turns it into repository requests. Both builders convert the
 * Editable to HTML through EditUtils.formatHtml and map users and topics to their ids.
 * publishPicture and publishVideo build a request from the current fields, hand it to its
 * publisher, and results come back through the matching LiveData getters.
 */
package com.dorriza.content.ui.fragment.publish

import android.app.Application
import android.text.Editable
import androidx.core.text.HtmlCompat
import androidx.core.text.toHtml
import androidx.databinding.ObservableField
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.BaseUser
import com.dorriza.base.utils.getGson
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.ContentRepo
import com.dorriza.content.model.Address
import com.dorriza.content.model.ContentCategory
import com.dorriza.content.model.Topic
import com.dorriza.content.model.from.ImageAndTextFrom
import com.dorriza.content.model.from.ShortVideoFrom
import com.dorriza.content.utils.EditUtils
import org.json.JSONObject

class CtPublishModel(app: Application, private val contentRepo: ContentRepo) : UIViewModel(app) {

    val title = ObservableField<String>()

    var editable: Editable? = null

    val atUsers = mutableListOf<BaseUser>()
    val topics = mutableListOf<Topic>()

    // 地址
    val address = ObservableField<Address>()
    /**
     * Cover URL; buildShortVideoRequest unwraps it with !!, so it must be set before publishVideo.
     */
    val cover = ObservableField<String>()

    val category = ObservableField<ContentCategory>()
    val summary = ObservableField<String>()

    //图片内容
    val pictureSlots = mutableListOf<String>()
    /**
     * These URLs, not pictureSlots, are sent as the image list of the image-and-text request.
     */
    val pictureUrls = mutableListOf<String>()


    /**
     * Each publisher wraps one repository publish call; trigger starts it and asLiveData exposes
     * its result.
     */
    private val videoPublisher = SimpleTrans.create { from: ShortVideoFrom ->
        contentRepo.publishShortVideo(from)
    }
    var videoType = 0
    val picturePublisher = SimpleTrans.create { from: ImageAndTextFrom ->
        contentRepo.publishImageAndText(from)
    }
    var videoPath = ""
    /**
     * A non-empty list marks the video as a question-answer post.
     */
    var selectedIds: ArrayList<Long>? = arrayListOf()

    private fun buildPictureRequest(): ImageAndTextFrom {
        // A null editable gives an empty body; a missing title or category becomes an empty
        // string, while location fields stay null.
        val html = EditUtils.formatHtml(editable?.toHtml(HtmlCompat.FROM_HTML_MODE_LEGACY) ?: "")
        return ImageAndTextFrom(
            html,
            title.get() ?: "",
            pictureUrls,
            atUsers.map { it.id },
            category.get()?.code ?: "",
            topics.map { it.id },
            lat = address.get()?.lat,
            lng = address.get()?.lng,
            address = address.get()?.name
        )
    }


    private fun buildShortVideoRequest(): ShortVideoFrom {
        val html = EditUtils.formatHtml(
            editable?.toHtml(HtmlCompat.FROM_HTML_MODE_LEGACY) ?: ""
        )
        // 组装问答
        val (questionIds, bizId) = if (selectedIds.isNullOrEmpty()) {
            null to null
        } else {
            selectedIds to "qa"
        }

        return ShortVideoFrom(
            contentBody = html,
            coverUrl = cover.get()!!,
            videoUrl = videoPath,
            atUsers = atUsers.map { it.id },
            categoryCode = category.get()?.code ?: "",
            topics = topics.map { it.id },
            lat = address.get()?.lat,
            lng = address.get()?.lng,
            address = address.get()?.name,
            videoType = videoType,
            questionIds = questionIds,
            bizType = bizId
        )
    }

    fun getUploadedPictures(): List<String> {
        // Drops the last slot, so slots [a, b, x] return [a, b]; an empty list gives an end index
        // of -1 and subList throws.
        return pictureSlots.subList(0, pictureSlots.size - 1)
    }


    /**
     * Serialises the picture request with Gson and re-parses it as a JSONObject.
     */
    fun toJson(): JSONObject {
        val from = buildPictureRequest()
        return JSONObject(getGson().toJson(from))
    }

    /**
     * 发表图片和文字
     */
    fun publishPicture() {
        val req = buildPictureRequest()
        picturePublisher.trigger(req)
    }

    fun getPicturePublishResult() = picturePublisher.asLiveData()


    /**
     * 发表短视频
     */
    fun publishVideo() {
        val req = buildShortVideoRequest()
        videoPublisher.trigger(req)
    }

    fun getVideoPublishResult() = videoPublisher.asLiveData()

}
