/*
 * Shows incoming gift messages as stacked text banners and full-screen SVGA animations inside a
 * FrameLayout overlay. Both public entry points store the views and view model they are given,
 * then hand the message to dispatchGift, which splits multi-receiver messages into one message per
 * receiver and groups wrappers per sender in cacheMap. addGiftToList reuses an existing wrapper
 * when sender, receiver, gift id and count all match, so a repeated send replays on the same
 * banner. prepareGift then starts an SVGA animation and shows the banner, looking up the
 * receiver's name first when it is missing. activeGiftCount is shared by banner insertion, the
 * banner timer callback and layoutGiftView, which uses it to place each new banner lower.
 */
package com.draralor.android.ui.chat.view

import android.content.Context
import android.widget.FrameLayout
import com.draralor.android.App
import com.draralor.android.im.message.SendGiftMessage
import com.draralor.android.net.SealMicServiceVM
import com.draralor.android.resp.log
import com.draralor.android.view.AvatarChatMicView
import com.draralor.android.view.ChatHostAndGuestView
import com.draralor.android.view.CompChatGuestView
import app.chat.gift.GiftWrapBean
import com.brirotia.dialog.base.dp2px
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import g.p.a.b
import java.net.URL

class GiftContainerView(private val mContext: Context) : FrameLayout(mContext) {

    private val logTag = "GiftContainerView"
    /**
     * Keyed by senderUserId; each list holds that sender's wrappers, one per receiver, gift id and
     * count combination.
     */
    private val cacheMap: MutableMap<String, MutableList<GiftWrapBean>> = mutableMapOf()

    private var hostAndGuestView: ChatHostAndGuestView? = null
    private var guestView: CompChatGuestView? = null
    private var hostView: AvatarChatMicView? = null

    private var chatServiceVM: SealMicServiceVM? = null

    init {
        arrayListOf<GiftWrapBean>()
    }

    /**
     * With base 150dp, step 42dp and gap 10dp, the first banner gets topMargin 150 + 1*42 + 10 =
     * 202dp, the second 244dp.
     */
    private val stackOffsetStep = App.getInstance().dp2px(42f) // 每多一个向下偏移
    private val stackGap = App.getInstance().dp2px(10f)
    private val baseTopMargin = App.getInstance().dp2px(150f)
    /**
     * Raised when a banner is first attached and lowered in the banner's timer callback, never
     * below zero.
     */
    private var activeGiftCount = 0 // 当前已出现的礼物数量

    /**
     * Copies fields from the second argument into the first; currentReceiveUserName and
     * senderLevelImg are not copied, so each copy made in dispatchGift starts without a receiver
     * name and goes through the user-info lookup in prepareGift.
     */
    private fun copyGiftMessage(origin: SendGiftMessage, target: SendGiftMessage) {
        origin.senderUserId = target.senderUserId
        origin.senderUserName = target.senderUserName
        origin.senderUserPortraitUri = target.senderUserPortraitUri
        origin.giftId = target.giftId
        origin.giftCount = target.giftCount
        origin.giftName = target.giftName
        origin.giftUrl = target.giftUrl
        origin.isEject = target.isEject
    }

    private fun dispatchGift(message: SendGiftMessage) {
        log("$logTag  checkIfNeedCreateNewWrapBean cacheMap == $cacheMap")
        // Creates and registers an empty list on a sender's first gift, so giftsWrapBeans is
        // non-null on both branches.
        val giftsWrapBeans = if (cacheMap.containsKey(message.senderUserId).not()) {
            val list = mutableListOf<GiftWrapBean>()
            cacheMap[message.senderUserId] = list
            list
        } else {
            cacheMap[message.senderUserId]
        }

        val currentReceiverId = message.receiveUserIds
        // For "u1,u2" each id gets its own copy of the message, so each receiver gets a separate
        // wrapper and banner; a single id is written straight onto the incoming message.
        if (currentReceiverId.contains(",")) {
            val currentReceiverIds = currentReceiverId.split(",")
            currentReceiverIds.forEach { receiverId ->
                val tempMessage = SendGiftMessage()
                copyGiftMessage(tempMessage, message)
                tempMessage.currentReceiveUserId = receiverId
                addGiftToList(giftsWrapBeans, tempMessage)
            }
        } else {
            message.currentReceiveUserId = currentReceiverId
            addGiftToList(giftsWrapBeans, message)
        }
    }

    private fun addGiftToList(
        giftsWrapBeans: MutableList<GiftWrapBean>?,
        message: SendGiftMessage,
    ) {
        val findGiftWrapBean = giftsWrapBeans?.find {
            // Only an exact match on all four fields reuses a wrapper; sending the same gift with
            // a different count creates a new wrapper and banner.
            it.message.senderUserId == message.senderUserId && it.message.currentReceiveUserId == message.currentReceiveUserId && it.message.giftId == message.giftId && it.message.giftCount == message.giftCount
        }
        log("$logTag  checkIfNeedCreateNewWrapBean findGiftWrapBean == $findGiftWrapBean")
        if (findGiftWrapBean == null) {
            val gifeWarpBean = createGiftWrapBean(message)
            giftsWrapBeans?.add(gifeWarpBean)
            prepareGift(gifeWarpBean)
        } else {
            //prepare gift or show gift
            prepareGift(findGiftWrapBean)
        }
    }

    private fun createGiftWrapBean(message: SendGiftMessage): GiftWrapBean {
        log("$logTag  createGiftWrapBean")
        val giftTextView = GiftTextView(mContext)
        // The tag holds the receiver id so prepareGift can pick this view out of the wrapper's
        // list.
        giftTextView.tag = message.currentReceiveUserId
        val giftTextViews = arrayListOf<GiftTextView>()
        giftTextViews.add(giftTextView)
        return GiftWrapBean(message, giftTextViews)
    }

    //1.判断礼物orsvg
    private fun prepareGift(giftWrapBean: GiftWrapBean) {
        val message = giftWrapBean.message
        val giftTextViews = giftWrapBean.giftTextViews
        val giftUrl = message.giftUrl
        // giftUrl is comma-separated: index 0 is the banner image and index 1, if present, the
        // SVGA animation URL, e.g. "a.png,b.svga".
        val split = giftUrl.split(",")
        val svgIsEject = split.getOrNull(1)
        val currentReceiveUserId = message.currentReceiveUserId

        log("$logTag  prepare currentReceiveUserId = $currentReceiveUserId")
        // No SVGA plays when the receiver id is empty or the URL has no second part; the banner is
        // still shown below.
        if (currentReceiveUserId.isNullOrEmpty().not() && svgIsEject != null) {
            val isEject = message.isEject == 1
            showSVGImage(currentReceiveUserId, svgIsEject, isEject)
        }

        if (message.currentReceiveUserName.isNullOrEmpty().not()) {
            val giftTextView =
                giftTextViews.find {
                    it.tag == currentReceiveUserId
                }
            giftTextView?.let {
                showGiftTextView(it, message)
            }
        } else {
            // When chatServiceVM has not been set, no lookup runs and no banner is shown; the
            // fetched name is stored on the message, so later replays of the same wrapper skip
            // this lookup.
            chatServiceVM?.userInfo(currentReceiveUserId) { userInfo ->
                message.currentReceiveUserName = userInfo.userName
                val currentGitfTextView = giftTextViews.find {
                    it.tag == currentReceiveUserId
                }
                currentGitfTextView?.let {
                    showGiftTextView(it, message)
                }
            }
        }
    }

    private fun showGiftTextView(
        currentGitfTextView: GiftTextView,
        message: SendGiftMessage,
    ) {
        log("$logTag  prepare giftTextView = $currentGitfTextView")
        currentGitfTextView.also {
            // The timer callback only adjusts the stacking count; the banner itself is not removed
            // here.
            it.startComboTimer {
                activeGiftCount--
                if (activeGiftCount < 0) {
                    activeGiftCount = 0
                }
            }
            it.showGift(
                message.senderUserPortraitUri,
                message.senderUserName,
                message.currentReceiveUserName,
                message.giftUrl.split(",")[0],
                message.giftCount,
                message.senderLevelImg ?: ""
            )
        }

        // A banner already attached (a repeated combo) is updated in place and does not count
        // again or move.
        if (currentGitfTextView.parent == null) {
            // Incremented before layoutGiftView, so the first banner is already offset by one
            // step.
            activeGiftCount++
            layoutGiftView(currentGitfTextView)
            addView(currentGitfTextView)
        }
    }

    private fun layoutGiftView(giftTextView: GiftTextView) {
        val containerHeight = height
        val calculatedTop =
            baseTopMargin + (activeGiftCount * stackOffsetStep) + stackGap
        // height is the container's current pixel height and 300 is compared as raw pixels; once
        // the stack would get that close to the bottom, the banner falls back to baseTopMargin.
        val finalTopMargin = if (calculatedTop > containerHeight - 300) {
            baseTopMargin
        } else {
            calculatedTop
        }

        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = finalTopMargin
        }
        giftTextView.layoutParams = params
    }

    //2.开发执行Svg动画
    private fun showSVGImage(
        currentReceiverId: String?,
        svgIsEject: String,
        isEject: Boolean,
    ) {
        log("$logTag showSVGImage giftUrl = $svgIsEject userId = $currentReceiverId")
        // A malformed URL ends the animation path silently before any view is added.
        val svgaUrl = runCatching { URL(svgIsEject) }.getOrNull() ?: return
        val imageView = SVGAImageView(mContext)
        imageView.loops = 1 //set loop times
        // The SVGA view fills the container and is added before loading starts, so the load and
        // end callbacks can remove it from here.
        imageView.clearsAfterDetached = true
        addView(
            imageView, LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
        )
        SVGAParser(imageView.context).t(svgaUrl, SvgaLoadCallback(imageView))
        //2-1执行飞到麦上
        log("$logTag isEject $isEject")
        // hostAndGuestView takes priority; once onReceiveGift has set it, later handleMicGift
        // calls also take this branch because the field is never cleared.
        if (isEject && hostAndGuestView != null) {
            GiftHelper.playGiftToHostAndGuest(
                hostAndGuestView = hostAndGuestView!!,
                svgView = imageView,
                userId = currentReceiverId.orEmpty()
            ) {
                log("$logTag ifReceiverInMicFlyToMic onAnimEnd removeView")
                removeView(it)
            }
        } else if (isEject && guestView != null && hostView != null) {
            GiftHelper.playGiftToGuestOrHost(
                guestView!!, hostView!!,
                svgView = imageView,
                userId = currentReceiverId.orEmpty()
            ) {
                log("$logTag ifReceiverInMicFlyToMic onAnimEnd removeView")
                removeView(it)
            }
        } else {
            // Without the fly-to-mic path, removal is left to GiftSvgaCallback when the animation
            // finishes.
            imageView.callback = GiftSvgaCallback(imageView, this, svgIsEject, isEject, currentReceiverId)
        }
    }

    class SvgaLoadCallback(private val view: SVGAImageView) : SVGAParser.c {
        override fun a(videoItem: SVGAVideoEntity) {
            log("GiftContainerView setSVGImage onComplete")
            view.videoItem = videoItem
            view.v(0, true)
        }

        /**
         * On a load failure the view is detached so an empty full-screen view does not stay over
         * the chat.
         */
        override fun onError() {
            (view.parent as? FrameLayout)?.removeView(view)

        }

    }

    class GiftSvgaCallback(private val view: SVGAImageView, private val container: GiftContainerView, svgIsEject: String, isEject: Boolean, currentReceiverId: String?) : b {
        override fun b() {

        }

        override fun onPause() {

        }

        override fun a(frame: Int, percentage: Double) {

        }

        // animation finished: drop the SVGA view from the container
        override fun c() {
            log("${container.logTag} doOnEnd removeView")
            container.removeView(view)
        }
    }

    //1.开发接受礼物
    fun onReceiveGift(
        msg: SendGiftMessage,
        hostAndGuestView: ChatHostAndGuestView,
        chatServiceVM: SealMicServiceVM,
    ) {
        // The views and view model are kept in fields and reused by later gifts until replaced.
        this.hostAndGuestView = hostAndGuestView
        this.chatServiceVM = chatServiceVM
        log("${logTag}  onReceiveGift msg = ${msg}")
        dispatchGift(msg)
    }

    /**
     * Leaves hostAndGuestView untouched, so the guest and host views only take effect while that
     * field is still null.
     */
    fun handleMicGift(
        msg: SendGiftMessage,
        chatServiceVM: SealMicServiceVM,
        guestView: CompChatGuestView,
        hostView: AvatarChatMicView,
    ) {
        this.chatServiceVM = chatServiceVM
        this.guestView = guestView
        this.hostView = hostView
        dispatchGift(msg)
    }

}
