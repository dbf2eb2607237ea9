/*
 * Binds chat entries to a single row layout that switches between three states: a looping thinking
 * animation, an AI reply bubble with a speech animation, or a user bubble that can show a
 * sensitive-content notice. The full bind sets the visibility of every view on each call, because
 * row holders are reused across items. The payload bind re-decodes only the speech animation when
 * the first payload is R.id.svga_speech, so callers can change item.speaking without rebinding the
 * text. Taps on the speech animation go to the adapter's child-click listener.
 */
package com.sw.chatgpt.core.chat.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAParser.ParseCompletion
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.chatgpt.R
import com.sw.chatgpt.data.bean.ChatAIInfoBean

class ChatAdapter : BaseQuickAdapter<ChatAIInfoBean, BaseViewHolder>(R.layout.item_chat_ai_info) , LoadMoreModule {

    init {
        addChildClickViewIds(R.id.svga_speech)
    }

    override fun convert(holder: BaseViewHolder, item: ChatAIInfoBean) {
        val userContent = holder.getView<ConstraintLayout>(R.id.cl_user_content)
        val aiContent = holder.getView<ConstraintLayout>(R.id.cl_ai_content)

        val tvAiContent = holder.getView<TextView>(R.id.tv_ai_content)
        val tvUserContent = holder.getView<TextView>(R.id.tv_user_content)
        val svgaSpeech = holder.getView<SVGAImageView>(R.id.svga_speech)
        val svgaChatThinking = holder.getView<SVGAImageView>(R.id.svga_chat_thinking)
        val tvSensitive = holder.getView<TextView>(R.id.tv_sensitive)

        // isThinking is checked first, so a thinking entry hides both bubbles whatever its isAi,
        // isSensitive or content values are.
        if (item.isThinking) {
            userContent.visibility = View.GONE
            aiContent.visibility = View.GONE
            svgaSpeech.visibility = View.GONE
            svgaChatThinking.visibility = View.VISIBLE
            tvSensitive.visibility = View.GONE

            // Each bind creates a parser and decodes the asset again. Decoding finishes later, so
            // the animation is only attached and started inside onComplete.
            val parser = SVGAParser(context)
            parser.decodeFromAssets("ai_thinking.svga", object : ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaChatThinking.videoItem = videoItem
                    svgaChatThinking.startAnimation()
                    // In SVGA a loops value of 0 means the animation repeats without end.
                    svgaChatThinking.loops = 0
                }

                override fun onError() {

                }
            })
        } else {
            svgaChatThinking.visibility = View.GONE
            if (item.isAi) {
                userContent.visibility = View.GONE
                aiContent.visibility = View.VISIBLE
                tvAiContent.text = item.content
                svgaSpeech.visibility = View.VISIBLE
                tvSensitive.visibility = View.GONE


                val parser = SVGAParser(context)
                // Decoding on every AI bind gives a reused holder the speech animation state that
                // matches this item's speaking flag, not the previous item's.
                parser.decodeFromAssets("ai_speak.svga", object : ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        svgaSpeech.videoItem = videoItem
                        svgaSpeech.loops = 0
                        // This always shows frame 0, and playback starts only when item.speaking
                        // is true.
                        svgaSpeech.stepToFrame(0, item.speaking)
                    }

                    override fun onError() {

                    }
                })
            } else {

                // The sensitive notice appears only on user messages; the AI and thinking branches
                // always hide it.
                if (item.isSensitive) {
                    tvSensitive.visibility = View.VISIBLE
                } else {
                    tvSensitive.visibility = View.GONE
                }
                userContent.visibility = View.VISIBLE
                aiContent.visibility = View.GONE
                tvUserContent.text = item.content
                svgaSpeech.visibility = View.GONE
            }
        }
    }


    override fun convert(holder: BaseViewHolder, item: ChatAIInfoBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)


        // An empty payload list is a normal rebind handled by the other convert. Here the cast
        // requires the first payload to be an Int, and only an AI item with a matching id
        // re-decodes.
        if (payloads.isNotEmpty()) {
            val svgaSpeech = holder.getView<SVGAImageView>(R.id.svga_speech)
            //更新UI
            if ((payloads[0] as Int) == R.id.svga_speech && item.isAi) {
                val parser = SVGAParser(context)
                parser.decodeFromAssets("ai_speak.svga", object : ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        svgaSpeech.videoItem = videoItem
                        svgaSpeech.loops = 0
                        svgaSpeech.stepToFrame(0, item.speaking)
                    }

                    override fun onError() {

                    }
                })
            }
        }


    }



}
