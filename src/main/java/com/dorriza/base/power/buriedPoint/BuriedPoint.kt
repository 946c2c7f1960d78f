/*
 * Tracks page visits and events through a lazily created singleton and forwards them to
 * Config.buriedCallback. Open pages form a doubly linked chain of PagePoint nodes with currentPage
 * as the newest; startPage appends a node, and endPage removes the newest node with a matching
 * name. An optional mapCallback may turn nodes or view ids into reported names; otherwise the raw
 * name is used.
 */
package com.dorriza.base.power.buriedPoint

import android.content.Context
import android.view.View

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.dorriza.base.Config
import com.dorriza.base.R
import com.dorriza.base.ktx.localUserId
import com.dorriza.base.ktx.log
import com.dorriza.base.ktx.observeLifecycle
import com.dorriza.base.model.EventPoint
import com.dorriza.base.model.PagePoint

class BuriedPoint private constructor() {

    private var currentPage: PagePoint? = null
    private var mapCallback: BuriedPointMapCallback? = null

    companion object {
        private val lazyInstance = lazy {
            BuriedPoint()
        }

        private val instance: BuriedPoint by lazyInstance


        /**
         * Each resume starts a page and each pause ends one, named after the owner's simple class
         * name.
         */
        fun trackPage(owner: LifecycleOwner, params: Map<String, Any>? = null, pageFlag: Boolean = false) {
                // 页面可见时开始记录，不可见时结束记录
                owner.observeLifecycle(object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        instance.startPage(owner.javaClass.simpleName, params, pageFlag)
                    }

                    override fun onPause(owner: LifecycleOwner) {
                        instance.endPage(owner.javaClass.simpleName)
                    }
                })
        }


        fun endPage(name: String){
            instance.endPage(name)
        }


        fun startPage(name: String, params: Map<String, Any>? = null) {
            instance.startPage(name,params,false)
        }

        fun track(
            context: Context,
            id: Int? = null,
            name: String? = null,
            label: String? = null,
            params: Map<String, Any>? = null,
        ) {
            val userId = context.localUserId
            // user_id is added to a copy of params, replacing any user_id the caller supplied.
            val finalParams = if (params != null) {
                val m = params.toMutableMap()
                m["user_id"] = userId
                m
            } else {
                mapOf("user_id" to userId)
            }
            instance.track(context, id, name, label, finalParams)
        }


        fun trackView(view: View){
            trackViewWithParams(view)
        }

        fun trackViewWithParams(view: View,params: Map<String, Any>? = null){
            // Tags that are missing or are not Strings become null.
            val name = (view.getTag(R.id.buriedPoint) as? String)
            val label = (view.getTag(R.id.buriedPointLabel) as? String)
            track(view.context,view.id,name, label,params)
        }
        fun buildIdName(id: String, name: String): Map<String, Any> {
            return mapOf("id" to id, "name" to name)
        }

        fun setMapCallback(mapCallback: BuriedPointMapCallback) {
            instance.mapCallback = mapCallback
        }
    }


    private fun track(
        context: Context,
        id: Int?,
        name: String?,
        label: String?,
        params: Map<String, Any>?,
    ) {
        // Without a name, the id (or -1 when there is none) is mapped under "event"; a null or
        // blank result is only logged.
        val eventName = name ?: mapCallback?.mapPageId("event",id?:-1,null)

        if (eventName.isNullOrBlank()) {
            log("can't buriedPoint")
        } else {
            Config.buriedCallback?.onEvent(context, EventPoint(eventName, label, params))
        }


    }


    /**
     * Searches from page towards older nodes and returns null when nothing matches. Removing the
     * newest node only moves currentPage back and leaves its links in place; an inner node is
     * unlinked from both neighbours.
     */
    private fun removePage(name: String?, page: PagePoint?): PagePoint? {
        if (page == null) {
            return null
        }
        if (page?.name == name) {
            if (page == currentPage) {
                currentPage = currentPage?.prePagePoint
            } else {
                page!!.prePagePoint?.nextPagePoint = page.nextPagePoint
                page.nextPagePoint?.prePagePoint = page.prePagePoint
            }
            return page
        } else {
            return removePage(name, page?.prePagePoint)
        }
    }

    private fun endPage(name: String) {
        val page = removePage(name, currentPage)
        // mapCallback receives null when no page matched; the plain name is reported when the
        // mapping yields null or no callback is set.
        val pageTrack = mapCallback?.mapPageId("pageEnd", agrs = page)?:name
        Config.buriedCallback?.onPageEnd(pageTrack)
    }




    private fun startPage(name: String, params: Map<String,Any>?,pageFlag:Boolean) {
        val page = PagePoint(name, params,currentPage,null,pageFlag)
        currentPage=page
        // Back-links the previous node so that a later inner removal can reconnect both sides.
        page.prePagePoint?.nextPagePoint = page
        val pageTrack = mapCallback?.mapPageId("pageStart", agrs = currentPage)?:name

        Config.buriedCallback?.onPageStart(pageTrack)
    }
}
