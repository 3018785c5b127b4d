/*
 * Edits the logged-in user's avatar, nickname and sex through EditUserInfoAct and its two child
 * screens, ModifyNameAct and ModifySexAct. Each child is built from the intent the parent started
 * and saved through its title bar. The test checks every change in user 1's store row. A final
 * pause and resume of the parent checks that the labels show the stored values.
 */
package com.draralor.android.ui.setting

import android.widget.TextView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import com.draralor.android.view.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditUserInfoActTest {

    /**
     * Saves by tapping the first child of the TitleBar's container. Both child screens are saved
     * through this same tap.
     */
    private fun save(act: android.app.Activity) =
        click(act.requireViewById<TitleBar>(R.id.titleBar).titleBarBinding.container.getChildAt(0))

    @Test
    fun changeAvatarNicknameAndSex() {
        val store = AppServer.start().store
        AppServer.logIn()
        // user is the store's row object, so the waits below see the server's later writes to it.
        val user = store.find("users", "id", 1)
        val edit = Robolectric.buildActivity(EditUserInfoAct::class.java).setup()
        val act = edit.get()
        waitUntil { act.requireViewById<TextView>(R.id.tvName).text == "测试玩家" }
        assertEquals("男", act.requireViewById<TextView>(R.id.tvSex).text)

        // pickPicture wraps the avatar tap so the picture choice that the tap opens gets an
        // answer. The upload counts as done once the thumb ends in .jpg.
        AppServer.pickPicture(act) { click(act.binding.ivAvatar) }
        waitUntil { user.get("thumb")?.asString?.endsWith(".jpg") == true }

        click(act.requireViewById(R.id.tvName))
        // Built from the parent's started intent, so the name screen gets the extras the parent
        // sent.
        val name = Robolectric.buildActivity(ModifyNameAct::class.java, shadowOf(act).nextStartedActivity).setup().get()
        name.requireViewById<TextView>(R.id.edName).text = "新昵称"
        save(name)
        waitUntil { user.get("nickname").asString == "新昵称" }

        click(act.requireViewById(R.id.tvSex))
        val sex = Robolectric.buildActivity(ModifySexAct::class.java, shadowOf(act).nextStartedActivity).setup().get()
        click(sex.requireViewById(R.id.tvWoman))
        save(sex)
        // Sex 2 is what choosing tvWoman and saving stores.
        waitUntil { user.get("sex").asInt == 2 }
        // Saving the sex must leave the earlier nickname change in place.
        assertEquals("新昵称", user.get("nickname").asString)

        // Pausing and resuming the parent makes it show the stored data again. Sex 2 then appears
        // as its label, and the new nickname stays.
        edit.pause().resume()
        waitUntil { act.requireViewById<TextView>(R.id.tvSex).text == "女" }
        assertEquals("新昵称", act.requireViewById<TextView>(R.id.tvName).text)
    }
}
