/*
 * Checks the number SexDialog passes to its callback: 2 for female and 1 for male, including when
 * a preset sex of 2 is overridden.
 */
package com.dorriza.ui.dialog

import com.dorriza.ui.HostActivity
import com.dorriza.ui.dialog.sex.SexDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SexDialogTest {

    /**
     * Shows the dialog in a fresh HostActivity, taps the chosen view and then confirm, and returns
     * what the callback got, or null if it never ran. Idling after showing creates the binding;
     * idling after confirm lets the callback fire.
     */
    private fun chooseIn(dialog: SexDialog, female: Boolean): Int? {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var chosen: Int? = null
        dialog.callback = { chosen = it }
        dialog.showDialog(activity.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        val binding = dialog.binding!!
        (if (female) binding.mFemale else binding.mMale).performClick()
        binding.mConfirm.performClick()
        ShadowLooper.idleMainLooper()
        return chosen
    }

    @Test
    fun handsBackFemaleWhenFemaleIsChosen() {
        assertEquals(2, chooseIn(SexDialog(), female = true))
    }

    @Test
    fun handsBackMaleWhenMaleIsChosenOverAGivenFemale() {
        val dialog = SexDialog().apply { sex = 2 }
        assertEquals(1, chooseIn(dialog, female = false))
    }
}
