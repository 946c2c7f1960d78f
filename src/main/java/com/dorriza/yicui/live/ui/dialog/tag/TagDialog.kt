/*
 * Bottom dialog that hosts one of three tag screens, chosen by the "type" argument, and reports
 * the resulting tag to a listener when it closes. initArguments copies the arguments into
 * TagModel. onCreateContentView then picks and adds the content fragment and wires the save button
 * to post a "save" event to it. The content reports back through callbacks that store a tag in
 * TagModel and dismiss. onDismiss finally passes whatever tag TagModel holds to onTagChanged.
 */
package com.dorriza.yicui.live.ui.dialog.tag

import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.dialogBinding
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.setClickListener
import com.dorriza.yicui.live.R
import com.dorriza.yicui.live.databinding.DialogTagBinding
import com.dorriza.yicui.live.model.Tag
import com.dorriza.yicui.live.ui.dialog.tag.addTag.AddTagFragment
import com.dorriza.yicui.live.ui.dialog.tag.editTag.EditTagFragment
import com.dorriza.yicui.live.ui.dialog.tag.selectTag.SelectTagFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TagDialog : Hilt_TagDialog() {
    private val bindingDelegate = dialogBinding<DialogTagBinding>(R.layout.dialog_tag)
    private val binding by bindingDelegate
    private val tagModel by viewModels<TagModel>()
    /**
     * Set through setOnTagChanged and called only from onDismiss.
     */
    private var onTagChanged: ((Tag) -> Unit)? = null
    /**
     * Kept only when the edit screen is shown, so onDismiss can read its currentTag.
     */
    private var editFragment: EditTagFragment? = null

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        binding.setModel(tagModel)

        binding.iconView.setClickListener {
            dismiss()
        }

        // Built once and shared by the save button and the transaction. When it is null, nothing
        // is added and save does nothing.
        val contentFragment = getContentFragment()
        binding.saveView.setClickListener {
            contentFragment?.let {
                it.postEvent(bundle = bundleOf("save" to true))
            }
        }
        contentFragment?.let {
            val trans = childFragmentManager.beginTransaction()
            trans.add(R.id.content, it)
            trans.commit()
        }
    }


    /**
     * Keys and setters do not match by name: "userId" goes to setRoleId, "roleId" to setRecordId
     * and "recordId" to setOwnerId. getContentFragment reverses this, so each value reaches the
     * child under its original key. A missing "type" becomes "", which matches no branch there.
     */
    override fun initArguments(extra: Bundle) {
        super.initArguments(extra)
        tagModel.getTagName().set(extra.getString("title", ""))
        tagModel.setKeyword(extra.getString("type", ""))
        tagModel.setRoleId(extra.getLong("userId", 0L))
        tagModel.setRecordId(extra.getLong("roleId", 0L))
        tagModel.setTagId(extra.getLong("tagId", 0L))
        tagModel.setOwnerId(extra.getLong("recordId", 0L))
    }

    fun setOnTagChanged(onTagChanged: (Tag) -> Unit) {
        this.onTagChanged = onTagChanged
    }

    /** 根据情况加载fragment内容
     */
    private fun getContentFragment(): Fragment? {
        // Choose and edit need the exact keyword, while add takes any keyword starting with "add"
        // and passes it on as "type".
        return if (tagModel.getKeyword() == "choose") {
            SelectTagFragment::class.createFragment {
                putLong("userId", tagModel.getRoleId())
                putLong("roleId", tagModel.getRecordId())
            }.apply {
                setSaveCallback {
                    dismiss()
                }


            }
        } else if (tagModel.getKeyword().startsWith("add")) {
            AddTagFragment::class.createFragment {
                putLong("roleId", tagModel.getRecordId())
                putString("type", tagModel.getKeyword())
            }.apply {
                setOnTagAdded {
                    // An empty name stores no tag but still closes the dialog; a non-empty one is
                    // paired with the tagId argument.
                    if(it.length>0) {
                        tagModel.setTag(Tag().apply {
                            name=it
                            id=tagModel.getTagId()
                        })
                    }
                    dismiss()
                }

            }
        } else if (tagModel.getKeyword() == "edit") {
            EditTagFragment::class.createFragment {
                putLong("tagId",tagModel.getTagId())
                putLong("recordId", tagModel.getOwnerId())
            }.apply {
                onTagChanged {
                    tagModel.setTag(it)
                    dismiss()
                }
            }.apply {
                editFragment=this
            }
        } else {
            null
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismiss. The edit content's tag replaces the one an add has set, and the
        // listener fires only when getTag is non-null afterwards.
        editFragment?.let { tagModel.setTag(it.currentTag) }
            //通知修改
        if (tagModel.getTag() != null) {
            tagModel.getTag()?.let {
                onTagChanged?.invoke(it)
            }

        }
    }
}
