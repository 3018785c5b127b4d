// Stand-in for SmartSwipe's SimpleSwipeListener (the app names it only g.c.a.a.g.a), a library no
// registry serves: d(..) is called when a swipe has opened the drawer, e(..) when a swipe starts.
package g.c.a.a.g;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;

public class a {
    public void d(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
    }

    public void e(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
    }
}
