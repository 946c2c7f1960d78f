/*
 * Shows a search bar above an embedded user list so the user can pick people to mention.
 * initContent opens the user list page with the atUser type inside contentLayout, binds the search
 * model to the layout and wires cancel to close the fragment. On the keyboard search action, the
 * typed keyword is posted to the list fragment as an event; an empty keyword shows a hint toast
 * instead.
 */
package com.dorriza.content.ui.fragment.publish.atUser

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.intentFragment
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.showFragmentToast
import com.dorriza.content.BR
import com.dorriza.content.R
import com.dorriza.content.model.KeywordModel
import com.dorriza.content.model.enumType.UserListType
import com.dorriza.ui.ktx.findViewDelegate
import com.dorriza.ui.ktx.onBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class CtPublishAtUserFragment : BaseFragment() {

    init {
        setContentLayout(R.layout.content_view_publish_at_user_top)
    }

    /**
     * The model is scoped to this fragment and bound to the layout as userModel.
     */
    private val searchModel: CtAtUserModel by viewModels()
    private val cancelView: View? by findViewDelegate(R.id.content_cancel)
    private val searchEdit: EditText? by findViewDelegate(R.id.content_search_edit)

    private var listFragment: BaseFragment? = null
    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        // The list page is opened by route into contentLayout, and the query picks the mention
        // list type.
        listFragment = intentFragment(
            "/content/user-fans-list-page?type=${UserListType.atUser}",
            R.id.contentLayout
        ) as? BaseFragment
        // From here on the list fragment is treated as non-null; if the route yields no
        // BaseFragment, this cast throws.
        val baseFragment = listFragment as BaseFragment

        onBinding(R.id.content_root) {
            setVariable(BR.userModel, searchModel)
        }

        cancelView?.setClickListener {
            finishFragment()
        }

        searchEdit?.setOnEditorActionListener { textView, i, keyEvent ->
            val atUserSearchKeyword = "atUserSearchKeyword"
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The check reads the model's text field, not the EditText directly.
                if (searchModel.text.get().isNullOrEmpty()) {
                    showFragmentToast(getString(R.string.content_at_user_search_hint))
                    // Returning true consumes the search action, so nothing is sent for an empty
                    // keyword.
                    return@setOnEditorActionListener true
                }
                // The keyword reaches the list fragment as the id of a KeywordModel under the
                // "atUserSearchKeyword" key.
                baseFragment.postEvent(
                    bundle = bundleOf(
                        atUserSearchKeyword to KeywordModel().apply { id = searchModel.text.get() ?: "" })
                )
            }
            // Returning false leaves the action to default handling, both after a search and for
            // other actions.
            false
        }

    }


}
