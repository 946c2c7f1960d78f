/*
 * Checks BlockRepo against the stub server as user 1: blocking user 2 puts them on the first block
 * page, and removing the block leaves that page empty.
 */
package com.dorriza.user

import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.user.api.repo.AuthorRepo
import com.dorriza.user.api.repo.BlockRepo
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BlockRepoTest : UserStubTest() {

    @Test
    fun blockListAddsAndRemovesUser() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AuthorRepo(app).loginWithPassword("13800000000", "123456").await()
        val repo = BlockRepo(app)

        assertEquals(SUCCESS, repo.block(2L).await().status)
        // getBlockPage returns a flow; single() takes its one emission, page 1, which is read as a
        // list of blocked target ids.
        assertEquals(listOf(2L), repo.getBlockPage(1).single().getList()!!.map { it.targetId })

        assertEquals(SUCCESS, repo.removeBlock(2L).await().status)
        assertEquals(emptyList<Long>(), repo.getBlockPage(1).single().getList()!!.map { it.targetId })
    }
}
