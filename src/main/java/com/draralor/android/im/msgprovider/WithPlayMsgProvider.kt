/*
 * Shows a chat message carrying profile details (avatar, name, age, label) and a voice clip, and
 * plays the clip through the shared player from getPlayer(). Binding wires a click on the sound
 * row to togglePlayback, which loads, pauses or resumes the item and swaps the row's icons. The
 * provider keeps the icon views of the last toggled row, so a later toggle or the end-of-playback
 * listener can set them back to idle. One lazily built listener object is removed and re-added
 * before each start, so repeated starts do not stack duplicate registrations.
 */
package com.draralor.android.im.msgprovider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.draralor.android.R
import com.draralor.android.im.message.WithPlayTeacherInfoMessage
import com.draralor.android.resp.log
import com.draralor.android.resp.toast
import com.draralor.android.ui.chat.getPlayer
import com.draralor.android.zutils.loadGif
import com.draralor.android.zutils.loadImage
import com.draralor.android.zutils.setOnLimitClickListener
import com.google.android.exoplayer2.MediaItem
import de.hdodenhof.circleimageview.CircleImageView
import com.google.android.exoplayer2.Player
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * 同玩信息消息
 */
class WithPlayMsgProvider : BaseMessageItemProvider<WithPlayTeacherInfoMessage>() {

  /**
   * Built once, so togglePlayback always removes and adds the same listener object.
   */
  private val listener by lazy {
    object : Player.EventListener {
      override fun onPlaybackStateChanged(state: Int) {
        // 播放结束：回到开头并暂停，恢复图标
        if (state == 4) {
          // The reset only runs while an item is loaded, and it targets the icons of the row
          // toggled last.
          if (getPlayer()?.currentMediaItem != null) {
            getPlayer()?.seekTo(0)
            getPlayer()?.pause()
            loadImage(activePlayIcon, R.drawable.ic_play_g)
            loadImage(activePauseIcon, R.drawable.ic_play_main_green)
          }
        }
      }
    }

  }
  /**
   * Overwritten on every bind, so they hold the views of the row bound most recently.
   */
  private var pauseIcon: ImageView? = null
  private var playIcon: ImageView? = null
  /**
   * Set at the end of each toggle, so a later switch or playback end can set that row back to idle
   * icons.
   */
  private var activePauseIcon: ImageView? = null
  private var activePlayIcon: ImageView? = null


  /**
   * The item layout draws its own card, so the portrait and the bubble are turned off.
   */
  init {
    mConfig.showPortrait = false
    mConfig.showContentBubble = false
    mConfig.centerInHorizontal = false
  }

  override fun bindMessageContentViewHolder(
    holder: ViewHolder,
    parentHolder: ViewHolder,
    messageContent: WithPlayTeacherInfoMessage?,
    uiMessage: UiMessage,
    i: Int,
    list: List<UiMessage>,
    listener: IViewProviderListener<UiMessage>
  ) {
    log("WithPlayMsgProvider bindMessageContentViewHolder")
    // Hides the parent's default message and tag containers, so only this layout's content is
    // visible.
    parentHolder.getView<RelativeLayout>(R.id.rc_msg)?.visibility= View.GONE
    parentHolder.getView<RelativeLayout>(R.id.rc_tag_layout)?.visibility=View.GONE
    holder.getView<CircleImageView>(R.id.img_user_avatar)?.run {
        loadImage(this, messageContent?.getAvatarImageUrl())
    }

    holder.getView<TextView>(R.id.txv_nick_name)?.text=messageContent?.getName()
    // When the content is null, the text reads "null", because toString is called on the null
    // result.
    holder.getView<TextView>(R.id.tv_age)?.text=messageContent?.getAge().toString()
    holder.getView<TextView>(R.id.tv_level)?.text=messageContent?.getPwLabel()

    // When the content or its voice URL is null, a fixed URL is used, so a media item is always
    // built.
    val voiceUrl=messageContent?.getVoiceUrl()?:"http://media.example/record/20210511/74dffddcd5b1fa250b551abf893d4d38.mp3"
    val item : MediaItem = MediaItem.fromUri(voiceUrl)

    playIcon=holder.getView<ImageView>(R.id.img_voice_play)
    pauseIcon=holder.getView<ImageView>(R.id.img_voice_pause)
    val llSoundSelect=holder.getView<LinearLayout>(R.id.ll_sound_select)

    // The lambda keeps this bind's item, but it reads the icon fields when clicked, not when
    // bound.
    llSoundSelect?.setOnLimitClickListener {
      togglePlayback(item,playIcon,pauseIcon)
    }

  }

  override fun getSummarySpannable(context: Context?, messageContent: WithPlayTeacherInfoMessage?): Spannable {
    log("WithPlayMsgProvider getSummarySpannable")
    // A null content or name gives the summary text "null".
    return SpannableString(messageContent?.getName().toString())
  }


  override fun onItemClick(
    holder: ViewHolder,
    messageContent: WithPlayTeacherInfoMessage?,
    uiMessage: UiMessage,
    i: Int,
    list: List<UiMessage>,
    listener: IViewProviderListener<UiMessage>
  ): Boolean {
    toast("点我干哈？")
    return false
  }

  /**
   * If the current media item is not this item, the item is loaded and the animated icon shown. If it is
   * playing, it pauses and the idle icons come back. Otherwise the listener is passed in and it plays.
   */
  fun togglePlayback(item: MediaItem, playIcon:ImageView?, pauseIcon:ImageView?) {
    val player= getPlayer()
    if (player==null){
      return
    }
    // Example: a first click on row A loads it, a second pauses it, and a third resumes it.
    // Clicking row B while A plays sends the player here, which resets A's icons and loads B.
    if (player.currentMediaItem != item) {
      loadImage(activePlayIcon, R.drawable.ic_play_g)
      loadImage(activePauseIcon, R.drawable.ic_play_main_green)
      player.removeListener(listener)
      player.addListener(listener)
      player.setMediaItem(item)
      player.prepare()
      player.play()
      loadImage(playIcon, R.drawable.ic_play_p)
      loadGif(pauseIcon, R.drawable.gif_sound_play)
    } else if (player.isPlaying == true) {
      player.pause()
      loadImage(playIcon, R.drawable.ic_play_g)
      loadImage(pauseIcon, R.drawable.ic_play_main_green)
    } else {
      // Attaches the listener again before resuming, so the end-of-playback reset still fires.
      player.removeListener(listener)
      player.addListener(listener)
      player.play()
      loadImage(playIcon, R.drawable.ic_play_p)
      loadGif(pauseIcon, R.drawable.gif_sound_play)
    }
    // Runs after all three branches, so the row just toggled becomes the one to reset.
    activePlayIcon = playIcon
    activePauseIcon = pauseIcon
  }

  /**
   * Only WithPlayTeacherInfoMessage content is shown by this provider.
   */
  override fun isMessageViewType(messageContent: MessageContent): Boolean {
    return messageContent is WithPlayTeacherInfoMessage
  }

 override fun onCreateMessageContentViewHolder(
   parent: ViewGroup,
   viewType: Int
 ): ViewHolder {
   log("WithPlayMsgProvider onCreateMessageContentViewHolder")
   // Inflated with attachToRoot false, so the list adapter attaches the view itself.
   val view = LayoutInflater.from(parent.context).inflate(R.layout.item_with_play_teacher_info, parent, false)
   return ViewHolder.createViewHolder(parent.context, view)
 }
}
