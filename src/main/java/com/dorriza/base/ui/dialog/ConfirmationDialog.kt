/*
 * Shows a confirmation prompt with a title, up to three remark texts and cancel and submit
 * buttons, built from properties that must be set before the view is created. The content is
 * inflated into the base container in onCreateContentView, which also fixes the gravity, the 250
 * dp maximum width and outside-touch behaviour before onStart applies them. None of these
 * properties or callbacks are written to saved state.
 */
package com.dorriza.base.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dorriza.base.R
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.utils.dpToPx

/**
 * @Description: 通用提示对话框
 * **/
class ConfirmationDialog : BaseDialogFragment()
{

    var title: CharSequence? = null
    /**
     * Filled with the default string on first view creation, and the default then stays in the
     * field.
     */
    var cancelText: CharSequence? = null     // null 使用默认文字，"" 不显示
    var submitText: CharSequence? = null     // null 使用默认文字
    var remarkText: CharSequence = ""
    var firstRemark: CharSequence? = null
    var endRemark: CharSequence? = null
    var remarkGravity: Int = Gravity.CENTER
    var firstRemarkGravity: Int = Gravity.LEFT
    var endRemarkGravity: Int = Gravity.LEFT

    /**
     * With a guard, the dialog dismisses on submit only when it returns true. With no guard,
     * submit dismisses.
     */
    var submitGuard: (() -> Boolean)? = null
    var cancelCallback: (() -> Unit)? = null

    /**
     * Called with the inflated view before any texts are set, so text it puts on the standard
     * views is overwritten below.
     */
    var viewCallback: ((View) -> Unit)? = null

    /**
     * Does not call the base implementation, so initArguments and page tracking do not run for
     * this dialog.
     */
    override fun onCreateContentView(
        contentLayout: ViewGroup,
        savedInstanceState: Bundle?,
    )
    {
        val view = LayoutInflater.from(contentLayout.context)
            .inflate(R.layout.dialog_confirmation, contentLayout, true)

        viewCallback?.invoke(view)

        if (cancelText == null)
        {
            cancelText = resources.getString(R.string.cancel)
        }
        if (submitText == null)
        {
            submitText = resources.getString(R.string.determine)
        }
        val title = view.findViewById<TextView>(R.id.tvTitle)
        val submit = view.findViewById<TextView>(R.id.tvSubmit)
        val cancel = view.findViewById<TextView>(R.id.tvCancel)
        val remark = view.findViewById<TextView>(R.id.remark)
        val mFirstRemark = view.findViewById<TextView>(R.id.firstRemark)
        val mEndRemark = view.findViewById<TextView>(R.id.endRemark)
        val line = view.findViewById<View>(R.id.line)
        title?.text = this@ConfirmationDialog.title
        submit?.text = submitText
        cancel?.text = cancelText
        remark?.text = remarkText
        remark?.gravity = remarkGravity
        mFirstRemark?.text = firstRemark
        mEndRemark?.text = endRemark
        mFirstRemark?.gravity = firstRemarkGravity
        mEndRemark?.gravity = endRemarkGravity

        // Only null hides the first and end remarks; an empty non-null text keeps its view
        // visible.
        if (firstRemark == null)
        {
            mFirstRemark?.visibility = View.GONE
        }
        if (endRemark == null)
        {
            mEndRemark?.visibility = View.GONE
        }

        // Overrides any gravity, maximum width or outside-touch setting made before showing,
        // because this runs before onStart calls applyWindowAttributes.
        setGravity(Gravity.CENTER)
        setMaxWidth(dpToPx(250f))
        setCanceledOnTouchOutside(false)

        if (TextUtils.isEmpty(remarkText))
        {
            remark?.visibility = View.GONE
            // The divider is hidden when either the remark or the cancel button is absent.
            line?.visibility = View.GONE
        }
        // Lets clickable spans in remarkText respond to taps.
        remark?.movementMethod = LinkMovementMethod.getInstance()
        if (TextUtils.isEmpty(this.cancelText))
        {
            cancel?.visibility = View.GONE
            line?.visibility = View.GONE
        }
        // The cancel callback runs before dismissal; dismissCallback then follows through
        // onDismiss.
        cancel?.setClickListener {
            cancelCallback?.invoke()
            dismiss()
        }

        submit?.setClickListener {
            if (submitGuard?.invoke() != false)
            {
                dismiss()
            }
        }

    }

    // 额外的bundle
    private var extraBundle: Bundle? = null

    /**
     * Returns a new empty Bundle when none was set; it is not stored, so changes to it are lost.
     */
    fun getExtraBundle(): Bundle
    {
        return extraBundle ?: bundleOf()
    }

    fun setExtraBundle(bundle: Bundle): ConfirmationDialog
    {
        extraBundle = bundle
        return this
    }
}
