// Stand-in for Android-PickerView's OnItemSelectedListener (no registry serves the library):
// told the index a WheelView moves to.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
