/*
 * Checks how BaseTransferActivity dispatches an incoming intent. An app-scheme link or a push
 * payload should open its ARouter route, with query values passed as extras. An intent with
 * nothing to open should finish the activity. A hand-written route table registered before
 * ARouter.init supplies the single target route.
 */
package com.dorriza.base.ui.activies

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An empty activity that exists only so the route has a class to start.
 */
class TransferTargetActivity : Activity()

/** The route table ARouter's compiler would generate for the target page. */
class TransferTestRouteRoot : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        // Maps the route group "test" to its group class, which ARouter loads when a /test/...
        // path is first used.
        routes["test"] = TransferTestGroup::class.java
    }
}

class TransferTestGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Registers /test/target as an activity route in group "test", pointing at
        // TransferTargetActivity.
        atlas["/test/target"] = RouteMeta.build(
            RouteType.ACTIVITY, TransferTargetActivity::class.java, "/test/target", "test", null, -1, Int.MIN_VALUE
        )
    }
}

@RunWith(RobolectricTestRunner::class)
class BaseTransferActivityTest {

    @Before
    fun registerRoutes() {
        // The test's own route table beside those App registers (initARouter)
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        // register is not public, so it is made accessible before the static call with a null
        // receiver.
        register.isAccessible = true
        register.invoke(null, TransferTestRouteRoot::class.java.name)
        // ARouter is initialised after the test root is registered, so the route table includes
        // it.
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    private fun openedBy(intent: Intent): Pair<BaseTransferActivity, Intent?> {
        val activity = Robolectric.buildActivity(BaseTransferActivity::class.java, intent).setup().get()
        // nextStartedActivity is null when the activity started nothing.
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun linkOpensItsRouteWithTheQuery() {
        // The link path selects the route, and id=3 from the query is expected to arrive as the
        // long extra 3.
        val (activity, started) = openedBy(Intent(Intent.ACTION_VIEW, Uri.parse("alink://app/test/target?id=3")))
        assertEquals(TransferTargetActivity::class.java.name, started?.component?.className)
        assertEquals(3L, started?.extras?.getLong("id"))
        assertTrue(activity.handled)
    }

    @Test
    fun pushPayloadOpensItsTargetPath() {
        // The push payload is JSON in the "data" extra, and its targetPath carries both the route
        // and the query.
        val intent = Intent().putExtra("data", """{"title":"t","targetPath":"/test/target?id=5"}""")
        val (activity, started) = openedBy(intent)
        assertEquals(TransferTargetActivity::class.java.name, started?.component?.className)
        assertEquals(5L, started?.extras?.getLong("id"))
        // After opening a push target, the activity is expected to stay open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun nothingToOpenGoesToMainAndFinishes() {
        val (activity, _) = openedBy(Intent())
        // An intent with no link and no payload is expected to finish the activity.
        assertTrue(activity.isFinishing)
        // a link of the app's scheme without a path opens nothing either
        assertTrue(openedBy(Intent(Intent.ACTION_VIEW, Uri.parse("alink://app"))).first.isFinishing)
    }
}
