/*
 * Drives the props mall and the bag screen through four cases: buying a frame with diamonds and
 * wearing it, buying a ticket from its category and using it, refusing a purchase for too few
 * diamonds and taking off a worn frame, and loading a mall that has no categories. rows and tab
 * find lists on a screen, in a dialog or in a fragment of the bag's pager, and wait until those
 * lists are bound. Purchases and frame changes are checked in the server store's users and
 * user_frames tables.
 */
package com.draralor.android.ui.props

import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.draralor.android.AppServer
import com.draralor.android.AppServer.click
import com.draralor.android.AppServer.waitUntil
import com.draralor.android.R
import com.draralor.android.ui.competition.myroom.MyBagAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.draralor.android.ui.MainActivity
import com.google.gson.JsonObject
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Store

/**
 * rows waits on childCount, which counts only laid-out children, so this tall screen must fit
 * every expected item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class PropsMallActTest {

    /** The rows of the list [id] on the screen or in the fragment of a pager tab, once it shows [n]. */
    private fun rows(root: () -> android.view.View?, id: Int, n: Int): RecyclerView {
        // root is evaluated again on every poll because the fragment or dialog view may not exist
        // yet. Both the adapter count and the attached child count must equal n, so with n = 2 the
        // wait keeps polling while only one row is attached.
        var rv: RecyclerView? = null
        waitUntil { rv = root()?.findViewById(id); rv?.adapter?.itemCount == n && rv!!.childCount == n }
        return rv!!
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, which by default
     * is the position. The result is null until that page's fragment exists.
     */
    private fun tab(act: FragmentActivity, position: Int) =
        act.supportFragmentManager.findFragmentByTag("f$position")?.view

    @Test
    fun buyAFrameWithDiamondsAndWearItFromTheBag() {
        val store: Store = AppServer.start().store
        AppServer.logIn()
        val mall = Robolectric.buildActivity(PropsMallAct::class.java).setup().get()
        val frame = rows({ mall.window.decorView }, R.id.rvPropsRecommend, 1).getChildAt(0)
        click(frame.requireViewById(R.id.llRoot))
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        // The buy dialog shows the balance once it loads, and the user starts with 100 diamonds.
        waitUntil { dialog.requireViewById<TextView>(R.id.tvMyDiamondNumber).text == "我的钻石：100" }
        click(dialog.requireViewById(R.id.tvConfirm))
        waitUntil { !dialog.isShowing }
        // One frame at the dialog's starting quantity costs 30: 100 minus 30 leaves 70.
        assertEquals("70", store.find("users", "id", 1).get("diamond").asString)

        // The first child of the title bar's container starts MyBagAct. The bag is then built
        // fresh instead of from that intent.
        click(mall.binding.titleBar.titleBarBinding.container.getChildAt(0))
        assertTrue(AppServer.started(mall, MyBagAct::class.java.name))
        val bag = Robolectric.buildActivity(MyBagAct::class.java).setup().get()
        val mine = rows({ tab(bag, 0) }, R.id.rvHeaderFrame, 1).getChildAt(0)
        click(mine.requireViewById(R.id.llRoot))
        // The frame row is selected first, and tvUse then wears the selected frame.
        click(tab(bag, 0)!!.requireViewById(R.id.tvUse))
        val worn = store.find("user_frames", "uid", 1)
        // The same JsonObject from the store is polled, so the wait sees sy_status change to 1 in
        // place.
        waitUntil { worn.get("sy_status").asInt == 1 }
        waitUntil { mine.requireViewById<android.view.View>(R.id.ivUsed).visibility == android.view.View.VISIBLE }
    }

    @Test
    fun buyATicketFromItsCategoryAndUseItFromTheBag() {
        AppServer.logIn()
        val mall = Robolectric.buildActivity(PropsMallAct::class.java).setup().get()
        // Row 1 of the two category titles starts PropsDetailAct for the ticket category.
        click(rows({ mall.window.decorView }, R.id.rvTitle, 2).getChildAt(1))
        val detail = Robolectric.buildActivity(PropsDetailAct::class.java, shadowOf(mall).nextStartedActivity).setup().get()
        // the ticket's first gift and "更多", which shows all of them with a buy row
        val more = rows({ detail.window.decorView }, R.id.rvPropsDetail, 1).getChildAt(0)
        // Item 1 of the two extras opens the dialog that lists three rows, and row 2 in that
        // dialog holds the buy button.
        click(rows({ more }, R.id.rvPropsRecommendExtra, 2).getChildAt(1))
        val info = ShadowDialog.getLatestDialog()
        click(rows({ info.window!!.decorView }, R.id.rvPropsRecommendExtra, 3).getChildAt(2).requireViewById(R.id.tvBuy))
        // Confirms in the buy dialog, and the purchase counts as done once the dialog closes.
        click(ShadowDialog.getLatestDialog().requireViewById(R.id.tvConfirm))
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }

        val bag = Robolectric.buildActivity(MyBagAct::class.java).setup().get()
        // Page 1 of the bag is the ticket tab, whose fragment is tagged f1.
        bag.binding.pager.currentItem = 1
        val tickets = rows({ tab(bag, 1) }, R.id.rvTicket, 1)
        click(tickets.getChildAt(0))
        // Good for the ticket's 30 days from the purchase.
        val until = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(System.currentTimeMillis() + 30 * 86_400_000L))
        // Only the prefix is compared. The 30 days are 2_592_000_000 ms, kept a Long by the L
        // suffix.
        assertTrue(ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.tvFrameDesc).text.startsWith("有效期至：$until"))
        click(ShadowDialog.getLatestDialog().requireViewById(R.id.tvFunc))
        val main = shadowOf(bag).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Using the ticket returns to MainActivity with this flag set to true.
        assertTrue(main.getBooleanExtra("fromMyBagActUseTicket", false))
    }

    @Test
    fun tooFewDiamondsBuyNothingAndAWornFrameComesOff() {
        val store: Store = AppServer.start().store
        AppServer.logIn()
        val mall = Robolectric.buildActivity(PropsMallAct::class.java).setup().get()
        click(rows({ mall.window.decorView }, R.id.rvPropsRecommend, 1).getChildAt(0).requireViewById(R.id.llRoot))
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        // Three tvAdd taps raise the quantity by three. At 30 a frame, four frames cost 120, more
        // than the 100 held.
        repeat(3) { click(dialog.requireViewById(R.id.tvAdd)) }
        click(dialog.requireViewById(R.id.tvConfirm))
        waitUntil { ShadowToast.getTextOfLatestToast() == "钻石不足" }
        // The refused purchase leaves the balance at 100.
        assertEquals("100", store.find("users", "id", 1).get("diamond").asString)

        // Seeds a worn frame directly: sy_status 1, a far-future effective_time, and xk_img set on
        // the user, so the bag shows the frame as in use.
        store.insert("user_frames", JsonObject().apply {
            addProperty("uid", 1); addProperty("mp_id", 1); addProperty("sy_status", 1)
            addProperty("effective_time", "2099-01-01 00:00:00")
        })
        store.find("users", "id", 1).addProperty("xk_img", "frame.png")
        val bag = Robolectric.buildActivity(MyBagAct::class.java).setup().get()
        click(rows({ tab(bag, 0) }, R.id.rvHeaderFrame, 1).getChildAt(0).requireViewById(R.id.llRoot))
        val use = tab(bag, 0)!!.requireViewById<TextView>(R.id.tvUse)
        // A worn frame's button offers to take it off.
        assertEquals("取消使用", use.text)
        click(use)
        waitUntil { use.text == "使用" }
        assertEquals(0, store.find("user_frames", "uid", 1).get("sy_status").asInt)
        // Taking it off sets sy_status back to 0 and empties the user's xk_img.
        assertEquals("", store.find("users", "id", 1).get("xk_img").asString)
    }

    @Test
    fun aMallWithoutCategoriesStillShowsItsBanners() {
        val store: Store = AppServer.start().store
        AppServer.logIn()
        val categories = store.table("props_categories")
        // Empties the category table in place by removing the front element until none are left.
        while (categories.size() > 0) categories.remove(0)
        val mall = Robolectric.buildActivity(PropsMallAct::class.java).setup().get()
        // Only the banner adapter is awaited, so an empty category list must not stop the banners
        // from loading.
        waitUntil { mall.binding.banner.adapter != null }
    }
}
