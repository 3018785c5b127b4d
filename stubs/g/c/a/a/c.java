// Stand-in for SmartSwipe's SwipeConsumerExclusiveGroup (the app names it only g.c.a.a.c), a
// library no registry serves: of the consumers in a group, at most one stays open.
package g.c.a.a;

import com.billy.android.swipe.SwipeConsumer;

import java.util.ArrayList;
import java.util.List;

public class c {
    private final List<SwipeConsumer> members = new ArrayList<>();

    public void add(SwipeConsumer consumer) {
        if (!members.contains(consumer)) members.add(consumer);
    }

    public void onOpened(SwipeConsumer opened) {
        for (SwipeConsumer other : new ArrayList<>(members)) {
            if (other != opened && other.K()) other.g();
        }
    }
}
