package com.dorriza.app.ui.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

import com.dorriza.app.R
import com.dorriza.app.databinding.AppActivitySearchBinding
import com.dorriza.app.databinding.AppViewSearchTopBinding
import com.dorriza.base.ktx.clickHandler
import com.dorriza.base.ktx.color
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.decode
import com.dorriza.base.ktx.fragment
import com.dorriza.base.ktx.getFragmentOrNull
import com.dorriza.base.ktx.observe
import com.dorriza.base.ktx.sendEvent
import com.dorriza.base.ui.fragments.EmptyFragment
import com.dorriza.base.utils.HistoryHelper
import com.dorriza.base.utils.backPressed
import com.dorriza.base.utils.focus
import com.dorriza.ui.ktx.findView

abstract class BaseSearchActivity : Hilt_BaseSearchActivity() {
    val searchModel by viewModels<SearchModel>()
    val binding by dataBinding<AppActivitySearchBinding>(R.layout.app_activity_search)
    val containerView by findView(R.id.rlContainer)

    val history = HistoryHelper.create("searchHistory")

    var resultFragment: Fragment? = null
    var readyFragment: Fragment? = null
    var tipFragment: Fragment? = null

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)

        containerView?.setBackgroundColor(Color.TRANSPARENT)
        searchModel.keyword.observe(this) { onChanged ->
            attachSearch(onChanged)
        }

        val topLayout = binding.topLayout
        val topView = createTopView(topLayout)
        topLayout.addView(topView)
        if (topView != null) {
            topView.findViewById<View>(R.id.cancel).clickHandler {
                back.invoke(false)
            }
            topView.findViewById<View>(R.id.clear).clickHandler {
                searchModel.keyword.set("")
            }

            val et = topView.findViewById<EditText>(R.id.search)
            et.focus(500)

            et.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                }
                // Returning false leaves the IME action unconsumed.
                false
            })
        }
        readyFragment = attachFragment(readyFragment, "searchBef") {
            resolveReadyFragment(searchModel.readyPath)
        }
        val noReadyFragment = readyFragment == null

        val flContent = binding.searchLayout
        // Without a ready fragment, the search area is a translucent overlay, and tapping it
        // closes the screen.
        if (noReadyFragment) {
            flContent.background = ColorDrawable(color(R.color.app_search_tran_bg))
            flContent.foreground = ColorDrawable(color(R.color.app_search_tran_bg))
        } else {
            flContent.setBackgroundColor(color(R.color.background))
        }

        binding.searchLayout.clickHandler {
            if (readyFragment == null) {
                back.invoke(true)
            }
        }
    }

    // Back press first restores the ready fragment; only then closes the screen
    val back = backPressed {
        // While another fragment fills the search area, back swaps the ready fragment in again;
        // otherwise this callback is disabled first, so the onBackPressed call reaches the default
        // handling instead of looping back here.
        if (supportFragmentManager.findFragmentById(R.id.searchLayout) != readyFragment && null != readyFragment) {
            supportFragmentManager.commit {
                readyFragment?.let {
                    replace(R.id.searchLayout, it)
                }
            }
        } else {
            isEnabled = false
            onBackPressed()
        }
    }

    fun attachSearch(keyword: String?) {
        if (keyword.isNullOrEmpty()) {
            supportFragmentManager.commit {
                readyFragment?.let {
                    this.replace(R.id.searchLayout, it, "searchBef")
                }
                    ?: tipFragment?.let {
                        this.remove(it)
                    }
                    ?: resultFragment?.let {
                        this.remove(it)
                        resultFragment = null
                    }
            }
        } else {
            // The tip fragment is only tried while no result is shown, and the result fragment
            // only attaches when no tip fragment exists. With the default null
            // createCustomSearchFragment, typing goes straight to the result fragment.
            if (resultFragment == null) {
                tipFragment = attachFragment(tipFragment, "searchTip") {
                    createCustomSearchFragment()?.apply {
                        var param = bundleOf(
                            "searchKeyword" to keyword
                        )
                        // Existing arguments are kept, and the keyword from this call overwrites
                        // any earlier "searchKeyword".
                        arguments?.run {
                            putAll(param);
                            param = this;
                        }
                        arguments = param;
                    }
                }
            }

            if (tipFragment == null) {
                resultFragment = attachFragment(resultFragment, "searchResult") {
                    resolveResultFragment(searchModel.resultPath).apply {
                        var param = bundleOf(
                            "searchKeyword" to keyword,
                            "isInputting" to true
                        )
                        arguments?.run {
                            putAll(param);
                            param = this;
                        }
                        arguments = param;
                    }
                }
            }
        }
    }

    open fun resolveReadyFragment(targetPath: String?): Fragment? {
        val target = targetPath?.getFragmentOrNull()
        // An EmptyFragment result means the path did not resolve, so the default ready fragment is
        // used. A null path yields no ready fragment at all.
        return if (target is EmptyFragment) {
            fragment(DefSearchReadyFragment::class, null)
        } else {
            target
        }
    }

    open fun resolveResultFragment(targetPath: String?): Fragment {
        // With no resultPath, or one that does not resolve, this fixed route is tried.
        // SearchMoreResultFragment is the last fallback.
        val target = targetPath?.getFragmentOrNull()
            ?: "/app/search—more-result-page".getFragmentOrNull()
        return if (target is EmptyFragment) {
            fragment(SearchMoreResultFragment::class, null)
        } else {
            target
        }
    }

    open fun createCustomSearchFragment(): Fragment? {
        return null
    }

    fun attachFragment(
        fragment: Fragment?,
        tag: String,
        creator: () -> Fragment?
    ): Fragment? {
        // A passed-in fragment is reused untouched. A newly created one gets "location" = "search"
        // and then all intent extras, so an extra with the same key overrides it.
        val rf = fragment ?: creator()?.also {
            it.arguments = it.arguments ?: Bundle()
            it.arguments?.putString("location", "search")
            it.arguments?.putAll(
                intent.extras ?: Bundle()
            )
        }

        return rf?.let { f ->
            val existing = supportFragmentManager.findFragmentByTag(tag)
            // A fragment already attached under this tag is never replaced. The returned value is
            // that existing instance, not f.
            if (existing == null) {
                supportFragmentManager.commit {
                    replace(R.id.searchLayout, f, tag)
                }
            } else {
                // The fragment is already shown: hand it the new arguments as an event
                val params = f.arguments;
                val initParams = bundleOf("location" to "search")
                initParams.putAll(params)
                // The event's bundle starts with "location" = "search", and f's arguments are
                // merged over it.
                sendEvent("searchTarget", initParams)
            }
            existing ?: f
        }
    }

    open fun createTopView(parent: ViewGroup): View? {
        return DataBindingUtil.inflate<AppViewSearchTopBinding>(
            layoutInflater,
            R.layout.app_view_search_top,
            parent,
            false
        ).run {
            searchModel = this@BaseSearchActivity.searchModel
            root
        }
    }

    fun search() {
        val value = searchModel.keyword.get()
        // Any non-null keyword, including an empty one, is written to history before searching.
        value?.let {
            history.save(it)
        }
        resultFragment = attachFragment(resultFragment, "searchResult") {
            resolveResultFragment(searchModel.resultPath).apply {
                val param = bundleOf(
                    "searchKeyword" to value
                )
                // Earlier arguments are kept and the keyword is merged in. When there are none,
                // the keyword bundle becomes the arguments.
                arguments = arguments?.apply {
                    putAll(param)
                } ?: let {
                    param
                }
            }
        }
    }

    override fun onExtras(extras: Bundle, isNewInstance: Boolean) {
        super.onExtras(extras, isNewInstance)
        searchModel.resultPath = extras.getString("resultPath")?.decode()
        searchModel.readyPath = extras.getString("readyPath")?.decode()
    }

    companion object
}
