/*
 * Shows an editable form for one tag: its name, its manual or condition type, and three condition
 * switches for subscription, view duration and recent watching. The state lives in observable
 * fields, which onAttachedToWindow binds to the inflated layout. Assigning tagInfo loads an
 * existing tag into those fields through bindTagInfo. getForm validates the inputs and gathers the
 * fields into a TagForm. The type and recent-watch choices come from lazily built bottom dialogs,
 * whose callbacks write back into the same fields.
 */
package com.dorriza.yicui.live.ui.dialog.tag

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.dorriza.base.ktx.observeField
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.utils.showShortToast
import com.dorriza.yicui.live.R
import com.dorriza.yicui.live.databinding.ViewTagInfoBinding
import com.dorriza.yicui.live.model.Tag
import com.dorriza.yicui.live.model.form.TagCondition
import com.dorriza.yicui.live.model.form.TagForm

/**
 * Only a defType containing "condition" has an effect: the init block then starts the view as a
 * condition tag, and any other value, including the empty default, keeps it manual.
 */
class TagInfoView(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    val manager: FragmentManager,
    defType:String=""
) : FrameLayout(context) {

    /**
     * This is bound as the clickable flag, so a caller can set it false to lock the rows.
     */
    val enabled = ObservableBoolean(true)
    /**
     * Any assignment, even null, marks the view as editing an existing tag and reloads the fields.
     * Null clears the name but keeps the current type and switch states.
     */
    var tagInfo: Tag? = null
        set(value) {
            field = value
            isNewTag.set(false)
            bindTagInfo()
        }
    /**
     * This starts true because tagInfo is still null during construction, and it drives row
     * visibility.
     */
    private val isNewTag = ObservableBoolean(tagInfo == null)

    private val tagName = ObservableField<String>()

    private val viewDuration = ObservableField<String>()
    private val typeLabel = ObservableField("手动标签")
    private val dayLabel = ObservableField("今天")
    private val hasRecentlyWatch = ObservableBoolean()
    private val isSubscribe = ObservableBoolean()
    private val hasViewDuration = ObservableBoolean()


    //默认手动标签
    private var tagType = "manual"


    private var recentlyWatch = "today"
    /**
     * The keys are the values sent for recently_watch, and bindTagInfo uses this map to turn a
     * stored key back into its label.
     */
    private val recentLabels = mapOf(
        "today" to "今天", "past_seven_days" to "近7天",
        "past_fifteen_days" to "近15天", "past_month" to "近1个月"
    )


    val binding: ViewTagInfoBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_tag_info, this, true
    )

    /**
     * This is true only while tagType is "condition". It enables the condition rows and picks the
     * type of a new tag in getForm.
     */
    private val showCondition = ObservableBoolean(false)


    var isManual = tagType == "manual"
        private set

    /**
     * Returns null after validateInput has already shown its toast, so callers only need to check
     * for null.
     */
    fun getForm(): TagForm? {
        if (validateInput()) {
            // An existing tag keeps its own type. A new tag is "condition" when the condition rows
            // are shown, and "manual" otherwise.
            val type = tagInfo?.let { tagInfo?.type }
                ?: if (showCondition.get()) "condition" else "manual"
            val conditions= mutableListOf<TagCondition>()
            // Subscribe is always sent as "1" or "0", while the other two conditions are sent only
            // when their switch is on. For example, subscribe on, duration on with "30" and recent
            // off gives [subscribe=1, view_duration=30].
            conditions.add(TagCondition("subscribe",if(isSubscribe.get())"1" else "0"))
            if(hasViewDuration.get())  conditions.add(TagCondition("view_duration",viewDuration.get()?:"0"))
            if(hasRecentlyWatch.get()) conditions.add(TagCondition("recently_watch",recentlyWatch))

            val form = TagForm(
                binding.nameInput.text.toString(),
                tagInfo?.let { tagInfo?.ownerId } ?: 0L,
                type,
               conditions
            )
            return form
        }
        return null

    }

    fun updateConditionVisibility() {
        showCondition.set(tagType == "condition")
    }

    fun bindTagInfo() {

        // A tag without a type keeps the type already chosen in the view.
        tagType = tagInfo?.let { tagInfo?.type } ?: tagType

        isManual = tagType == "manual"
        tagName.set(tagInfo?.run { tagInfo?.name } ?: "")

        updateConditionVisibility()


        // Only the three known keys are read, and any other key is ignored. A key missing from the
        // list leaves that field at its previous value.
        tagInfo?.run { tagInfo?.tagConditionList }?.forEach { condition ->
            when (condition.key) {
                "subscribe" -> isSubscribe.set(condition.value == "1")
                "view_duration" -> {

                    // A non-numeric value falls back to 0. For example, "abc" shows "0" with the
                    // switch off, while "120" shows "120" with the switch on.
                    val num = try {
                        condition.value.toLong()
                    } catch (ex: Exception) {
                        0L
                    }
                    viewDuration.set("${num}")
                    hasViewDuration.set(num > 0)
                }
                "recently_watch" -> {
                    // "past_seven_days" shows "近7天" and turns the switch on. An unknown key resets
                    // the row to today with the switch off.
                    val label = recentLabels[condition.value]
                    if (label != null && label.isNotEmpty()) {
                        hasRecentlyWatch.set(true)
                        dayLabel.set(label)
                        recentlyWatch = condition.value
                    } else {
                        dayLabel.set("今天")
                        recentlyWatch = "today"
                        hasRecentlyWatch.set(false)
                    }
                }
            }
        }

    }


    /**
     * The checks run in order, and the first one that fails shows its toast. The name must be 1 to
     * 7 characters, and the duration input at most 9.
     */
    fun validateInput(): Boolean {
        val tagName = binding.nameInput.text.toString()
        if (tagName.isEmpty()) {
            context?.showShortToast("请输入标签名称")
            return false
        }

        if (tagName.length > 7) {
            context?.showShortToast("标签不可超过7个字符")
            return false
        }

        if (binding.descInput.text.toString().length > 9) {
            context?.showShortToast("时长不可超过9位数")
            return false
        }
        return true
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // These calls hand the observable fields themselves to the binding, so later set() calls
        // on them update the layout.
        binding.setRowEnabled(showCondition)
        binding.setRowVisible(isNewTag)
        binding.setClickableFlag(enabled)
        binding.setNameValue(tagName)
        binding.setDescValue(viewDuration)
        binding.setSubtitleValue(typeLabel)
        binding.setTitleValue(dayLabel)
        binding.setSwitchOneChecked(hasRecentlyWatch)
        binding.setSwitchTwoChecked(isSubscribe)
        binding.setSwitchThreeChecked(hasViewDuration)

        // The item row opens the recent-watch picker, and row four opens the type picker. Both are
        // shown on the given FragmentManager.
        binding.itemLayout.setClickListener {
            rwDialog.showDialog(manager)
        }

        binding.rowLayoutFour.setClickListener {
            typeDialog.showDialog(manager)
        }

        // Tapping a row flips its switch: row three for duration, row one for recent watching,
        // row two for subscription.
        binding.rowLayoutThree.setClickListener {
            binding.switchThree.isChecked = !binding.switchThree.isChecked
        }

        binding.rowLayoutOne.setClickListener {
            binding.switchOne.isChecked = !binding.switchOne.isChecked
        }
        binding.rowLayoutTwo.setClickListener {
            binding.switchTwo.isChecked = !binding.switchTwo.isChecked
        }

        // These observers only warn while the user is typing. The submission itself is blocked by
        // validateInput.
        viewDuration.observeField(lifecycleOwner){ value->
            if (value?.length?:0> 9) {
                context?.showShortToast("输入的时长不得超过九位数，请检查")
            }
        }


        tagName.observeField(lifecycleOwner) { value ->
            if (value?.length ?: 0 > 7) {
                context?.showShortToast("输入的名称不得超过七个字符，请检查")
            }
        }
    }


    /**
     * The dialog is built on the first tap. Picking an item sets the label, stores its targetType
     * as tagType and refreshes the condition rows.
     */
    private val typeDialog by lazy {
        TagTypeDialog().apply {
            setItemListener {
                this@TagInfoView.typeLabel.set(it.name)
                this@TagInfoView.tagType = it.targetType
                this@TagInfoView.updateConditionVisibility()
            }
        }
    }


    private val rwDialog by lazy {
        RwDialog().apply {
            // This changes only the label and the value sent. It does not turn on
            // hasRecentlyWatch.
            setOnItemSelected {
                this@TagInfoView.dayLabel.set(it.name)

                this@TagInfoView.recentlyWatch = it.targetType
            }
        }
    }

    /**
     * The init block runs after every property initializer above it, so showCondition and
     * typeLabel already exist here.
     */
    init {
        //传入条件类型时切换为条件标签
        if (defType.contains("condition")) {
            typeLabel.set("条件标签")
            tagType = "condition"
            updateConditionVisibility()
        }
    }
}
