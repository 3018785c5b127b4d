/*
 * Builds the styled chat lines for gifts, user messages and welcomes in a TextView, mixing level
 * badges and gift icons with colored, sized and clickable text. Each apply function first loads
 * its images through Glide via loadLevelDrawable or loadScaledDrawable, and builds a
 * SpannableStringBuilder and assigns it to text only in the final callback. Text pieces are
 * appended one at a time and styled by setSpanForMatches, which searches the builder for a quoted
 * name or a fixed placeholder word. Image height follows CacheManager's chatTextSize, read fresh
 * in each callback, while scaleBitmap, scaleDrawable and drawableToBitmap do the pixel work.
 */
package com.draralor.android.ui.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.draralor.android.App
import com.draralor.android.R

import com.draralor.android.CacheManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.util.regex.Pattern

/**
 * Returns the wrapped bitmap itself when the drawable already holds one, so the caller shares it
 * with the drawable; any other drawable is rendered into a new bitmap of its intrinsic size.
 */
fun drawableToBitmap(drawable: Drawable?): Bitmap? {
    if (drawable == null) return null
    return if (drawable is BitmapDrawable) {
        drawable.bitmap
    } else try {
        // Drawables without an intrinsic size report -1, and createBitmap throws on a non-positive
        // width or height, which the catch turns into null. Non-opaque drawables get ARGB_8888 to
        // keep alpha, while opaque ones use the smaller RGB_565.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565,
        )
        val canvas = Canvas(bitmap)
        // A drawable's bounds start empty, so without this draw would paint nothing into the
        // bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        bitmap
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

// Loads the image and scales it to a height derived from the chat text size.
fun loadScaledDrawable(context: Context, url: String, onSuccess: (Drawable) -> Unit) {
    // A failed load delivers an empty (transparent) image, so the caller still sets its text.
    Glide.with(context).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
        // The 1x1 bitmap goes through the normal scaling path, so the placeholder becomes a
        // transparent square of the target height, for example 50x50 at chatTextSize 12.
        override fun onLoadFailed(errorDrawable: Drawable?) {
            onResourceReady(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), null)
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val cacheManager = CacheManager.getInstance()
            // The target height is chatTextSize / 12 * 50 pixels, so 12 gives 50 and 18 gives 75.
            // scaleBitmap keeps the aspect ratio, so the width follows.
            val newBitmap = scaleBitmap(resource, (cacheManager.chatTextSize / 12f) * 50f)
            val scaledDrawable = BitmapDrawable(context.resources, newBitmap)
            // ImageSpan sizes and draws the drawable from its bounds, so they are set to the
            // scaled bitmap's size.
            scaledDrawable.setBounds(
                0,
                0,
                scaledDrawable.intrinsicWidth,
                scaledDrawable.intrinsicHeight,
            )
            onSuccess(scaledDrawable)
        }
    })
}

/**
 * Delivers the level badge. With an empty levelImg, the bundled level_1 drawable is used unscaled,
 * and if it cannot be resolved, onSuccess is not called, so the caller never sets its text.
 * Otherwise the loaded image is scaled a second time.
 */
fun loadLevelDrawable(context: Context, levelImg: String, onSuccess: (Drawable) -> Unit) {
    if (levelImg.isEmpty()) {
        AppCompatResources.getDrawable(context, R.drawable.level_1)?.let { onSuccess(it) }
    } else {
        loadScaledDrawable(context, levelImg) {
            val cacheManager = CacheManager.getInstance()
            // This pass truncates chatTextSize to an Int first. At 15.5, loadScaledDrawable gives
            // about 64.6 px, and this pass gives 15 * 50 / 12 = 62.5 px.
            val d = scaleDrawable(it, cacheManager.chatTextSize.toInt() * 50f / 12f)
            d?.let { onSuccess(it) }
        }
    }
}

fun TextView.applyGiftStyle(
    senderName: String,
    receiverName: String,
    giftIcon: String,
    senderLevelImg: String,
    receiverLevelImg: String,
    giftName: String,
    giftCount: String,
    onSenderNameClick: () -> Unit,
    onReceiverNameClick: () -> Unit,
) {
    // LinkMovementMethod routes touches on the text to its ClickableSpans; without it, the name
    // callbacks never fire.
    movementMethod = LinkMovementMethod.getInstance()
    // The text is set only once all three images have loaded. An empty level image gives the
    // bundled level_1 drawable at once; an image that fails to load is left blank.
    loadLevelDrawable(context, senderLevelImg) { senderLevelImgView ->
        loadLevelDrawable(context, receiverLevelImg) { receiverLevelImgView ->
            loadScaledDrawable(context, giftIcon) { giftIconView ->
                val cacheManager = CacheManager.getInstance()
                // Truncated to Int for AbsoluteSizeSpan, whose second argument true reads the size
                // as dip rather than pixels.
                val textSize: Int = cacheManager.chatTextSize.toInt()
                val spannableStringBuilder = SpannableStringBuilder()
                // Texts from users are matched literally
                val senderNameRegx = Pattern.quote(senderName)
                val receiverNameRegx = Pattern.quote(receiverName)
                val giftNameRegx = Pattern.quote(giftName)
                val giftCountRegx = Pattern.quote(giftCount)

                // Placeholder words are appended and then covered by image spans
                spannableStringBuilder.append("senderLevelIcon")
                spannableStringBuilder.setSpanForMatches(
                    "senderLevelIcon",
                    ImageSpan(senderLevelImgView, DynamicDrawableSpan.ALIGN_CENTER),
                )

                spannableStringBuilder.append(" ${senderName}")
                spannableStringBuilder.setSpanForMatches(
                    senderNameRegx,
                    object : ClickableSpan() {
                        override fun onClick(p0: View) {
                            onSenderNameClick()
                        }

                        // Replaced without calling super, so ClickableSpan's link color and
                        // underline are not applied and the name's color comes only from the
                        // ForegroundColorSpan set next.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    },
                )
                spannableStringBuilder.setSpanForMatches(
                    senderNameRegx,
                    ForegroundColorSpan(Color.WHITE),
                )
                spannableStringBuilder.setSpanForMatches(
                    senderNameRegx,
                    AbsoluteSizeSpan(textSize, true),
                )

                // Two spaces on each side pad the fixed word between the sender and receiver
                // parts; only the word itself is matched for color and size.
                spannableStringBuilder.append("  打赏  ")
                spannableStringBuilder.setSpanForMatches(
                    "打赏",
                    ForegroundColorSpan(Color.parseColor("#C600FF")),
                )
                spannableStringBuilder.setSpanForMatches(
                    "打赏",
                    AbsoluteSizeSpan(textSize, true),
                )

                spannableStringBuilder.append("receiverLevelIcon")
                spannableStringBuilder.setSpanForMatches(
                    "receiverLevelIcon",
                    ImageSpan(receiverLevelImgView, DynamicDrawableSpan.ALIGN_CENTER),
                )

                spannableStringBuilder.append(" ${receiverName}")
                spannableStringBuilder.setSpanForMatches(
                    receiverNameRegx,
                    object : ClickableSpan() {
                        override fun onClick(p0: View) {
                            onReceiverNameClick()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    },
                )
                spannableStringBuilder.setSpanForMatches(
                    receiverNameRegx,
                    ForegroundColorSpan(Color.WHITE),
                )
                spannableStringBuilder.setSpanForMatches(
                    receiverNameRegx,
                    AbsoluteSizeSpan(textSize, true),
                )

                // The padding spaces separate the icon from the receiver name before it and the
                // gift name after it.
                spannableStringBuilder.append("  giftIcon  ")
                spannableStringBuilder.setSpanForMatches(
                    "giftIcon",
                    ImageSpan(giftIconView, DynamicDrawableSpan.ALIGN_CENTER),
                )
                spannableStringBuilder.setSpanForMatches(
                    "giftIcon",
                    AbsoluteSizeSpan(textSize, true),
                )

                spannableStringBuilder.append(giftName)
                spannableStringBuilder.setSpanForMatches(
                    giftNameRegx,
                    ForegroundColorSpan(Color.parseColor("#f74589")),
                )
                spannableStringBuilder.setSpanForMatches(
                    giftNameRegx,
                    AbsoluteSizeSpan(textSize, true),
                )

                // Only the letter x is styled; the surrounding spaces keep it apart from the gift
                // name and count.
                spannableStringBuilder.append("  x ")
                spannableStringBuilder.setSpanForMatches(
                    "x",
                    ForegroundColorSpan(android.graphics.Color.WHITE),
                )
                spannableStringBuilder.setSpanForMatches(
                    "x",
                    AbsoluteSizeSpan(textSize, true),
                )

                spannableStringBuilder.append(giftCount)
                spannableStringBuilder.setSpanForMatches(
                    giftCountRegx,
                    ForegroundColorSpan(Color.WHITE),
                )
                spannableStringBuilder.setSpanForMatches(
                    giftCountRegx,
                    AbsoluteSizeSpan(textSize, true),
                )
                // Assigned only here, inside the innermost of three nested load callbacks, so the
                // view's text stays unchanged until the sender badge, receiver badge and gift icon
                // have all been delivered in that order.
                text = spannableStringBuilder
            }
        }
    }
}

/**
 * Shows a level badge followed by a space and the clickable white user name, set as text once the
 * badge is delivered.
 */
fun TextView.applyMsgSenderStyle(
    userName: String,
    levelImg: String,
    onUserNameClick: () -> Unit,
) {
    movementMethod = LinkMovementMethod.getInstance()
    loadLevelDrawable(context, levelImg) { levelImgView ->
        val cacheManager = CacheManager.getInstance()
        val textSize: Int = cacheManager.chatTextSize.toInt()
        val spannableStringBuilder = SpannableStringBuilder()
        // Texts from users are matched literally
        val userNameRegx = Pattern.quote(userName)

        // Placeholder word that the ImageSpan covers with the badge.
        spannableStringBuilder.append("levelIcon")
        spannableStringBuilder.setSpanForMatches(
            "levelIcon",
            ImageSpan(levelImgView, DynamicDrawableSpan.ALIGN_CENTER),
        )

        spannableStringBuilder.append(" $userName")
        spannableStringBuilder.setSpanForMatches(
            userNameRegx,
            object : ClickableSpan() {
                override fun onClick(p0: View) {
                    onUserNameClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
        )
        spannableStringBuilder.setSpanForMatches(
            userNameRegx,
            ForegroundColorSpan(android.graphics.Color.WHITE),
        )
        spannableStringBuilder.setSpanForMatches(
            userNameRegx,
            AbsoluteSizeSpan(textSize, true),
        )
        text = spannableStringBuilder
    }
}

// Sets the span on every match of regx.
fun SpannableStringBuilder.setSpanForMatches(regx: String, span: Any): SpannableStringBuilder {
    // regx is compiled as a regular expression, so callers pass user text through Pattern.quote
    // and fixed placeholders as plain words with no special characters.
    val pattern = Pattern.compile(regx)
    // The matcher scans everything appended so far, not only the latest piece, so a pattern also
    // hits earlier text containing it. For this reason, each call follows the append of its own
    // piece.
    val match = pattern.matcher(this)
    while (match.find()) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended directly after a match, such as the next
        // piece, from being pulled into the span.
        setSpan(span, match.start(), match.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

/**
 * Builds the welcome line: the fixed white word, the level badge, the purple clickable user name,
 * then the content in white. Unlike the other styles, no space separates the badge from the name.
 */
fun TextView.applyWelcomeStyle(
    userName: String,
    content: String,
    levelImg: String,
    onUserNameClick: () -> Unit,
) {
    movementMethod = LinkMovementMethod.getInstance()
    loadLevelDrawable(context, levelImg) { levelImgView ->
        val cacheManager = CacheManager.getInstance()
        val textSize: Int = cacheManager.chatTextSize.toInt()
        val spannableStringBuilder = SpannableStringBuilder()
        // Texts from users are matched literally
        val userNameRegx = Pattern.quote(userName)
        val contentRegx = Pattern.quote(content)

        // The trailing space separates the fixed word from the badge placeholder that follows.
        spannableStringBuilder.append("欢迎 ")
        spannableStringBuilder.setSpanForMatches(
            "欢迎",
            ForegroundColorSpan(android.graphics.Color.WHITE),
        )
        spannableStringBuilder.setSpanForMatches(
            "欢迎",
            AbsoluteSizeSpan(textSize, true),
        )

        spannableStringBuilder.append("levelIcon")
        spannableStringBuilder.setSpanForMatches(
            "levelIcon",
            ImageSpan(levelImgView, DynamicDrawableSpan.ALIGN_CENTER),
        )

        spannableStringBuilder.append(userName)
        spannableStringBuilder.setSpanForMatches(
            userNameRegx,
            object : ClickableSpan() {
                override fun onClick(p0: View) {
                    onUserNameClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
        )
        spannableStringBuilder.setSpanForMatches(
            userNameRegx,
            ForegroundColorSpan(Color.parseColor("#C600FF")),
        )
        spannableStringBuilder.setSpanForMatches(
            userNameRegx,
            AbsoluteSizeSpan(textSize, true),
        )

        // content is padded with two spaces in front and one behind; only the quoted content text
        // receives color and size.
        spannableStringBuilder.append("  $content ")
        spannableStringBuilder.setSpanForMatches(
            contentRegx,
            ForegroundColorSpan(android.graphics.Color.WHITE),
        )
        spannableStringBuilder.setSpanForMatches(
            contentRegx,
            AbsoluteSizeSpan(textSize, true),
        )
        text = spannableStringBuilder
    }
}

/**
 * Scales both axes by heightF / height so the result is heightF tall with the same aspect ratio. A
 * 100x200 bitmap with heightF 50 gets scale 0.25 and comes out 25x50.
 */
fun scaleBitmap(bitmap: Bitmap?, heightF: Float): Bitmap? {
    if (bitmap == null) {
        return null
    }
    val width = bitmap.width
    val height = bitmap.height
    val scale = heightF / height
    val matrix = Matrix()
    matrix.postScale(scale, scale)
    // The last argument enables filtering, which smooths the result whenever the scale is not 1.
    return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
}

/**
 * Converts the drawable to a bitmap, rescales it and wraps it again using the application's
 * resources, since no Context is passed. Bounds are set so ImageSpan can size it, as in
 * loadScaledDrawable.
 */
fun scaleDrawable(drawable: Drawable?, heightF: Float): Drawable? {
    if (drawable == null) {
        return null
    }
    val bitmap = drawableToBitmap(drawable)
    val newBitmap = scaleBitmap(bitmap, heightF)
    val scaledDrawable = BitmapDrawable(App.getInstance().resources, newBitmap)
    scaledDrawable.setBounds(0, 0, scaledDrawable.intrinsicWidth, scaledDrawable.intrinsicHeight)
    return scaledDrawable
}
