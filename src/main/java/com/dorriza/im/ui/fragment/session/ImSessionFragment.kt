package com.dorriza.im.ui.fragment.session

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.im.R

/**
 * The message tab page: a titled nav bar over the session page that the subclass creates for
 * tab index 0.
 */
abstract class ImSessionFragment : BaseFragment() {

    override val title: String?
        get() = getString(R.string.im_session_title)

    abstract fun createTabFragment(i: Int): Fragment

    override fun initContent(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.initContent(parent, savedInstanceState)
        val container = FrameLayout(parent.context)
        container.id = R.id.im_session_container
        parent.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A restored state brings the page back itself; it is added only on the first creation.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(container.id, createTabFragment(0))
                .commit()
        }
    }
}
