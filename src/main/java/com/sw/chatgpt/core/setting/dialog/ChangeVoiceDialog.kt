/*
 * Bottom-anchored, full-width dialog that offers two voice choices. Tapping either one sets the
 * voice name and speed on a synthesizer created in initView, saves the name through SpVoice,
 * passes it to the caller's listener and closes the dialog. setListener must be called before a
 * tap for the caller to receive the choice, because a null listener is skipped without notice.
 */
package com.sw.chatgpt.core.setting.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.iflytek.cloud.SpeechSynthesizer
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.listener.OnFastClickListener

class ChangeVoiceDialog :BaseDialogFragment(){
    private var listener: SingleParameterListener<String>? = null
    private var tvMale: TextView? = null
    private var tvFemale: TextView? = null
    private var speecher: SpeechSynthesizer? = null

    override fun getCanBack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.dialog_change_voice
    }

    override fun initView() {
        tvMale = view?.findViewById(R.id.tv_voice_male)
        tvFemale = view?.findViewById(R.id.tv_voice_female)
        // The synthesizer is created each time the view is set up, and its init callback ignores
        // the result code.
        speecher = SpeechSynthesizer.createSynthesizer(requireContext()) {}
    }

    override fun initListener() {
        tvMale?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                speecher?.setParameter("voice_name", "aisjiuxu")
                speecher?.setParameter("speed", "70")
                // Saving the name here is what outlasts the dialog, and the same string is then
                // handed to the listener.
                SpVoice.setVoice("aisjiuxu")
                listener?.onConfirm("aisjiuxu")
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }
        })
        tvFemale?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                speecher?.setParameter("voice_name", "xiaoyan")
                speecher?.setParameter("speed", "70")
                SpVoice.setVoice("xiaoyan")
                listener?.onConfirm("xiaoyan")
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }

    fun setListener(listener: SingleParameterListener<String>):ChangeVoiceDialog {
        this.listener = listener
        return this
    }

    override fun setWidth()=1.0f

    override fun setCancelable()=true

    override fun setGravity() = Gravity.BOTTOM

    override fun setCanceledOnTouchOutside() = true
}
