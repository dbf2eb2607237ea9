// Replacement (stand-in) for com.silas ToastUtil: short Android toasts on the application context.
package com.silas.toast

import android.view.Gravity
import android.widget.Toast
import com.sw.chatgpt.MyApplication

object ToastUtil {
    @JvmStatic
    fun show(msg: String?) {
        Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showAtCenter(msg: String?) {
        val toast = Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
