/*
 * Runs one tag through adding, renaming and binding, with all the models built on one TagRepo over
 * the stub server whose live routes the init block installs. An add model saves the tag for role
 * 1, and a select model finds its id by name. An edit model renames the tag through that id, and
 * the repository binds it to user 2. A fresh select model must then show the tag as bound and
 * preselected.
 */
package com.dorriza.yicui.live

import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.live.LiveStubTest
import com.dorriza.stub.server.installYicuiLiveRoutes
import com.dorriza.yicui.live.api.TagRepo
import com.dorriza.yicui.live.model.form.LiveTagInfoForm
import com.dorriza.yicui.live.model.form.TagForm
import com.dorriza.yicui.live.ui.dialog.tag.addTag.AddTagModel
import com.dorriza.yicui.live.ui.dialog.tag.editTag.EditTagModel
import com.dorriza.yicui.live.ui.dialog.tag.selectTag.SelectTagModel
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TagTest : LiveStubTest() {

    init {
        server.installYicuiLiveRoutes()
    }

    @Test
    fun tagIsAddedEditedAndSelected() = runBlocking {
        val repo = TagRepo(app)
        val addModel = AddTagModel(app, repo).apply { roleId = 1 }
        assertEquals(SUCCESS, addModel.saveTag(TagForm("新客", 0, "manual", emptyList())).status)

        val selectModel = SelectTagModel(app, repo).apply { roleId = 1; userId = 2 }
        // single throws unless exactly one listed tag has this name, so a duplicate saved under it
        // fails the test here.
        val added = selectModel.getTagList().data!!.single { it.name == "新客" }

        val editModel = EditTagModel(app, repo).apply { tagId = added.id; recordId = 1 }
        assertEquals(SUCCESS, editModel.saveTag(TagForm("回头客", 1, "manual", emptyList())).status)
        assertEquals("回头客", editModel.fetchTag().data!!.name)

        assertEquals(SUCCESS, repo.addTagUser(LiveTagInfoForm(1, listOf(added.id), userId = 2)).status)
        val selected = SelectTagModel(app, repo).apply { roleId = 1; userId = 2 }
        val tag = selected.getTagList().data!!.single { it.id == added.id }
        assertTrue(tag.isBinding())
        assertEquals(listOf(added.id), selected.selectedIds)
        // The tag-user flow must emit exactly one page, holding user 2 alone.
        assertEquals(listOf(2L), editModel.pageTagUsers(1).single().getList()!!.map { it.targetId })
    }
}
