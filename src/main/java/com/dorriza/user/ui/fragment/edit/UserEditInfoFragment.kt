/*
 * Shows the user's profile fields as a vertical list and edits them in place: tapping an editable
 * row opens a date, sex or text dialog, or the image picker, and the chosen value goes through
 * updateInfo or updateItem. The view model supplies the rows, built from the current user and
 * rebuilt whenever the self LiveData emits, and the adapter's items list is the state every edit
 * changes. When the confirm button is hidden each change is sent to the server at once. When it is
 * shown, changes stay local until the button is pressed, which checks required rows and then
 * either saves the params or uploads pending local images with them.
 */
package com.dorriza.user.ui.fragment.edit

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.getStringRes
import com.dorriza.base.ktx.getType
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.setFragmentResult
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.base.model.BaseUser
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.power.picture.PictureHandler
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.base.power.upload.setAfterUploadEvent
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.ui.dialog.EditDialog
import com.dorriza.ui.dialog.picker.DatePickerDialog
import com.dorriza.ui.dialog.sex.SexDialog
import com.dorriza.ui.ktx.UploadState
import com.dorriza.ui.ktx.showUploadLoading
import com.dorriza.user.R
import com.dorriza.user.databinding.UserFragmentEditInfoBinding
import com.dorriza.user.databinding.UserViewEditUserItemBinding
import com.dorriza.user.model.UserInfoItem
import java.util.Date
import org.json.JSONObject
import javax.inject.Inject

open class UserEditInfoFragment : BaseFragment() {
    val binding by dataBindingDelegate<UserFragmentEditInfoBinding>(R.layout.user_fragment_edit_info)

    /**
     * Injected (by the Hilt component of the screen) before initContent runs.
     */
    @Inject
    lateinit var uploadManager: UploadManager
    val viewModel by viewModels<EditInfoModel>()

    open fun currentUser(): BaseUser? {
        val user = viewModel.currentUser()
        return user
    }

    /**
     * Emits the signed-in user; setupRecycler observes it and rebuilds the rows on each non-null
     * emission.
     */
    open fun getSelf(): LiveData<BaseUser> {
        val liveData = viewModel.observeSelf(getType<BaseUser>())
        return liveData
    }

    /**
     * Passed to viewModel.configure together with getExtraKeys each time the user is set.
     */
    open fun isEditable(): Boolean {
        return true
    }

    /**
     * 检查信息以确定可以提交请求
     */
    open fun checkItem(userInfoItem: UserInfoItem): Boolean {
        // The default accepts every item, so buildImageParams treats all necessary rows as filled
        // unless a subclass overrides this.
        return true
    }

    /**
     * Keys handed to configure alongside the user; the default adds none.
     */
    open fun getExtraKeys(): Array<String> {
        return emptyArray()
    }


    /**
     * Registered as the view model's item factory in setupRecycler; the default returns null for
     * every index and name.
     */
    open fun makeUserInfoItem(i: Int, name: String): UserInfoItem? {
        return null
    }

    /**
     * Created on first use, which is the first image pick.
     */
    val pictureHandler by lazy {
        PictureHandler.obtain(this)
    }

    /**
     * Evaluated once while the object is constructed, so an override of getItemLayoutId must not
     * depend on the subclass's own fields, which are not yet initialised then.
     */
    private val itemLayoutId = getItemLayoutId()

    open fun getItemLayoutId(): Int {
        return R.layout.user_view_edit_user_item
    }

    /**
     * Every row uses the same layout; the adapter's items list is read and changed by updateInfo,
     * updateItem and buildImageParams.
     */
    val adapter = object : RecycleAdapter<UserInfoItem>() {
        override fun getViewType(i: Int, item: UserInfoItem?): Int = itemLayoutId

        override fun bindItem(binding: ViewDataBinding, item: UserInfoItem?, position: Int) {
            super.bindItem(binding, item, position)
            if (item == null) return
            // The listener captures this bind's position and item; rows whose canEdit is false
            // only log.
            binding.root.setClickListener {
                if (item.canEdit) {
                    this@UserEditInfoFragment.onItemClick(position, item)
                } else {
                    log("该项为不可编辑项")
                }
            }
            // This cast requires the layout from getItemLayoutId to bind to
            // UserViewEditUserItemBinding.
            binding as UserViewEditUserItemBinding
            // The tag marks a view that already has a layout listener, so a recycled view bound
            // again does not add a second one.
            if (binding.valueText.tag == null) {
            binding.valueText.tag = true
            binding.valueText.viewTreeObserver
                    .addOnGlobalLayoutListener {
                        // Exactly two lines switch the value to start alignment; one line, or
                        // three or more, stays end-aligned, so a short nickname sits at the right
                        // edge while a two-line intro reads from the left.
                        if (binding.valueText.lineCount == 2) {
                            binding.valueText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        } else {
                            binding.valueText.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        }
                    }
            }

        }
    }

    open fun onItemClick(position: Int, data: UserInfoItem) {
        // Image rows mark their key as uploading and open the picker, asking for storage and
        // camera first if needed; the when below still runs for the same key.
        if (data.valueType.isImage) {
            viewModel.markUploading(data.key)

            if (hasPermissions(PERMISSION_STORAGE)) {
                selectImage()
            } else {
                requestPermissions()
            }
        }
        when (data.key) {
            "birthday" -> {
                val picker = DatePickerDialog::class.createFragment(null)
                // An empty birthday opens the picker at the current date; a non-null value must be
                // a Date.
                picker.setDate(if (data.value == null) Date() else data.value as Date)
                        .setCallback(fun(date: Date) {
                            updateInfo(data.key, date)
                        }).showDialog(childFragmentManager)
            }
            "sex" -> {
                val sex = SexDialog::class.createFragment {
                    // A missing or non-Int value opens the dialog with 0 selected.
                    putInt("sex", data.value as? Int ?: 0)
                }
                sex.showDialog(childFragmentManager)
                sex.callback = { value: Int ->
                    updateInfo(data.key, value)
                }
            }
            "nickname" -> {
                val dialog = EditDialog::class.createFragment(null)
                dialog.showDialog(childFragmentManager)
                dialog.setTitle(requireContext().getStringRes(R.string.user_edit_ninename_title))
                dialog.setHint(requireContext().getStringRes(R.string.user_edit_ninename_hint))
                // Nicknames are capped at 15 characters here, intros at 60 below.
                dialog.setMaxLength(15)
                dialog.setContent(data.value?.toString() ?: "")
                // The guard returns true for any text, so every submission, including an empty
                // one, reaches updateInfo.
                dialog.setSubmitGuard { content: String ->
                    updateInfo(data.key, content)
                    true
                }
            }
            "intro" -> {
                val dialog = EditDialog::class.createFragment(null)
                dialog.showDialog(childFragmentManager)
                dialog.setTitle(requireContext().getStringRes(R.string.user_edit_intro_title))
                dialog.setHint(requireContext().getStringRes(R.string.user_edit_intro_hint))
                dialog.setMaxLength(60)
                dialog.setContent(data.value?.toString() ?: "")
                dialog.setSubmitGuard { content: String ->
                    updateInfo(data.key, content)
                    true
                }
            }
        }
    }

    /**
     * Applies a value to the first row with a matching key: with the confirm button hidden the
     * server is updated first and the row changes only in the callback; with it shown the row
     * changes at once and waits for the confirm button. The return stops the scan after the first
     * match, and an unknown key changes nothing.
     */
    fun updateInfo(key: String, newValue: Any) {
        var positionToNotify = 0

        adapter.items.forEachIndexed { itemIndex, it ->
            if (it.key == key) {
                positionToNotify = itemIndex
                if (binding.confirm.visibility == View.GONE) {
                    // update remote
                    viewModel.updateRemote(it, newValue) {
                        it.value = newValue
                        adapter.notifyItemChanged(positionToNotify)
                    }
                } else {
                    it.value = newValue
                    adapter.notifyItemChanged(positionToNotify)
                }
                return
            }
        }
    }

    /**
     * The item factory is registered before setUser and configure run, and the observers are
     * attached afterwards.
     */
    fun setupRecycler(recyclerView: RecyclerView, updateButton: View) {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter

        viewModel.setItemFactory(creator = ::makeUserInfoItem)
        val user = currentUser()
        viewModel.setUser(user)
        viewModel.configure(getExtraKeys(), isEditable())

        // Each emission replaces the whole adapter list, so a local value set on an old row
        // survives only if the view model emits that same row object.
        viewModel.items().observe(this) {
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.refresh()
        }
        // Every non-null self emission sets the user and reconfigures with the same hooks used
        // above.
        getSelf().observe(this) {
            if (it != null) {
                viewModel.setUser(it)
                viewModel.configure(getExtraKeys(), isEditable())
            }
        }

        // A successful upload state closes the screen with RESULT_OK.
        viewModel.uploadState().observeResource(this) {
            it.onSuccess {
                finishWithResult()
            }
        }

        // The listener is attached only if the button is visible when setup runs; showing it later
        // adds no listener.
        if (updateButton.visibility == View.VISIBLE) {
            updateButton.setClickListener {
                val files = arrayListOf<String>()
                adapter.items.forEach {
                    // Only image values not starting with http are queued, so a local file path is
                    // uploaded while an http address already on the server is skipped.
                    if (it.valueType.isImage && it.value != null && !it.value.toString().startsWith("http")) {
                        files.add(it.value.toString())
                    }
                }

                //值类型可能为日期或整型，快。用强制类型转换（e.g. value.toString() as String；value as String）也许不安全
                buildImageParams(files)?.let {
                    // A null result, from a failed check or a direct save, uploads nothing.
                    uploadImages(files.toTypedArray(), it)
                }
            }
        }
    }



    /**
     * Sets RESULT_OK before finishing so the caller receives the result.
     */
    open fun finishWithResult() {
        setFragmentResult(Activity.RESULT_OK)
        finishFragment()
    }

    /**
     * Uploads every file in one request under dir user with the item params; async or success
     * finishes the fragment without setting a result, unlike finishWithResult.
     */
    open fun uploadImages(list: Array<String>, obj: JSONObject) {
        val parameterByImage = uploadManager.upload(*list, dir = "user", tag = "user_edit", params = obj)
        uploadManager.showUploadLoading(parameterByImage, childFragmentManager) {
            when (it) {
                UploadState.async,
                UploadState.success -> finishFragment()
                else -> Unit
            }
        }
    }

    fun updateUserInfoItem(key: String, value: Any) {
        updateItem(key) { it.value = value }
    }

    /**
     * Applies body to the first row with the key and redraws the row at the stored position.
     */
    fun updateItem(key: String, body: (UserInfoItem) -> Unit) {
        var postionToUpdate = 0
        for ((index, userInfoItem) in adapter.items.withIndex()) {
            if (userInfoItem.key == key) {
                postionToUpdate = index
                body(userInfoItem)
                break
            }
        }
        adapter.notifyItemChanged(postionToUpdate)
    }


    // 检（拉）取所有子项
    fun buildImageParams(fileList: List<String>): JSONObject? {
        var isComplete = true //编辑信息完整性（必填项都填写了）
        var otherParams: JSONObject? = null
        // The loop stops at the first necessary row that fails checkItem; rows not marked
        // necessary are never checked.
        for (item in adapter.items) {
            if (item.necessary) {
                if (!checkItem(item)) {
                    isComplete = false
                    break
                } else {
                    continue
                }
            }
        }

        val params = viewModel.buildParams(adapter.items)

        // With files pending, the params go back for the upload request and saveInfo is not called
        // here. Either way, the params are used only when every necessary item passed checkItem.
        // A null return skips the upload.
        if (fileList.isNotEmpty() && isComplete) {
            otherParams = JSONObject(params)
        }
        else if (isComplete) {
            viewModel.saveInfo(params)
        }
        return otherParams
    }

    fun selectImage() {
        // Asks for exactly one picture; an empty result does nothing.
        pictureHandler.selectPicture(maxCount = 1, minCount = 1) {
            if (it.isEmpty()) return@selectPicture
            val file = it[0]

            // With confirm shown the local path is stored on the avatar row for the batch upload;
            // otherwise it is uploaded alone at once, marked isSingle with the view model's image
            // key, and on async or success the row with that key takes the local path.
            if (binding.confirm.visibility == View.VISIBLE) {
                updateItem("avatar") { item -> item.value = file }
            } else {
                uploadManager.apply {
                    val paras = JSONObject()
                    paras.put("isSingle", true)
                    paras.put("key", viewModel.imageKey())
                    val requester = upload(file, dir = "user", tag = "user_edit", params = paras)
                    uploadManager.showUploadLoading(requester, childFragmentManager, false) {
                        when (it) {
                            UploadState.async,
                            UploadState.success -> updateUserInfoItem(viewModel.imageKey(), file)
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Continues the image pick that asked for the storage permission.
     */
    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        if (requestCode == PERMISSION_STORAGE) {
            selectImage()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, permissions: Array<String>) {
        super.onPermissionsDenied(requestCode, permissions)
        if (requestCode == PERMISSION_STORAGE) {
            showFragmentToast(getString(R.string.user_permission_read_storage_fail_hint))
        }
    }

    override fun requirePermissions(requestCode: Int): Array<String> {
        // The storage request code asks for both external storage reading and the camera; any
        // other code asks for nothing.
        if (requestCode == PERMISSION_STORAGE) {
            return arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
        }
        return emptyArray()
    }

    companion object {
        /**
         * Request code shared by onItemClick and the permission callbacks.
         */
        private const val PERMISSION_STORAGE = 0
    }

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        // Posted before setupRecycler, so uploadManager is used as soon as the content is built.
        uploadManager.setAfterUploadEvent(EditUserUploadEvent)
        // The confirm button's visibility at this point decides both whether the batch-save
        // listener is attached and, through updateInfo, whether edits go to the server at once.
        setupRecycler(binding.infoItems, binding.confirm)

    }

}
