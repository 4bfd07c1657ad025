/*
 * Renders exchange window entries. Each row gets an icon chosen by its image index (0 to 4) plus a
 * name and description, and a null item hides the row.
 */
package com.zalvemex.shi_niu.ui.sign_in;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.sign_in.ExchangeWindowBean;

public class ExchangeWindowAdapter extends BaseQuickAdapter<ExchangeWindowBean,BaseViewHolder> {
    private Context mContext;
    public ExchangeWindowAdapter(Context mContext) {
        super(R.layout.item_exchange_window,null);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeWindowBean item) {
        // A null item keeps its slot in the list but hides the row's contents.
        if (item != null) {
            helper.setVisible(R.id.rl_item, true);
            // An index outside 0 to 4 leaves the icon unchanged, so a recycled row keeps whatever
            // icon it last showed.
            switch (item.getImageIndex()) {
                case 0:
                    helper.setImageResource(R.id.iv_image, R.mipmap.icon_new_free);
                    break;
                case 1:
                    helper.setImageResource(R.id.iv_image, R.mipmap.icon_daily_one_sign);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_image, R.mipmap.icon_yq_friend);
                    break;
                case 3:
                    helper.setImageResource(R.id.iv_image, R.mipmap.icon_jf_change);
                    break;
                case 4:
                    helper.setImageResource(R.id.iv_image, R.mipmap.icon_my_gift);
                    break;
            }

            // The setters chain because each one returns the same holder.
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_desc, item.getDescription());
        } else {
            helper.setVisible(R.id.rl_item, false);
        }
    }
}
