// Stand-in for RongCloud IMKit (not served): plain screens and helpers over the IM stand-in
// (io.rong.imlib). Only the members the app calls.
package io.rong.imkit.widget.adapter;

/** Told of clicks on a row's views; clickType says which view. */
public interface IViewProviderListener<T> {
    int CLICK_CONTENT = 1;
    int CLICK_PORTRAIT = 2;

    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
