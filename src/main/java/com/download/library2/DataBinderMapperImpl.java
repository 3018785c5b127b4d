/*
 * Resolves layout resources to binding classes for five layouts. A layout id is first turned into
 * a private code from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root
 * view's tag against the expected tag string and builds the matching Impl. getLayoutId works the
 * other way, from tag string to layout id, and convertBrIdToString turns variable ids into names.
 * Layouts this mapper does not know give null or 0, and collectDependencies names one further
 * mapper.
 */
package com.download.library2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirotia.dialog.databinding.BottomCalenderBindingImpl;
import com.brirotia.dialog.databinding.BottomChooseDialogBindingImpl;
import com.brirotia.dialog.databinding.CommonToastWithImgBindingImpl;
import com.brirotia.dialog.databinding.DialogChooseDateBindingImpl;
import com.brirotia.dialog.databinding.DialogChooseSalaryRangeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final int LAYOUT_BOTTOMCALENDER = 1;
    public static final int LAYOUT_BOTTOMCHOOSEDIALOG = 2;
    public static final int LAYOUT_COMMONTOASTWITHIMG = 3;
    public static final int LAYOUT_DIALOGCHOOSEDATE = 4;
    public static final int LAYOUT_DIALOGCHOOSESALARYRANGE = 5;
    /**
     * Filled by the static block at the end of the class. A key not present reads as 0, which
     * getDataBinder treats as a layout this mapper does not handle.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Example: passing R.layout.dialog_choose_date gives 4, so the view's tag must equal
        // layout/dialog_choose_date_0.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            // The tag check comes before the switch, so an untagged view fails even for a known
            // layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (i2) {
                case 1:
                    if (!"layout/bottom_calender_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for bottom_calender is invalid. Received: " + tag);
                    }
                    return new BottomCalenderBindingImpl(dataBindingComponent, view);
                case 2:
                    if (!"layout/bottom_choose_dialog_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for bottom_choose_dialog is invalid. Received: " + tag);
                    }
                    return new BottomChooseDialogBindingImpl(dataBindingComponent, view);
                case 3:
                    if (!"layout/common_toast_with_img_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for common_toast_with_img is invalid. Received: " + tag);
                    }
                    return new CommonToastWithImgBindingImpl(dataBindingComponent, view);
                case 4:
                    if (!"layout/dialog_choose_date_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_choose_date is invalid. Received: " + tag);
                    }
                    return new DialogChooseDateBindingImpl(dataBindingComponent, view);
                case 5:
                    if (!"layout/dialog_choose_salary_range_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_choose_salary_range is invalid. Received: " + tag);
                    }
                    return new DialogChooseSalaryRangeBindingImpl(dataBindingComponent, view);
                default:
                    break;
            }
        }
        // Layout ids not in the lookup return null instead of throwing.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Only the first view's tag is checked, and only for a known layout. This overload never
        // builds a binding, so every path that does not throw returns null.
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0
                && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        if (str == null) {
            return 0;
        }
        // Keys are full tag strings such as layout/bottom_calender_0, not bare layout names, and a
        // key not present gives 0 just as null does.
        Integer num = InnerLayoutIdLookup.sKeys.get(str);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        // Only id 0 is present; SparseArray.get returns null for any other id.
        return InnerBrLookup.sKeys.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // Adding the base adapters mapper lets bindings registered there be resolved alongside
        // these five layouts.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys;

        static {
            sKeys = new SparseArray<>(1);
            // Mirrors BR._all.
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys;

        static {
            sKeys = new HashMap<>(5);
            sKeys.put("layout/bottom_calender_0", Integer.valueOf(R.layout.bottom_calender));
            sKeys.put("layout/bottom_choose_dialog_0", Integer.valueOf(R.layout.bottom_choose_dialog));
            sKeys.put("layout/common_toast_with_img_0", Integer.valueOf(R.layout.common_toast_with_img));
            sKeys.put("layout/dialog_choose_date_0", Integer.valueOf(R.layout.dialog_choose_date));
            sKeys.put("layout/dialog_choose_salary_range_0", Integer.valueOf(R.layout.dialog_choose_salary_range));
        }
    }

    static {
        // Each code here must match a case in getDataBinder's switch. Adding a layout means adding
        // an entry here, a case there and a tag key in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_calender, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_choose_dialog, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toast_with_img, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_date, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_salary_range, 5);
    }
}
