/*
 * A progress row that inflates its own layout, sets its two texts from XML attributes and colours
 * a progress bar. The highlighted flag and both colours are read once in the constructor and are
 * final. showNormalBackground and showHighlightBackground only switch the bar between those two
 * colours, and the timer methods toggle the second text's visibility.
 */
package com.draralor.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.draralor.android.R;
import com.draralor.android.databinding.CompProgreesItemViewBinding;

public class CompProgressItemView extends FrameLayout {


    /**
     * Fixed at construction, this only picks the starting colour and does not follow later calls
     * to the show methods.
     */
    public final boolean highlighted;
    public final int normalColor;
    public final int highlightColor;
    public CompProgreesItemViewBinding binding;

    public CompProgressItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with no parent and then added as this frame's only child, so any
        // layout_ attributes on the inflated root are not applied.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comp_progrees_item_view, null, false);
        addView(binding.getRoot());

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompProgressItemView);
        // Values are read by position in the R.styleable.CompProgressItemView array. Missing
        // attributes fall back to gray, yellow and not highlighted.
        String textFirst = typedArray.getString(3);
        String textSecond = typedArray.getString(4);
        normalColor = typedArray.getColor(1, Color.GRAY);
        highlightColor = typedArray.getColor(2, Color.YELLOW);
        highlighted=typedArray.getBoolean(0, false);

        // A null or empty attribute leaves whatever text the inflated layout already holds.
        if (!TextUtils.isEmpty(textFirst)) {
            binding.firstTextView.setText(textFirst);
        }
        if (!TextUtils.isEmpty(textSecond)) {
            binding.secondTextView.setText(textSecond);
        }

        if(highlighted){
            showHighlightBackground();
        }else{
            showNormalBackground();
        }

        // Recycling comes after every attribute read, because the TypedArray must not be used once
        // it is recycled.
        typedArray.recycle();
    }

    public void showNormalBackground(){
        binding.progressView.setBackgroundColor(normalColor);
    }

    public void showHighlightBackground(){
        binding.progressView.setBackgroundColor(highlightColor);
    }

    /** The second text is the row's time: shown or hidden as the room's state allows. */
    public void showTimer(){
        binding.secondTextView.setVisibility(VISIBLE);
    }

    public void hideTimer(){
        binding.secondTextView.setVisibility(GONE);
    }
}
