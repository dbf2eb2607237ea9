package com.sw.chatgpt.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object DialogHelper {
    @JvmStatic
    fun show(activity: FragmentActivity, dialog: DialogFragment) {
        show(activity.supportFragmentManager, dialog)
    }

    @JvmStatic
    fun show(fragment: Fragment, dialog: DialogFragment) {
        show(fragment.childFragmentManager, dialog)
    }

    /**
     * Adds the dialog under its class name. The commit is allowed after the host saved its state,
     * where DialogFragment.show would throw; a dialog already added is left alone.
     */
    private fun show(manager: FragmentManager, dialog: DialogFragment) {
        if (dialog.isAdded || manager.isDestroyed) return
        manager.beginTransaction().add(dialog, dialog.javaClass.name).commitAllowingStateLoss()
    }
}
