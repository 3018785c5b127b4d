// Stand-in for RongCloud IMKit (not served): plain screens and helpers over the IM stand-in
// (io.rong.imlib). Only the members the app calls.
package io.rong.imkit.conversation.extension;

import android.view.ViewGroup;

/** The input row of the conversation screen. */
public class InputPanel {
    private final ViewGroup rootView;

    public InputPanel(ViewGroup rootView) {
        this.rootView = rootView;
    }

    public ViewGroup getRootView() {
        return rootView;
    }
}
