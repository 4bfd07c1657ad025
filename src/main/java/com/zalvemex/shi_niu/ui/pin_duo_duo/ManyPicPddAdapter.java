/*
 * RecyclerView adapter that shows share images, each with a checkbox icon driven by the bean's
 * select flag. Tapping the checkbox toggles that flag but refuses to clear the last selected
 * image. Selecting an image also downloads it through Glide and saves it as a JPEG on external
 * storage. Clicks on the rest of the row go to a listener kept in a static field, so the listener
 * set last, on any instance, receives row clicks from all instances.
 */
package com.zalvemex.shi_niu.ui.pin_duo_duo;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.share_product.DataBeanMany;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.PicUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ManyPicPddAdapter extends RecyclerView.Adapter<ManyPicPddAdapter.ItemViewHolder> {

    private List<DataBeanMany> array;
    private Context context;
    /**
     * This must be set before any row is clicked, because ItemViewHolder.onClick calls it without
     * a null check.
     */
    private static OnRecyclerViewItemClickListener mListener;
    private SharePddActivity sharePddActivity;

    public void setOnRecyclerItemClickListener(OnRecyclerViewItemClickListener listener) {
        ManyPicPddAdapter.mListener = listener;
    }

    public static interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, int pos);
    }


    /**
     * The list is kept by reference, so selection toggles change the caller's beans directly.
     */
    public ManyPicPddAdapter(List<DataBeanMany> stringList, Context context, SharePddActivity sharePddActivity) {
        this.array = stringList;
        this.context = context;
        this.sharePddActivity = sharePddActivity;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_many_tab, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The icon is reset from the bean on every bind, because recycled holders still carry the
        // previous row's icon.
        if (array.get(position).isSelect()) {
            holder.checkBox.setImageResource(R.mipmap.cb1);
        } else {
            holder.checkBox.setImageResource(R.mipmap.cb0);
        }
        // A new listener is attached on each bind and captures this row's position.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts the current selections before toggling. For example, if only this image
                // is selected, num is 1 and the deselect is refused with a toast.
                int num = 0;
                for (int i = 0; i < array.size(); i++) {
                    if (array.get(i).isSelect()) {
                        ++num;
                    }
                }

                Utils.showLog("count", num + "===");

                if (array.get(position).isSelect() && 1 == num) {
                    Utils.showToast(context, "至少选择一张图片!", Toast.LENGTH_SHORT);
                } else {

                    // The flag is flipped first, and the icon and download then follow its new
                    // value.
                    array.get(position).setSelect(!array.get(position).isSelect());
                    if (array.get(position).isSelect()) {
                        //选中
                        holder.checkBox.setImageResource(R.mipmap.cb1);

                        //download
                        Glide.with(context).asBitmap().load(array.get(position).getPicUrl()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The folder "gengsheng" under the external storage root is
                                // created before saving, so the first save has a place to write
                                // to.
                                String path = Environment.getExternalStorageDirectory().getAbsolutePath() +
                                        File.separator + "gengsheng";
                                FileUtils.createDirFile(path);
                                try {
                                    // The file is named by the MD5 of the URL, so reselecting the
                                    // same image writes to the same file name. A failed write is
                                    // only logged. Deselecting never deletes the saved file.
                                    PicUtil.saveFile(path, resource, MD5.getMd5(array.get(position).getPicUrl()) + ".jpg");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        holder.checkBox.setImageResource(R.mipmap.cb0);
                    }
                }

            }
        });
        // Loads the image shown in the row, with the placeholder displayed until it arrives.
        Glide.with(context)
                .load(array.get(position).getPicUrl())
                .placeholder(R.mipmap.pic_pddxqzw)
                .into(holder.ivItem);


    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    /**
     * Holds the image and checkbox views. The checkbox has its own listener, and other taps on the
     * row are forwarded to the static listener.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView ivItem;
        private ImageView checkBox;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ivItem = itemView.findViewById(R.id.iv_logo);
            checkBox = itemView.findViewById(R.id.image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the layout is being
            // updated, and that value is passed on unchanged.
            mListener.onItemClickListener(v, getAdapterPosition());
        }
    }
}
