/*
 * Runs a search screen that swaps fragments in the searchLayout container: a ready fragment before
 * any text is typed, an optional tip fragment while typing, and a result fragment. Text in
 * SearchModel.searchText drives attachSearch through an observer, and the keyboard's search action
 * runs search(), which saves history and attaches results. attachFragment builds each fragment
 * once, merges the intent extras into its arguments, and then either puts it in the container or,
 * when a fragment with that tag is already there, posts a "searchTarget" event. The resultPath and
 * readyPath values read in onExtras choose which fragments get built.
 */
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
import com.dorriza.base.ktx.buildRouteFragment
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.dataBindingDelegate
import com.dorriza.base.ktx.decode
import com.dorriza.base.ktx.getColorRes
import com.dorriza.base.ktx.observeField
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.setClickListener
import com.dorriza.base.ui.fragments.EmptyFragment
import com.dorriza.base.utils.HistoryHelper
import com.dorriza.base.utils.backPressed
import com.dorriza.base.utils.focus

abstract class BaseSearchActivity : Hilt_BaseSearchActivity() {
    val searchModel by viewModels<SearchModel>()
    val binding by dataBindingDelegate<AppActivitySearchBinding>(R.layout.app_activity_search)
    val containerView: View? by lazy { findViewById<View>(R.id.flContainer) }

    val history = HistoryHelper.create("searchHistory")

    /**
     * These fields keep the fragment instances so they are reused rather than rebuilt. Null means
     * that fragment has not been created or is not available.
     */
    var resultFragment: Fragment? = null
    var readyFragment: Fragment? = null
    var tipFragment: Fragment? = null

    override fun onContainerReady(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onContainerReady(parent, savedInstanceState)

        containerView?.setBackgroundColor(Color.TRANSPARENT)
        // The observer runs on every text change, including the clear button's empty string.
        searchModel.searchText.observeField(this) { onChanged ->
            attachSearch(onChanged)
        }

        val topLayout = binding.topLayout
        val topView = createSearchTopView(topLayout)
        topLayout.addView(topView)
        if (topView != null) {
            topView.findViewById<View>(R.id.cancel).setClickListener {
                back.invoke(false)
            }
            topView.findViewById<View>(R.id.clear).setClickListener {
                // Setting an empty string goes through the observer into attachSearch's empty
                // branch, which brings the ready fragment back.
                searchModel.searchText.set("")
            }

            val et = topView.findViewById<EditText>(R.id.search)
            et.focus(500)

            et.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                }
                // Returning false leaves the editor's default handling of the action in place.
                false
            })
        }
        // readyFragment stays null only when readyPath is null, because resolveReadyFragment
        // returns null only in that case.
        readyFragment = attachFragment(readyFragment, "searchBef") {
            resolveReadyFragment(searchModel.readyPath)
        }
        val noReadyFragment = readyFragment == null

        val flContent = binding.searchLayout
        // With no ready fragment the content area gets the translucent colour, and a tap on it
        // closes the screen.
        if (noReadyFragment) {
            flContent.background = ColorDrawable(getColorRes(R.color.app_search_tran_bg))
            flContent.foreground = ColorDrawable(getColorRes(R.color.app_search_tran_bg))
        } else {
            flContent.setBackgroundColor(getColorRes(R.color.background))
        }

        binding.searchLayout.setClickListener {
            if (readyFragment == null) {
                back.invoke(true)
            }
        }
    }

    // Back press first restores the ready fragment; only then closes the screen
    val back = backPressed {
        // If the container shows something other than an existing ready fragment, the press only
        // swaps the ready fragment back in. Otherwise the handler is disabled and the press is
        // passed on to onBackPressed.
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
        // The elvis chain acts on the first fragment that exists. A ready fragment is restored, or
        // else the tip is removed, or else the result is removed and forgotten. The result field
        // is not cleared when a ready fragment exists, so a later keyword reuses that result and
        // skips the tip.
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
            // The tip fragment is only tried while there is no result fragment. Because
            // createCustomSearchFragment returns null by default, the result fragment is attached
            // instead.
            if (resultFragment == null) {
                tipFragment = attachFragment(tipFragment, "searchTip") {
                    createCustomSearchFragment()?.apply {
                        var param = bundleOf(
                            "searchKeyword" to keyword
                        )
                        // Existing arguments take the keyword and are kept as the bundle;
                        // otherwise the new bundle is used.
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
        // A null path gives null. A path whose route cannot be built gives EmptyFragment, which is
        // replaced by DefSearchReadyFragment.
        val target = targetPath?.let { buildRouteFragment(it) ?: EmptyFragment() }
        return if (target is EmptyFragment) {
            DefSearchReadyFragment::class.createFragment(null)
        } else {
            target
        }
    }

    open fun resolveResultFragment(targetPath: String?): Fragment {
        // The lookup order is the given path, then the fixed route, then SearchMoreResultFragment.
        val target = targetPath?.let { buildRouteFragment(it) }
            ?: buildRouteFragment("/app/search—more-result-page") ?: EmptyFragment()
        return if (target is EmptyFragment) {
            SearchMoreResultFragment::class.createFragment(null)
        } else {
            target
        }
    }

    /**
     * This is a hook for subclasses that want a tip fragment while the user types.
     */
    open fun createCustomSearchFragment(): Fragment? {
        return null
    }

    fun attachFragment(
        fragment: Fragment?,
        tag: String,
        creator: () -> Fragment?
    ): Fragment? {
        // The creator runs only when no instance is kept. The intent extras are added after
        // "location", so an extra with the same key overwrites it.
        val rf = fragment ?: creator()?.also {
            it.arguments = it.arguments ?: Bundle()
            it.arguments?.putString("location", "search")
            it.arguments?.putAll(
                intent.extras ?: Bundle()
            )
        }

        return rf?.let { f ->
            val existing = supportFragmentManager.findFragmentByTag(tag)
            // With no tagged fragment the new one replaces the container. Otherwise the attached
            // instance is returned, so the field points at what is actually shown.
            if (existing == null) {
                supportFragmentManager.commit {
                    replace(R.id.searchLayout, f, tag)
                }
            } else {
                // The fragment is already shown: hand it the new arguments as an event
                val params = f.arguments;
                // "location" is set first, so the fragment's own arguments can override it.
                val initParams = bundleOf("location" to "search")
                initParams.putAll(params)
                postEvent("searchTarget", initParams)
            }
            existing ?: f
        }
    }

    open fun createSearchTopView(parent: ViewGroup): View? {
        return DataBindingUtil.inflate<AppViewSearchTopBinding>(
            layoutInflater,
            R.layout.app_view_search_top,
            parent,
            false
        ).run {
            // Binding the model lets the top layout read and write searchText.
            setSearchModel(this@BaseSearchActivity.searchModel)
            root
        }
    }

    fun search() {
        // Any non-null text is saved to history, including an empty string.
        val value = searchModel.searchText.get()
        value?.let {
            history.save(it)
        }
        // An existing result fragment is reused as is, and the creator is skipped.
        resultFragment = attachFragment(resultFragment, "searchResult") {
            resolveResultFragment(searchModel.resultPath).apply {
                val param = bundleOf(
                    "searchKeyword" to value
                )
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
        // The paths are kept in the view model, where resolveReadyFragment and
        // resolveResultFragment read them.
        searchModel.resultPath = extras.getString("resultPath")?.decode()
        searchModel.readyPath = extras.getString("readyPath")?.decode()
    }

    companion object
}
