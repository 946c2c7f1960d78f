package com.dorriza.content.ui.fragment.publish.atUser

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.contentLayout
import com.dorriza.base.ktx.goBack
import com.dorriza.base.ktx.intentFragment
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.sendEvent
import com.dorriza.base.model.BaseModel
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.toast
import com.dorriza.content.BR
import com.dorriza.content.R
import com.dorriza.content.model.enumType.UserListType
import com.dorriza.ui.ktx.bindView
import com.dorriza.ui.ktx.onBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class CtPublishAtUserFragment : BaseFragment() {

    init {
        contentLayout(R.layout.content_view_publish_at_user_top)
    }

    private val searchModel: CtAtUserModel by viewModels()
    private val cancelView: View? by bindView(R.id.content_cancel)
    private val searchEdit: EditText? by bindView(R.id.content_search_edit)

    private var listFragment: BaseFragment? = null
    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        listFragment = intentFragment(
            "/content/user-fans-list-page?type=${UserListType.atUser}",
            R.id.contentLayout
        ) as? BaseFragment
        // The list page must resolve to a BaseFragment. Otherwise this cast throws.
        val baseFragment = listFragment as BaseFragment

        onBinding(R.id.content_root) {
            setVariable(BR.viewModel, searchModel)
        }

        cancelView?.onClick {
            goBack()
        }

        searchEdit?.setOnEditorActionListener { textView, i, keyEvent ->
            val atUserSearchKeyword = "atUserSearchKeyword"
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (searchModel.keyword.get().isNullOrEmpty()) {
                    toast(getString(R.string.content_at_user_search_hint))
                    // Returning true consumes the action, so an empty keyword only shows the hint
                    // and sends no event.
                    return@setOnEditorActionListener true
                }
                // The keyword reaches the list fragment as the id of a BaseModel under the
                // "atUserSearchKeyword" key.
                baseFragment.sendEvent(
                    bundle = bundleOf(
                        atUserSearchKeyword to BaseModel().apply { id = searchModel.keyword.get() ?: "" })
                )
            }
            // Returning false leaves the action unconsumed, both after a search is sent and for
            // other IME actions.
            false
        }

    }


}
