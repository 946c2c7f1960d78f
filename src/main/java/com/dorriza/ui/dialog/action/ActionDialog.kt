/*
 * Shows a dialog with two rows of actions and a cancel button, where a subclass supplies each
 * row's items as LiveData. `initArguments` copies the location, target id and serialized target
 * from the arguments into the shared `ActionModel`. `onCreateContentView` wires each row to its
 * adapter and to `getActionsLiveData(index)`, with index 1 or 2. A tap on an item goes through
 * `onActionClick` to the abstract `onOperation`, together with the stored target id and model.
 * `postOperation` sends an operation back as an "ACTION_TARGET" event tagged with the location,
 * and `ActionHandler` filters events on that tag.
 */
package com.dorriza.ui.dialog.action

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.model.BaseModel
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.ui.R
import com.dorriza.ui.ktx.findViewDelegate
import com.dorriza.ui.model.MoreAction
import com.dorriza.ui.model.Operation

abstract class ActionDialog : Hilt_ActionDialog() {

    /**
     * Scoped to this dialog through `viewModels()`, so the copied arguments outlive configuration
     * changes.
     */
    val actionModel: ActionModel by viewModels()
    /**
     * The getters further down expose these lookups as nullable views, so every use goes through
     * `?.`.
     */
    private val actionList1Finder = findViewDelegate<RecyclerView>(R.id.ui_action_list_1)
    private val actionList2Finder = findViewDelegate<RecyclerView>(R.id.ui_action_list_2)
    private val action1LineFinder = findViewDelegate<View>(R.id.action1Line)
    private val cancelFinder = findViewDelegate<View>(R.id.cancel)

    init {
        // The layout must contain the two list ids, `action1Line` and `cancel` that the finders
        // above look up.
        setContentLayout(R.layout.ui_dialog_action)
    }

    override fun initArguments(extra: Bundle) {
        super.initArguments(extra)
        // Missing keys give an empty location and -1, the same defaults as `ActionModel`;
        // `targetData` that is absent or not a `BaseModel` becomes null.
        actionModel.location = extra.getString("location", "")
        actionModel.targetId = extra.getLong("targetId", -1L)
        val targetData = extra.getSerializable("targetData")
        actionModel.target = (targetData as? BaseModel)
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // The numbers 1 and 2 reach both `createLayoutManager` and `getActionsLiveData`, so
        // subclasses key on them.
        initList(actionList1, adapter1, 1)
        initList(actionList2, adapter2, 2)
        cancel?.setClickListener { dismiss() }
    }

    /**
     * Both rows scroll horizontally by default; a subclass can override this per index.
     */
    open fun createLayoutManager(index: Int): RecyclerView.LayoutManager {
        val layout = LinearLayoutManager(requireContext())
        layout.orientation = LinearLayoutManager.HORIZONTAL
        return layout
    }

    val adapter1: RecycleAdapter<MoreAction> =
        object : RecycleAdapter<MoreAction>() {
            override fun getViewType(position: Int, t: MoreAction?): Int {
                return R.layout.ui_view_item_action
            }

            override fun bindItem(binding: ViewDataBinding, t: MoreAction?, position: Int) {
                super.bindItem(binding, t, position)
            }
        }

    val adapter2: RecycleAdapter<MoreAction> =
        object : RecycleAdapter<MoreAction>() {
            override fun getViewType(position: Int, t: MoreAction?): Int {
                return R.layout.ui_view_item_action
            }

            override fun bindItem(binding: ViewDataBinding, t: MoreAction?, position: Int) {
                super.bindItem(binding, t, position)
            }
        }

    /**
     * Tags the events sent by `postOperation`, so it must equal the location `ActionHandler` was
     * called with.
     */
    val location: String
        get() {
            return actionModel.location
        }

    fun initList(
        list: RecyclerView?,
        actionAdapter: RecycleAdapter<MoreAction>,
        line: Int
    ) {
        list?.apply {
            layoutManager = createLayoutManager(line)
            adapter = actionAdapter
            actionAdapter.setOnItemClickListener { parent, _, position ->
                onActionClick(parent.getItemAt(position))
            }
        }
        // Observed on the dialog's lifecycle, and each emission replaces the whole contents of
        // that row.
        getActionsLiveData(line).observe(this) {
            updateActionList(line, this, actionAdapter, it)
        }
    }

    val action1Line: View? get() = action1LineFinder.value

    val actionList1: RecyclerView? get() = actionList1Finder.value

    val actionList2: RecyclerView? get() = actionList2Finder.value

    val cancel: View? get() = cancelFinder.value

    private fun updateActionList(
        listIndex: Int,
        dialog: ActionDialog,
        actionAdapter: RecycleAdapter<MoreAction>,
        list: List<MoreAction>
    ) {
        // For row 1, an empty list hides both the row and the `action1Line` view; for row 2 it
        // returns with the adapter left unchanged.
        if (list.isEmpty()) {
            if (listIndex == 1) {
                dialog.action1Line?.visibility = View.GONE
                dialog.actionList1?.visibility = View.GONE
            }
            return
        }

        // Clearing before `addAll` replaces the items rather than appending, and `refresh` then
        // redraws the row.
        actionAdapter.items.clear()
        actionAdapter.items.addAll(list)
        actionAdapter.refresh()
    }

    abstract fun onOperation(operation: Operation, targetId: Long, target: BaseModel?)

    /**
     * Open so a subclass can intercept taps; by default it forwards the item's operation with the
     * target from `actionModel`.
     */
    open fun onActionClick(data: MoreAction) {
        onOperation(data.operation, actionModel.targetId, actionModel.target)
    }

    fun postOperation(operation: Operation) {
        // The "ACTION_TARGET" key and the "operation" and "location" keys must match what
        // `ActionHandler.dispatchOperation` reads.
        activity?.postEvent("ACTION_TARGET", bundleOf("operation" to operation, "location" to location))
    }

    /**
     * Must return a stream for both index 1 and index 2, since `onCreateContentView` asks for
     * each.
     */
    abstract fun getActionsLiveData(listIndex: Int) : LiveData<List<MoreAction>>
}
