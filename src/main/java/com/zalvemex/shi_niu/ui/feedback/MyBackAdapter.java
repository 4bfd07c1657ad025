/*
 * Binds each feedback record into a list row: the category name, question text and post time, the
 * reply text and reply time, and up to two nested three-column image grids built from
 * "%EXP%"-joined URL strings. Tapping a grid image opens ImgViewActivity with the tapped index and
 * that grid's whole URL list. Times are shown as relative text by getDisTime, which falls back to
 * a plain year-month-day date through transData once the gap reaches a day. The remove button is
 * only registered as a child click here, and the screen that owns the adapter handles it.
 */
package com.zalvemex.shi_niu.ui.feedback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.feedback.MyBackBean;
import com.zalvemex.shi_niu.ui.fa_quan.ImgViewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MyBackAdapter extends BaseQuickAdapter<MyBackBean, BaseViewHolder> {
    /**
     * format renders the short yyyy-MM-dd date shown for older entries, while format2 parses the
     * full yyyy-MM-dd HH:mm:ss timestamps from each record. Both are shared by every row this
     * adapter binds.
     */
    private SimpleDateFormat format,format2;
    private Context mContext;

    public MyBackAdapter(Context context,int layoutResId, List<MyBackBean> datas) {
        super(layoutResId, datas);
        mContext = context;
        format = new SimpleDateFormat("yyyy-MM-dd");
        format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyBackBean item) {
        helper.setText(R.id.tv_type_value," "+item.getName());
        helper.setText(R.id.tv_back_date, getDisTime(item.getCreated_at()));
        helper.setText(R.id.tv_question, item.getContent());
        // Only registers tv_remove for child clicks; the click itself goes to the listener set on
        // the adapter by its owner.
        helper.addOnClickListener(R.id.tv_remove);

        if(!item.getImgs().isEmpty()){
            helper.setVisible(R.id.rv_my_01,true);
            // image urls are joined with "%EXP%"
            final List<String> list = Arrays.asList(item.getImgs().split("%EXP%"));

            RecyclerView recyclerView = helper.getView(R.id.rv_my_01);
            // A new layout manager and adapter are set on every bind because a recycled holder may
            // still carry the grid of another record.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
            BackPicsAdapter adapter = new BackPicsAdapter(mContext,R.layout.item_back_pics, list);
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, ImgViewActivity.class);
                    intent.putExtra("position", position);
                    // The fixed-size list from Arrays.asList is copied into an ArrayList because
                    // putStringArrayListExtra takes an ArrayList.
                    intent.putStringArrayListExtra("imgs",new ArrayList<String>(list));
                    mContext.startActivity(intent);
                }
            });
        }else{
            // Hiding the grid when the record has no images keeps a recycled row from showing the
            // previous record's pictures.
            helper.setVisible(R.id.rv_my_01,false);
        }

        helper.setText(R.id.tv_reply_time, getDisTime(item.getUpdated_at()));
        helper.setText(R.id.tv_reply_content, item.getReplay());

        if(item.getReplayimgs().isEmpty()){
            helper.setVisible(R.id.rv_reply,false);
        }else{
            helper.setVisible(R.id.rv_reply,true);
            RecyclerView recyclerView2 = helper.getView(R.id.rv_reply);
            recyclerView2.setLayoutManager(new GridLayoutManager(mContext,3));

            final List<String> mList = Arrays.asList(item.getReplayimgs().split("%EXP%"));
            BackPicsAdapter adapter2 = new BackPicsAdapter(mContext,R.layout.item_back_pics, mList);
            recyclerView2.setAdapter(adapter2);

            adapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, ImgViewActivity.class);
                    intent.putExtra("position", position);
                    intent.putStringArrayListExtra("imgs",new ArrayList<String>(mList));
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Reparses a full timestamp with format2 and returns only its year-month-day part; an
     * unparsable string prints the stack trace and yields an empty string.
     */
    private String transData(String dateText){
        try {
            Date date = format2.parse(dateText);
            return format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Splits the absolute gap between the timestamp and now into whole days, hours, minutes and
     * seconds, each one the remainder after the larger units. The first non-zero unit is used: a
     * gap of 3,725,000 ms gives 0 days, 1 hour, 2 minutes and 5 seconds, so the result is 1小时前.
     * Because the gap is absolute, a time in the future is reported the same way. A parse failure
     * or any other exception returns an empty string.
     */
    private String getDisTime(String dateStr) {
        try {
            Date date = format2.parse(dateStr);

            //１.获得当前时间
            long now = System.currentTimeMillis();
            //２.获取时间差的绝对值
            long diff = Math.abs(date.getTime() - now);
            //３.计算
            long days = Math.abs(diff / (1000 * 60 * 60 * 24));
            long hours = Math.abs((diff / (1000 * 60 * 60)) - (days * 24));
            long minutes = Math.abs((diff / (1000 * 60)) - (days * 24 * 60) - (hours * 60));
            long second =  Math.abs((diff / 1000) - (days * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60));

            // A gap of 24 hours or more shows the calendar date instead of a count: 90,000,000 ms
            // is 1 day and 1 hour, so only the date is returned.
            if (days > 0) {
                return transData(dateStr);//年月日
            } else if (hours > 0) {
                return hours + "小时前";//小时前
            } else if (minutes > 0) {
                return minutes + "分钟前";//分钟前
            } else if (second > 0) {
                return second + "秒前";//秒前
            } else {
                // Reached only when the gap is under one second.
                return "刚刚";
            }
        } catch (Exception e) {
        }
        return "";
    }
}
