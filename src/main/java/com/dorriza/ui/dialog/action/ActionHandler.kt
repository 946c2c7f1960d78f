/*
 * Opens the action dialog through a route with the target packed into its arguments. It then
 * listens on the owner for "ACTION_TARGET" events. Only events whose location matches the caller's
 * location reach the `onOperation` callback, as an `Operation`. Each call both shows a dialog and
 * registers another observer.
 */
package com.dorriza.ui.dialog.action

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.model.BaseModel
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.ui.model.EmptyOperation
import com.dorriza.ui.model.Operation

object ActionHandler {

    fun action(
        owner: Fragment,
        location: String,
        targetId: Long = -1,
        target: BaseModel? = null,
        extra: Bundle = bundleOf(),
        onOperation: ((operation: Operation) -> Unit)? = null
    ) {
        var id = targetId
        // -1 means no id was passed; a target whose `getId` returns 42 gives 42, while a null
        // target or one without a Long id keeps -1.
        if (id == -1L) {
            // Fall back to the target's own id when no explicit id was given
            id = target?.id ?: targetId
        }
        (buildRouteFragment("/project/action_dialog?location=${location}") {
            // `extra` goes in first, so `targetId` and `targetData` overwrite any keys of the same
            // name inside it.
            putAll(extra)
            putLong("targetId", id)
            putSerializable("targetData", target)
        } as? BaseDialogFragment)?.showDialog(owner.childFragmentManager)

        // This is registered even when the route result is not a `BaseDialogFragment` and nothing
        // is shown.
        owner.observeEvent("ACTION_TARGET") { dispatchOperation(it, location, onOperation) }
    }

    private fun dispatchOperation(
        bundle: Bundle,
        location: String,
        onOperation: ((operation: Operation) -> Unit)?
    ) {
        // Drops events from dialogs opened under another location on the same owner.
        if (location == bundle.getString("location")) {
            // A missing operation becomes `EmptyOperation`, so the callback never receives null.
            val operation = bundle.getParcelable<Operation>("operation") ?: EmptyOperation
            onOperation?.invoke(operation)
        }
    }
}

/**
 * The model's own id: the models that carry one name it id (a Long); null for the others.
 */
private val BaseModel.id: Long?
    get() = runCatching { javaClass.getMethod("getId").invoke(this) as? Long }.getOrNull()
