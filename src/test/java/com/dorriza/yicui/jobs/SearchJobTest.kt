/*
 * Drives the search page through AppRun: with privacy agreed it opens the page by its route and
 * fires the keyboard's search action on the box, first with no text and then with a query. It
 * checks which page follow returns and which texts that page shows. Reopening the search page from
 * the result page checks that the query is kept in the history.
 */
package com.dorriza.yicui.jobs

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.dorriza.base.ktx.setPrivacyAgreed
import com.dorriza.yicui.AppRun
import com.dorriza.yicui.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** Search shows results for a query and keeps it in the history; an empty query searches nothing. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SearchJobTest {
    private val run = AppRun()

    @Before fun setUp() { run.start() }
    @After fun tearDown() { run.stop() }

    @Test
    fun queryShowsResultsAndIsKeptInTheHistory() {
        run.app.setPrivacyAgreed(true)
        val page = run.open(run.launch(), "/app/search-page")
        val box = page.findViewById<EditText>(R.id.search)!!

        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // With an empty box the search action opens nothing, so follow still returns the search
        // page itself.
        assertSame(page, run.follow(page))

        box.setText("龙井")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = run.follow(page)
        // The results are awaited rather than read at once.
        assertTrue(run.await { "龙井茶" in run.texts(result) })
        // Not awaited, because the positive check above has already seen the list loaded.
        assertFalse("桂花糕" in run.texts(result))

        val again = run.open(result, "/app/search-page")
        assertTrue("龙井" in run.texts(again))
    }
}
