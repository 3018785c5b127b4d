// Stand-in for RongCloud IMKit (not served): plain screens and helpers over the IM stand-in
// (io.rong.imlib). Only the members the app calls.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {
    /** Gives the name and portrait of a user id, or null when it must be fetched first. */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
