/*
 * Binding adapters and a helper that tie an EditText to other views: clearing it, toggling its
 * inputType, copying it into per-character boxes, and deriving visibility or enabled state from
 * its text.
 */
package com.dorriza.role

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.databinding.BindingAdapter
import com.dorriza.base.ktx.setClickListener

@BindingAdapter("clear")
fun bindClearText(v: View?, view: EditText?) {
    v?.setClickListener {
        view?.setText("")
    }

}

/**
 * 密码可见，隐藏状态切换
 */
@BindingAdapter("isPassword")
fun bindPasswordToggle(view: View, text: EditText?) {
    view.setOnClickListener {
        val type = text?.run {
            inputType
        }
        // Only an inputType of exactly 129 flips to 1 with the open-eye icon; any other value
        // becomes 129 with the closed-eye one. setSelection puts the cursor back at the end.
        if (type == 129) {
            text?.run {
                inputType = 1
                setSelection(length())
            }
            view.setBackgroundResource(R.drawable.ic_open_eye)
        } else {
            text?.run {
                inputType = 129
                setSelection(length())
            }
            view.setBackgroundResource(R.drawable.ic_close_eye)
        }
    }
}

/**
 * 实现验证码输入框数字分离
 * 例如：            bindCodeInput(et,et1,et2,et3,et4,et5,et6)
 */
fun bindCodeInput(
    source: EditText,
    first: EditText,
    second: EditText,
    third: EditText,
    four: EditText,
    five: EditText?,
    six: EditText?
) {
    // Null five or six boxes are dropped, so ins holds four to six targets in order.
    val ins = arrayOf(first, second, third, four, five, six).filterNotNull()
    source.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            if (p0 == null || p0.isEmpty()) {
                ins.forEach { it.setText("") }
            } else {
                // E.g. source "12" with six boxes: step one sets boxes 0 and 1 to "1" and "2", and
                // step two rewrites box 1 with "2" and clears boxes 2 to 5.
                var index = 0
                //第一步 将每个字符依次填入输入框
                p0.toString().forEachIndexed { p, c ->
                    ins[index++].setText(c.toString())
                }
                //第二步 与长度对应的输入框保留末尾内容，其后的清空
                ins.forEachIndexed { i, editText ->
                    val n = i + 1
                    if (n == p0.length) {
                        editText.setText(p0.toString().subSequence(i, p0.length))
                    } else if (n > p0.length) {
                        editText.setText("")
                    }
                }

            }
        }
    })
}

@BindingAdapter("bindVisibility", "bindVisibilityText", requireAll = false)
fun bindVisibility(view: View, visibility: Boolean?, text: EditText?) {
    // A non-null flag decides alone; only when it is null does the view follow the EditText,
    // hidden while empty.
    if (visibility != null)
        view.visibility = if (visibility) View.VISIBLE else View.GONE
    if (visibility == null) {
        text?.let { view.visibility = if (it.text.isNullOrEmpty()) View.GONE else View.VISIBLE }
        text?.addTextChangedListener(
            afterTextChanged = {
                if (it != null) {
                    view.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        )
    }
}

/**
 * 发送验证码按钮：sendEnabled 不为 false，且输入框（有时）不为空时可点
 */
@BindingAdapter("sendEnabled", "codeInput", requireAll = false)
fun bindSendCode(view: TextView, sendEnabled: Boolean?, codeInput: EditText?) {
    // The flag lives on the view, so the one text watcher always reads the latest value.
    val watched = view.getTag(R.id.role_send_enabled) != null
    // A null sendEnabled counts as enabled; only an explicit false disables.
    view.setTag(R.id.role_send_enabled, sendEnabled != false)
    val update = {
        view.isEnabled = view.getTag(R.id.role_send_enabled) == true && (codeInput == null || !codeInput.text.isNullOrEmpty())
    }
    // watched was read before the tag was set, so only the first bind adds a watcher, and later
    // binds just refresh the flag. E.g. with the flag null and the input empty, the button stays
    // disabled until text is typed.
    if (!watched) codeInput?.addTextChangedListener(afterTextChanged = { update() })
    update()
}
