// Stand-in for the RongCloud IM SDK (not served): a small working replacement that talks to the
// IM relay on this machine (stubserver.im.ImRelay). Only the members the app calls.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

/** Who a message mentions: everybody (type 1) or the listed users (type 2). */
public class MentionedInfo {
    public int type;
    public List<String> userIdList = new ArrayList<>();
    public String mentionedContent;
}
