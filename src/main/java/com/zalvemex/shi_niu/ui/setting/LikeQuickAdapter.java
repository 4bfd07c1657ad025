/*
 * Renders each PersonalItems.DataBean as a checkable tag with a delete control and reports changes
 * through EventBus rather than callbacks. Outside edit mode, a tap flips the item's check between
 * 0 and 1 and posts PersonalSetting(-1). Tapping the delete control posts PersonalSetting with the
 * item's id, and the actual removal is left to whoever subscribes.
 */
package com.zalvemex.shi_niu.ui.setting;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.PersonalSetting;
import com.zalvemex.shi_niu.bean.setting.PersonalItems;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LikeQuickAdapter extends BaseQuickAdapter<PersonalItems.DataBean, BaseViewHolder> {
    private Context mContext;

    public LikeQuickAdapter(int layoutResId, List<PersonalItems.DataBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalItems.DataBean item) {
        //选择框
        RadioButton rb = helper.getView(R.id.rb);
        //删除
        RelativeLayout rl_close = helper.getView(R.id.rl_close);

        //设置选择状态
        rb.setChecked(item.getCheck()==0?false:true);
        rb.setText(item.getTag_name());

        // In edit mode the tap only restores the checked state from the item and makes the button
        // unclickable, so a tag's selection cannot change while it is being edited.
        rb.setOnClickListener(v -> {
            if(!item.isEdit()) {
                rb.setClickable(true);
                // Example: a check of 0 becomes 1 and the button is checked; a check of 1 becomes
                // 0 and it is cleared, which a RadioButton click could not do by itself.
                item.setCheck(item.getCheck()==0?1:0);
                rb.setChecked(item.getCheck()==0?false:true);
                // -1 is posted for a selection change, while a delete carries the item id.
                EventBus.getDefault().post(new PersonalSetting(-1));
            }else {
                rb.setClickable(false);
                rb.setChecked(item.getCheck()==0?false:true);
            }
        });

        // The delete control shows only in edit mode and only for items whose is_custom is 1;
        // otherwise it is GONE and takes no space.
        rl_close.setVisibility(item.isEdit() && item.getIs_custom() == 1 ? View.VISIBLE : View.GONE);
        rl_close.setOnClickListener(v -> {
            deleteItem(item.getId());
        });
    }

    /**
     * 删除Item
     *
     * @param id id
     */
    private void deleteItem(int id) {
        EventBus.getDefault().post(new PersonalSetting(id));
    }
}
