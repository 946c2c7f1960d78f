/*
 * Feedback page that builds its form in code: a multi-line content field, an optional contact
 * field and a submit button. Each field copies its text into FeedbackModel on every change, and
 * the button asks the model to submit. Blank content only shows a toast. Otherwise the fragment
 * observes the request: on success it shows a toast and closes itself, and on failure it shows the
 * result's message.
 */
package com.dorriza.app.ui.fragment.feedback

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.dorriza.app.R
import com.dorriza.base.ktx.finishFragment
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.showFragmentToast

/**
 * 意见反馈页：内容必填，联系方式可选
 */
open class FeedBackFragment : BaseFragment() {

    /** Set by the component (FeedBackFragment_MembersInjector). */
    lateinit var uploadManager: UploadManager

    private val feedbackModel by viewModels<FeedbackModel>()

    override val title: String?
        get() = getString(R.string.app_feedback_title)

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        val context = requireContext()
        val form = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        form.addView(EditText(context).apply {
            // The fixed ids let the framework save and restore each field's text when the page's
            // views are recreated.
            id = R.id.app_feedback_content
            hint = getString(R.string.app_feedback_hint)
            minLines = 4
            // A null Editable stores null, which submit treats as blank content.
            doAfterTextChanged { feedbackModel.content.set(it?.toString()) }
        })
        form.addView(EditText(context).apply {
            id = R.id.app_feedback_contact
            hint = getString(R.string.app_feedback_contact_hint)
            doAfterTextChanged { feedbackModel.contact.set(it?.toString()) }
        })
        form.addView(Button(context).apply {
            id = R.id.app_feedback_submit
            text = getString(R.string.app_feedback_submit)
            setClickListener { submit() }
        })
        parent.addView(form)
    }

    private fun submit() {
        // Each tap builds a fresh LiveData, so repeated taps send repeated requests.
        val result = feedbackModel.submit()
        if (result == null) {
            showFragmentToast(getString(R.string.app_feedback_empty))
            return
        }
        // The result is observed with the view's lifecycle, so the callback stops once the view is
        // destroyed.
        result.observe(viewLifecycleOwner) {
            // Only SUCCESS closes the page; any other status keeps the form open so the user can
            // send it again.
            if (it.status == SUCCESS) {
                showFragmentToast(getString(R.string.app_feedback_done))
                finishFragment()
            } else {
                showFragmentToast(it.message)
            }
        }
    }
}
