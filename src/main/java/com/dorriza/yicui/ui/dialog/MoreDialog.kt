/*
 * Shows a routed, Hilt-injected "more actions" dialog for a target and builds a share card (a
 * live-room card or a home card) inside actionLayout. initArguments waits for the target user's
 * info, sets roomId and inflates the right card. That card's mini-program code image comes from
 * getMiniCode. onCreateContentView binds the share API, registers the storage permission launcher,
 * sizes the action area and reacts to block-state changes. onOperation sends share operations to
 * web, image or mini-program shares, and handles the named actions block, report, delete, copyLink
 * and savePhoto. shareBinding holds whichever card was inflated, and saving or sharing the card as
 * an image renders that view, so both produce nothing until user info has arrived.
 */
package com.dorriza.yicui.ui.dialog

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import java.io.File
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import cn.dorriza.shared.UseInfoCollector
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvolix.through.request.ThroughRequire
import com.jalvolix.through.request.createRequire
import com.jalvolix.through.result.ThroughResult
import com.jalvolix.through.result.ThroughResultContracts
import com.dorriza.base.fileCache.FileCache
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.copyToClipboard
import com.dorriza.base.ktx.decodeBitmapBytes
import com.dorriza.base.ktx.findAppModel
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.isProdBuild
import com.dorriza.base.ktx.isProdFlavor
import com.dorriza.base.ktx.localUserId
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.setClickListener
import androidx.core.view.doOnLayout
import com.dorriza.base.ktx.saveTempBitmap
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.ktx.saveBitmap
import com.dorriza.base.ktx.viewToBitmap
import com.dorriza.base.model.BaseModel
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.model.share.ShareImage
import com.dorriza.base.model.share.ShareMini
import com.dorriza.base.model.share.MiniType
import com.dorriza.base.model.share.ShareWeb
import com.dorriza.base.model.share.Wechat
import com.dorriza.base.model.share.WechatCircle
import com.dorriza.base.network.repo.ServiceManager
import com.dorriza.base.power.share.ShareApi
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.base.utils.dpToPx
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.content.model.enumType.ReportContent
import com.dorriza.live.model.LiveRecord
import com.dorriza.ui.ktx.hideLoading
import com.dorriza.ui.ktx.showLoading
import com.dorriza.ui.model.MoreAction
import com.dorriza.ui.model.Operation
import com.dorriza.ui.model.ShareOperation
import com.dorriza.yicui.R
import com.dorriza.yicui.WechatMini
import com.dorriza.yicui.databinding.DialogMoreBinding
import com.dorriza.yicui.databinding.ViewShareHomeBinding
import com.dorriza.yicui.databinding.ViewShareLiveBinding
import com.dorriza.yicui.getWechatMiniId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Dialog whose action list comes from moreModel.getData; user taps arrive in onOperation.
 */
@AndroidEntryPoint
@Route(path = "/project/action_dialog")
class MoreDialog : Hilt_MoreDialog() {

    /**
     * Holds targetUserId, roomId and shareTargetId, which this dialog sets and then reads when
     * building scenes, links and paths.
     */
    val moreModel: MoreModel by viewModels()

    val bind: DialogMoreBinding by dialogBinding<DialogMoreBinding>(R.layout.dialog_more)

    @Inject
    lateinit var shareApi: ShareApi

    /**
     * Registered in onCreateContentView; savePhoto relies on it on devices below Android 10.
     */
    lateinit var throughLaunch: ActivityResultLauncher<ThroughRequire>
    /**
     * Null until getUserInfo emits; after that it points at the inflated card that saveShareImage
     * and captureShareImageUri render.
     */
    private var shareBinding: ViewDataBinding? = null // 共用 shareView 容器

    /**
     * Visible window height in pixels from the content root's first child, e.g. frame top 80 and
     * bottom 2000 give 1920.
     */
    private val visibleHeight: Int
        get() {
            val rect = Rect()
            requireActivity().findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
                .getWindowVisibleDisplayFrame(rect)
            return rect.bottom - rect.top
        }

    /**
     * Bundle.getLong returns 0L when "theUserId" is absent. Each user-info emission sets roomId
     * (0L when the info or inviteRoleId is null). It then inflates the live card for a LiveRecord
     * target or the home card otherwise.
     */
    override fun initArguments(extra: Bundle) {
        super.initArguments(extra)
        val userId = extra.getLong("theUserId")
        moreModel.targetUserId = userId
        moreModel.getUserInfo().observe(this) {
            moreModel.roomId = it?.inviteRoleId ?: 0L
            val target =actionModel.target
            if (target is LiveRecord){
                moreModel.shareTargetId = target.roomId
                initShareLiveView(target)
            } else {
                initShareHomeView()
            }
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        shareApi.bindActivity(requireActivity())
        // A successful block-state load clears the model's block list, which observeBlockList
        // below then reacts to.
        moreModel.getBlockState().observeResource(this@MoreDialog) {
            it.onSuccess {
                moreModel.resetBlockList()
            }
        }
        val collector = UseInfoCollector(requireContext())
        // The result callback saves the card only when every requested permission was granted;
        // otherwise it shows a toast.
        throughLaunch =
            registerForActivityResult(ThroughResultContracts.RequestThrough()) { result: ThroughResult ->
                // 共用RequestThrough请求
                if (result.isAllGranted()) {
                    saveShareImage()
                    collector.recordUseKeys("write_external_storage")
                } else {
                    showFragmentToast("保存图片需要写入相册权限")
                }
            }
        // Tapping the area outside the content dismisses the dialog.
        parent.setClickListener { dismiss() }

        // The empty listener consumes taps on the content, so they never reach the parent's
        // dismiss listener.
        bind.contentLayout.setClickListener { }
        // Runs once the content has a measured height. The action area gets the remaining visible
        // height minus 40dp, e.g. 1920 − 600 − 120 (40dp at 3x density) = 1200px.
        bind.contentLayout.doOnLayout {
            val contentHeight = bind.contentLayout.getHeight()
            val maxHeight = visibleHeight - contentHeight
            bind.actionLayout.layoutParams = bind.actionLayout.layoutParams.apply {
                height = (maxHeight - dpToPx(40f))
            }
        }
        // Any emission, even an empty or null list, posts a "block" operation and closes the
        // dialog; the ids are only logged.
        moreModel.observeBlockList().observe(this) {
            if (!it.isNullOrEmpty()){
                it.forEach { userId->
                    log("userId:$userId")
                }
            }
            postOperation(Operation("block"))
            dismiss()
        }
        // After a block is removed successfully, blockTarget runs and the "block" operation is
        // posted before the dialog dismisses.
        moreModel.getRemoveBlockState().observeResource(this) {
            it.onSuccess {
                moreModel.blockTarget()
                postOperation(Operation("block"))
                dismiss()
            }
        }
    }

    /**
     * 获取小程序图
     * mini 矩形页面下使用scene参数作为自定义参数
     * width mini矩形小程序二维码宽度
     *
     * */
    private suspend fun getMiniCode(
        mini: String, scene: String, width: Int, appId: String
    ): Bitmap? {
        // Uses release builds to request the "release" mini-program version and all other builds
        // to request "trial".
        val context = requireContext()
        val isProd = context.isProdBuild()
        val envVersion = if (isProd) "release" else "trial"
        val service = ServiceManager.resolveUrl(requireContext())
        val url = service.getBaseUrl("wx/ma/v1/code/unlimit/image")
        // Uri.Builder URL-encodes each query value, so paths with slashes in page and scene are
        // passed safely.
        val realUrl = url.toUri().buildUpon().apply {
            appendQueryParameter("page", mini)
            appendQueryParameter("scene", scene)
            appendQueryParameter("width", width.toString())
            appendQueryParameter("appId", appId)
            appendQueryParameter("envVersion", envVersion)
        }.build()
        // FileCache returns a Pair of content type and bytes; a null result is replaced by an
        // empty pair before decoding.
        val image = FileCache.toByteArray(realUrl.toString())
            ?: Pair("", "".toByteArray())
        val contentType = image.first
        val imageBytes = image.second
        return imageBytes?.decodeBitmapBytes()
    }

    /**
     * Keeps the action area hidden and shows it again only when the model allows mini-program
     * sharing, so otherwise the live card stays invisible.
     */
    private fun initShareLiveView(target: LiveRecord) {
        bind.actionLayout.visibility = View.GONE
        //加载直播间布局
        val liveBinding = DataBindingUtil.inflate<ViewShareLiveBinding>(
            layoutInflater, R.layout.view_share_live, bind.actionLayout, true
        )
        shareBinding = liveBinding
        loadImage(liveBinding.avatarImage, target.liveRoom?.cover)
        liveBinding.nameText.text = target.liveRoom?.name
        loadImage(liveBinding.coverImage, target.getCoverUrl())
        // A liveShare value of "room" gives type 1; any other value, including null, gives 2.
        val type = if (target.liveShare == "room") 1 else 2
        val roomId = target.roomId
        val recordId = target.id
        val shopId = moreModel.roomId
        val userId = requireContext().localUserId
        // For example, roomId 5, record id 7, type 1, user 9 and shop 3 give
        // "id5rId7lt1tp2uId9spI3".
        val scene = "id${roomId}rId$recordId" + "lt$type" + "tp2uId$userId" + "spI${shopId}"
        val width = dpToPx(79f)
        // Consumes taps on the card so they are not handled as taps on the area behind it.
        liveBinding.root.setClickListener {}

        // The loading indicator is hidden after the coroutine finishes, whether or not the mini
        // code was fetched.
        showLoading()
        lifecycleScope.launch {
            if (moreModel.shouldShareMini()) {
                bind.actionLayout.visibility = View.VISIBLE
                val targetImage =
                    getMiniCode("plive/pages/live/live-page", scene, width, getWechatMiniId())
                liveBinding.miniCodeImage.setImageBitmap(targetImage)
            }
            hideLoading()
        }
    }

    /**
     * Unlike the live card, this card stays visible and always fetches a mini code.
     */
    private fun initShareHomeView() {
        val homeBinding = DataBindingUtil.inflate<ViewShareHomeBinding>(
            layoutInflater, R.layout.view_share_home, bind.actionLayout, true
        )
        shareBinding = homeBinding
        val type = 1
        val roomId = moreModel.roomId
        val userId = requireContext().localUserId
        // For example, user 9 and roomId 3 give "tp1uId9spI3".
        val scene = "tp${type}uId$userId" + "spI${roomId}"

        val width = dpToPx(50f)
        homeBinding.root.setClickListener {}
        val bgUrl =
            ServiceManager.resolveUrl(requireContext()).getBaseUrl("image") + "invite_user_image.png"
        val routePath = "pages/project/home/home-page"
        showLoading()
        // The background image and the mini code load in parallel. The description text appears
        // only after both have been awaited.
        lifecycleScope.launch {
            val back = async {
                val backgroundImage = FileCache.toByteArray(bgUrl) ?: Pair("","".toByteArray())
                val contentType = backgroundImage.first
                val imageBytes = backgroundImage.second
                val bitmap = imageBytes?.decodeBitmapBytes()
                homeBinding.backgroundImage.setImageBitmap(bitmap)
            }
            val code = async {
                val miniBitmap =
                    getMiniCode(routePath, scene, width, getWechatMiniId())
                homeBinding.miniCodeImage.setImageBitmap(miniBitmap)
            }
            back.await()
            code.await()
            homeBinding.descText.visibility = View.VISIBLE
            hideLoading()
        }
    }

    /**
     * Saves the card once the permissions from requiredPermissions are granted.
     */
    override fun onPermissionGranted(requestCode: Int) {
        super.onPermissionGranted(requestCode)
        saveShareImage()
    }

    /**
     * Asks for the same read and write storage pair whatever the requestCode.
     */
    override fun requiredPermissions(requestCode: Int): Array<String> {
        return arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun getActionsLiveData(requestCode: Int): LiveData<List<MoreAction>> {
        return moreModel.getData(requestCode, location)
    }

    /**
     * Share operations are handled by platform; all other operations are matched on their name.
     */
    override fun onOperation(operation: Operation, actionType: Long, model: BaseModel?) {
        if (operation is ShareOperation) {
            val targetChannel = operation.sharePlatform
            val host = if (requireContext().isProdBuild()) "https://share.example" else "https://share-test.example"
            // Set before branching; the WechatMini branch overrides it with Wechat because the
            // mini share goes through that platform.
            shareApi.setPlatform(targetChannel)
            // A LiveRecord target is shared as a web page link. Any other target is shared as a
            // snapshot of the current card, and nothing is sent if no snapshot URI could be made.
            if (targetChannel == Wechat || targetChannel == WechatCircle) {
                val target = actionModel.target
                if (target is LiveRecord){
                    val liveRecord = actionModel.target as? LiveRecord
                    val cover = liveRecord?.getCoverUrl()
                    // thumb is null when the cover is null or empty, so the share has no
                    // thumbnail.
                    val thumb = cover?.mapNonEmpty { ShareImage(it) }
                    val url = "$host/pages/live/room/live-page?recordId=${liveRecord?.id}&id=${liveRecord?.roomId}&shareType=${liveRecord?.liveShare}&shopId=${moreModel.roomId}"
                    // Falls back to fixed title and description text when the live room or its
                    // fields are null.
                    val title = liveRecord?.liveRoom?.name ?: "翡翠珍箱直播"
                    val desc = liveRecord?.liveRoom?.summary ?: "源头直供大漏价！超多直播惊喜福利等您来抢"
                    val web = ShareWeb(url, title, thumb, desc)
                    shareApi.share(web)
                }else {
                    //分享图片
                    val shareImageUri = captureShareImageUri()
                    if (shareImageUri == null) return

                    val pictureRequest = ShareImage(shareImageUri)
                    shareApi.share(pictureRequest)
                }
            } else if (targetChannel == WechatMini) {
                shareApi.setPlatform(Wechat)
                val liveRecord = actionModel.target as? LiveRecord
                val cover = liveRecord?.getCoverUrl()
                val thumb = cover?.mapNonEmpty { ShareImage(it) }
                val userId = getWechatMiniId()
                val path =
                    "/plive/pages/live/live-page?roomId=${liveRecord?.roomId}&recordId=${liveRecord?.id}&liveShare=${liveRecord?.liveShare}&userId=${requireContext().localUserId}&channel=share_live&shopId=${moreModel.roomId}"
                val miniRequest = ShareMini(
                    "http://www.baidu.com", userId, path,
                    MiniType.WechatMini, false,
                    if (requireContext().findAppModel().isProdFlavor()) 0 else 2,
                    liveRecord?.name, thumb, null,
                )
                shareApi.share(miniRequest)
            }
        } else {
            when (operation.name) {
                "block" -> {
                    // Removes the block only when the target is already blocked; otherwise the tap
                    // does nothing.
                    if (moreModel.isBlock()){
                        moreModel.resetBlock()
                    }
                }

                "report" -> showReportDialog()
                "delete" -> postOperation(operation)
                "copyLink" -> {
                    // Copies the live page link only when the model is null or a LiveRecord; other
                    // model types are ignored.
                    if (model == null || model is LiveRecord){
                        val host = if (requireContext().isProdBuild()) "https://share.example" else "https://share-test.example"
                        context?.copyToClipboard(
                            "$host/pages/live/room/live-page?recordId=${
                                model?.id
                            }&id=${(model as LiveRecord?)?.roomId}&shareType=${(model as LiveRecord?)?.liveShare}&shopId=${moreModel.roomId}"
                        )
                        showFragmentToast(getString(R.string.content_copy_success))
                    }
                }

                "savePhoto" -> {
                    // 检查是否是Android 10+（分区存储）
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        saveShareImage()
                    } else {
                        // Android 9及以下需要动态申请权限
                        throughLaunch.launch(
                            createRequire(
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                bundleOf("key" to "savePhoto")
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * ReportContent is used as an object, so targetId is written onto that single instance before
     * it is passed to the report dialog.
     */
    private fun showReportDialog() {
        val reportTarget = ReportContent
        reportTarget.targetId = actionModel.targetId
        (buildRouteFragment("/content/report-dialog") {
            putParcelable("reportTarget", reportTarget)
        } as? BaseDialogFragment)?.showDialog(childFragmentManager)
    }

    /**
     * 保存操作
     * 共用 shareView
     */
    private fun saveShareImage() {
        val shareView = shareBinding?.root?.let {
            it.viewToBitmap()
        }
        shareView?.let {
            saveBitmap(requireContext(), shareView, "${System.currentTimeMillis()}.png")
        }
        showFragmentToast(getString(R.string.save_success))
    }

    /**
     * Returns a file URI for a temporary copy of the card bitmap, or null when no card exists or
     * no temporary path is returned.
     */
    private fun captureShareImageUri(): Uri? {
        val shareView = shareBinding?.root?.let {
            it.viewToBitmap()
        }
        val shareImage = shareView?.let {
            saveTempBitmap(requireContext(), shareView)
        }
        return shareImage?.let { File(it).toUri() }
    }

    /**
     * Maps only non-empty strings: null or "" give null, and "a.jpg" gives mapper("a.jpg").
     */
    private fun <T> String?.mapNonEmpty(mapper: (String) -> T): T? =
        this?.takeIf { it.isNotEmpty() }?.let(mapper)

    /**
     * Prefers the live room's share cover and uses the record's own cover when that one is null or
     * empty.
     */
    private fun LiveRecord.getCoverUrl(): String? {
        val cover = liveRoom?.shareCover
        return if (cover.isNullOrEmpty()) this.cover else cover
    }
}
