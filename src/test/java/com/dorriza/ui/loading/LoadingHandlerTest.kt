/*
 * Tests the two loading dialogs. showLoading and hideLoading add and remove a LoadingFragment.
 * LoadingHandler.show, given a progress LiveData, adds an ExactLoadingFragment that follows the
 * progress value. At 100 it sets its returned LiveData to true and is removed.
 */
package com.dorriza.ui.loading

import androidx.lifecycle.MutableLiveData
import com.dorriza.ui.HostActivity
import com.dorriza.ui.ktx.hideLoading
import com.dorriza.ui.ktx.showLoading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoadingHandlerTest {

    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

    /**
     * Returns the first fragment of the given class in the activity's fragment manager, or null
     * once that fragment has been removed.
     */
    private fun shown(type: Class<*>) =
        activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }

    @Test
    fun infiniteLoadingShowsUntilHidden() {
        activity.showLoading()
        ShadowLooper.idleMainLooper()
        val loading = shown(LoadingFragment::class.java) as LoadingFragment
        assertTrue(loading.isDialogShowing())

        activity.hideLoading()
        ShadowLooper.idleMainLooper()
        assertNull(shown(LoadingFragment::class.java))
    }

    @Test
    fun exactLoadingEndsWithTrueWhenProgressReachesHundred() {
        val progress = MutableLiveData<Int>()
        val result = LoadingHandler.show(activity.supportFragmentManager, progress)!!
        val results = mutableListOf<Boolean?>()
        // Observed forever so that every value the result takes is recorded, not only the last
        // one.
        result.observeForever { results.add(it) }
        ShadowLooper.idleMainLooper()
        val loading = shown(ExactLoadingFragment::class.java) as ExactLoadingFragment

        // At 40 the progress bar shows 40 and the dialog stays up.
        progress.value = 40
        ShadowLooper.idleMainLooper()
        assertEquals(40, loading.progressBar?.progress)
        assertTrue(loading.isDialogShowing())

        progress.value = 100
        ShadowLooper.idleMainLooper()
        // The result starts empty (null) when the dialog is built and ends true.
        assertEquals(true, result.value)
        assertEquals(listOf(true), results.filterNotNull())
        assertNull(shown(ExactLoadingFragment::class.java))
    }
}
