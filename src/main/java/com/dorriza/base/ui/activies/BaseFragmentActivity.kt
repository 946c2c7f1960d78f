/*
 * Hosts a single subclass-created fragment in the base layout's flContainer. onExtras keeps the
 * latest extras, and onContainerReady, reached during BaseActivity's initView after onExtras,
 * merges them into the fragment's arguments before replacing the container. Activity results
 * handled by the base class are then forwarded to that fragment.
 */
package com.dorriza.base.ui.activies

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorriza.base.R

abstract class BaseFragmentActivity : BaseActivity() {
    abstract fun createFragment(): Fragment?
    var extras: Bundle? = null
        private set
    private var currentFragment: Fragment? = null
    override fun onContainerReady(parent: ViewGroup, savedInstanceState: Bundle?) {
        currentFragment = createFragment()
        currentFragment?.apply {
            // Merge rule: existing argument keys absent from extras are kept, while duplicate keys
            // take the extras value.
            extras?.let {
                if (arguments == null) {
                    arguments = it
                } else {
                    arguments!!.putAll(it)
                }
            }
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.flContainer, this)
            fragmentTransaction.commit()
        }
    }

    override fun onExtras(extras: Bundle, isNewIntent: Boolean) {
        super.onExtras(extras, isNewIntent)
        // Also updated by onNewIntent, but by then the fragment already exists, so only later
        // readers see the new bundle.
        this.extras = extras
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after the base class has run its one-shot callback and result pass-back.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (currentFragment != null) {
            supportFragmentManager.beginTransaction().remove(currentFragment!!)
        }
        currentFragment = null
    }
}
