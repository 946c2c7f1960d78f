/*
 * Opens the tag manager as a dialog. It reads roleId and recordId from its arguments and places a
 * TagFragment carrying both ids into the content container.
 */
package com.dorriza.yicui.live.ui.dialog.tag

import android.os.Bundle
import android.view.ViewGroup
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.yicui.live.R
import com.dorriza.yicui.live.ui.dialog.tag.manager.TagFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TagManagerDialog : Hilt_TagManagerDialog() {
    init {
        setContentLayout(R.layout.dialog_tag_manager)
    }

    var roleId = 0L
        private set
    var recordId = 0L
        private set

    override fun initArguments(arguments: Bundle) {
        super.initArguments(arguments)
        // A missing key leaves the id at 0, and that 0 is passed on unchanged to the child
        // fragment.
        roleId = arguments.getLong("roleId", 0L)
        recordId = arguments.getLong("recordId", 0L)
    }

    override fun onCreateContentView(root: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(root, savedInstanceState)

        val listFrag = TagFragment::class.createFragment {

            putLong("roleId", roleId)
            putLong("recordId", recordId)

        }
        // replace swaps out any fragment already in the container, so it never ends up holding two
        // lists.
        childFragmentManager.beginTransaction().replace(R.id.content, listFrag).commit()

    }
}
