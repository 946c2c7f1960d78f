package com.dorriza.base.ktx

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.dorriza.base.model.EventAction
import com.dorriza.base.viewmodel.EventViewModel
import java.util.WeakHashMap

/**
 * The key of events posted and observed without one.
 */
const val DEFAULT_EVENT = "event"

private val collectingOwners = WeakHashMap<LifecycleOwner, Boolean>()

/**
 * The activity's EventViewModel, shared by the activity and its fragments.
 */
private val LifecycleOwner.eventViewModel: EventViewModel
    get() {
        val activity = if (this is Fragment) requireActivity() else this as FragmentActivity
        return ViewModelProvider(activity)[EventViewModel::class.java]
    }

/**
 * Runs [onEvent] with the data of each event posted under [key] in this activity, until this
 * owner is destroyed. The owner's base (BaseActivity, BaseFragment, BaseDialogFragment, BaseCell)
 * already collects the events for it, so no second collector is started here.
 */
fun LifecycleOwner.observeEvent(key: Any = DEFAULT_EVENT, onEvent: (Bundle) -> Unit) {
    val model = eventViewModel
    model.addEventGetData(this, key to onEvent)
    if (collectingOwners.put(this, true) == null) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                model.clearEventGetData(owner)
                collectingOwners.remove(owner)
            }
        })
    }
}

/**
 * Hands [bundle] to the observers of [key] in this activity.
 */
fun LifecycleOwner.postEvent(key: Any = DEFAULT_EVENT, bundle: Bundle = Bundle()) {
    eventViewModel.setData(EventAction(key, bundle))
}
