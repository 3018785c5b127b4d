/*
 * Shows a list of strings on a wheel and reports the confirmed pick. bindView runs once, on first
 * show, and wires the title, the buttons and the wheel. setDataList may be called before or after
 * that, because both routes end in showItems. showItems builds a new adapter over the list held at
 * that moment and returns the wheel to its first row.
 */
package com.brirotia.dialog.expand;

import android.content.Context;

import com.brirotia.dialog.base.BaseBottomDialog;
import com.brirotia.dialog.databinding.BottomChooseDialogBinding;
import com.contrarywind.adapter.WheelAdapter;
import com.download.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet with one wheel of text choices: the subclass gives the title and handles the
 * confirmed choice (its text and index). The choices may be set before or after it shows.
 */
public abstract class BottomChooseDialog extends BaseBottomDialog<BottomChooseDialogBinding> {
    private List<String> items = new ArrayList<>();

    public BottomChooseDialog(Context context) {
        super(context);
    }

    public abstract String title();

    public abstract void onConfirmClicked(String content, int index);

    @Override
    public int layout() {
        return R.layout.bottom_choose_dialog;
    }

    @Override
    public void bindView() {
        BottomChooseDialogBinding binding = getDgBinding();
        binding.tvTitle.setText(title());
        binding.wheelView.setCyclic(false);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            int index = binding.wheelView.getCurrentItem();
            // This check keeps an empty list (index 0 of nothing) from reaching onConfirmClicked.
            // The dialog is already dismissed either way.
            if (index >= 0 && index < items.size()) onConfirmClicked(items.get(index), index);
        });
        showItems();
    }

    /** The choices; null leaves none. */
    public void setDataList(List<String> list) {
        // Null becomes an empty list, so the adapter and the confirm check never meet null.
        items = list == null ? new ArrayList<>() : list;
        showItems();
    }

    private void showItems() {
        // The adapter reads the list captured here. A later setDataList with another list
        // therefore needs a new adapter, and showItems makes one each time.
        final List<String> shown = items;
        getDgBinding().wheelView.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return shown.size();
            }

            @Override
            public String getItem(int index) {
                return shown.get(index);
            }

            @Override
            public int indexOf(String o) {
                return shown.indexOf(o);
            }
        });
        // Every refill puts the wheel back on the first choice.
        getDgBinding().wheelView.setCurrentItem(0);
    }
}
