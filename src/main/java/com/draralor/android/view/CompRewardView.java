/*
 * A reward panel with three layouts, one per mode, plus five text slots for list rewards. The
 * constructor fills imageViews and textViews in order, so index i matches slot i+1. showReward
 * makes one panel visible and fills it from a RewardResp, but never hides the others, so calls
 * with different modes leave several panels shown.
 */
package com.draralor.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.draralor.android.R;
import com.draralor.android.databinding.CompRewardViewBinding;
import com.draralor.android.resp.RewardItem;
import com.draralor.android.resp.RewardResp;

import java.util.ArrayList;
import java.util.List;

public class CompRewardView extends FrameLayout {

    public ArrayList<ImageView> imageViews=new ArrayList<>(5);
    public ArrayList<TextView> textViews=new ArrayList<>(5);
    public CompRewardViewBinding binding;

    public CompRewardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comp_reward_view, null, false);
        addView(binding.getRoot());

        imageViews.add(binding.imageView1);
        imageViews.add(binding.imageView2);
        imageViews.add(binding.imageView3);
        imageViews.add(binding.imageView4);
        imageViews.add(binding.imageView5);

        textViews.add(binding.textView1);
        textViews.add(binding.textView2);
        textViews.add(binding.textView3);
        textViews.add(binding.textView4);
        textViews.add(binding.textView5);
    }

    /**
     * rewardResp must be non-null. The list is read at once but is only used in the list and title
     * modes.
     */
    public void showReward(RewardResp rewardResp,int mode,String tips){

        List<RewardItem> list = rewardResp.getList();
        // A null tip becomes an empty string, so mode 1 clears the single-reward text instead of
        // passing null.
        if(tips==null) tips="";
        if(mode==1){
            binding.singleRewardView.setVisibility(VISIBLE);
            binding.singleRewardText.setText(tips);
        }else if(mode!=3){
            binding.listRewardView.setVisibility(VISIBLE);
            for(int i=0;i<list.size();i++){
                // textViews holds five views, so the size check ends the loop at i = 5 first. A
                // seven-item list fills slots 0 to 4 and ignores the rest.
                if(i>5||i>=textViews.size()){
                    break;
                }
                // Money and company are joined with no separator, for example "10" and "coins"
                // give "10coins".
                textViews.get(i).setText(list.get(i).getMoney()+list.get(i).getCompany());
            }

        }else{
            binding.titleRewardView.setVisibility(VISIBLE);

            List<RewardItem> rewardItemList=rewardResp.getList();
            // Only the title mode checks for a null or empty list. If the check fails, the title
            // text keeps whatever it held before.
            if(rewardItemList!=null&&rewardItemList.size()>0){
                String title=rewardItemList.get(0).getTitle();
                String money=rewardItemList.get(0).getMoney();
                binding.titleRewardText.setText(title+"  可获得"+money+rewardItemList.get(0).getCompany());
            }
        }
    }
}
