/*
 * A four-row ranking panel built from CompProgressItemView rows in its inflated layout. Every
 * clear method and showRanking call showHighlightBackground on some or all rows. showRanking
 * decides whether to reveal the header and separator and resize the panel, and setRowValues writes
 * each row's second text.
 */
package com.draralor.android.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.draralor.android.R;
import com.draralor.android.databinding.CompProgreesViewBinding;
import com.draralor.android.resp.User;

import com.draralor.android.zutils.GlideManagerKt;

import java.util.ArrayList;
import java.util.List;

public class CompProgressView extends FrameLayout {

    public CompProgreesViewBinding binding;

    public CompProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comp_progrees_view, null, false);
        addView(binding.getRoot());
    }

    /**
     * Sets all four rows to their highlight colour. The clearUpperRows, clearRowOne and
     * clearFirstTwoRows methods below do the same for the first three, one and two rows.
     */
    public void clearAll(){
        binding.firstProgressItemView.showHighlightBackground();
        binding.secondProgressItemView.showHighlightBackground();
        binding.thirdProgressItemView.showHighlightBackground();
        binding.fourthProgressItemView.showHighlightBackground();
    }

    /**
     * The users are not drawn here. The list only decides whether the header, separator and new
     * margins are applied.
     */
    public void showRanking(List<User> userList,String gameType){
        binding.firstProgressItemView.showHighlightBackground();
        binding.secondProgressItemView.showHighlightBackground();
        binding.thirdProgressItemView.showHighlightBackground();
        binding.fourthProgressItemView.showHighlightBackground();

        // A null or empty list skips everything after the row reset, so the header's visibility
        // stays as it was.
        if(userList!=null&&userList.size()>0){
            boolean needShow=true;

            // gameType must be non-null whenever the list has users, or equals throws
            // NullPointerException. Only this one game type is filtered.
            if(gameType.equals("和平精英")){
                //计算user ranking不为0的
                List<User> mUserList=new ArrayList<>();
                // For that game type, users with ranking 0 do not count. Rankings [0, 0] give an
                // empty mUserList and hide nothing new, while [0, 3] keep one user and show the
                // header.
                for (User user:userList){
                    if(user.getRanking()!=0) {
                        mUserList.add(user);
                    }
                }
                if(mUserList.size()==0){
                    needShow=false;
                }
            }

            //显示排名并调整边距
            if(needShow){
                // These views are only ever made visible here, and no path in this class hides
                // them again.
                binding.textView.setVisibility(VISIBLE);
                binding.separatorView.setVisibility(VISIBLE);

                // 修改布局参数
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are converted from dp, for example 14f for each side, and set on a new
                // LinearLayout.LayoutParams that replaces this view's current parameters.
                params.topMargin = GlideManagerKt.dpToPxInt(10f);
                params.leftMargin = GlideManagerKt.dpToPxInt(14f);
                params.rightMargin = GlideManagerKt.dpToPxInt(14f);
                setLayoutParams(params);
            }
        }
    }

    public void clearUpperRows(){
        binding.firstProgressItemView.showHighlightBackground();
        binding.secondProgressItemView.showHighlightBackground();
        binding.thirdProgressItemView.showHighlightBackground();
    }

    public void clearRowOne(){
        binding.firstProgressItemView.showHighlightBackground();
    }

    public void clearFirstTwoRows() {
        binding.firstProgressItemView.showHighlightBackground();
        binding.secondProgressItemView.showHighlightBackground();
    }

    /**
     * Only the second text of each row is written. The first three take their values as given, and
     * an empty or null fourth value shows "-" instead.
     */
    public void setRowValues(String firstValue,String secondValue,String thirdValue,String fourthValue){
        binding.firstProgressItemView.binding.secondTextView.setText(firstValue);
        binding.secondProgressItemView.binding.secondTextView.setText(secondValue);
        binding.thirdProgressItemView.binding.secondTextView.setText(thirdValue);
        if(TextUtils.isEmpty(fourthValue)){
            binding.fourthProgressItemView.binding.secondTextView.setText("-");
        }else {
            binding.fourthProgressItemView.binding.secondTextView.setText(fourthValue);
        }
    }

}
