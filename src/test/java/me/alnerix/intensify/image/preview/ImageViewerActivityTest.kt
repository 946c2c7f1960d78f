package me.alnerix.intensify.image.preview

import android.content.Intent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import me.alnerix.intensify.image.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ImageViewerActivityTest {

    @Test
    fun opensOnTheGivenImageOfTheList() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val images = arrayListOf("a.jpg", "b.jpg", "c.jpg").map { dir.resolve(it).path }
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageViewerActivity::class.java)
            .putStringArrayListExtra("EXTRA_IMAGES", ArrayList(images))
            .putExtra("EXTRA_POSITION", 1)

        val activity = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val pager = activity.findViewById<ViewPager>(R.id.imageViewPager)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        assertEquals("2/3", activity.findViewById<TextView>(R.id.pageInfo).text.toString())
    }
}
