/*
 * A hand-written RecyclerView adapter that shows DataBeanMany pictures in item_many_tab rows, with
 * a select icon on each. Tapping the icon toggles the item's flag and keeps a selected count in
 * this adapter, starting at 1, which it sends to ShareProductActivity.upData after each change.
 * Selecting a picture also downloads it with Glide and saves it as a JPEG named by the MD5 of its
 * URL in the gengsheng folder on external storage. Clicks on the whole row go to a listener
 * set through setOnRecyclerItemClickListener. Each adapter instance keeps its own listener.
 */
package com.zalvemex.shi_niu.ui.share_product;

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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalvemex.shi_niu.R;
import com.zalvemex.shi_niu.bean.share_product.DataBeanMany;
import com.zalvemex.shi_niu.ui.view.SquareImageView;
import com.zalvemex.shi_niu.utils.FileUtils;
import com.zalvemex.shi_niu.utils.MD5;
import com.zalvemex.shi_niu.utils.PicUtil;
import com.zalvemex.shi_niu.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManyPicAdapter extends RecyclerView.Adapter<ManyPicAdapter.ItemViewHolder> {
    /**
     * Selected-picture count. It is never recomputed from the flags, only moved up or down by the
     * click handler.
     */
    int count = 1;
    List<DataBeanMany> array;
    private Context context;
    private ShareProductActivity shareProductActivity;

    /**
     * Held by this adapter only and read by its inner ItemViewHolder.
     */
    private OnRecyclerViewItemClickListener mListener;

    public ManyPicAdapter(List<DataBeanMany> array, Context context, ShareProductActivity shareProductActivity) {
        this.array = array;
        this.context = context;
        this.shareProductActivity = shareProductActivity;
    }

    //创建新View，被LayoutManager所调用
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with the parent for layout parameters but not attached, because
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_many_tab, viewGroup, false);
        return new ItemViewHolder(view);
    }


    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(final ItemViewHolder viewHolder, int position) {
        // The icon is set from the item's flag on every bind, since view holders are reused across
        // positions.
        if (array.get(position).isSelect()) {
            viewHolder.checkBox.setImageResource(R.mipmap.icon_share_single_select);
        } else {
            viewHolder.checkBox.setImageResource(R.mipmap.icon_share_single_unselect);
        }
        // The handler keeps the position it was bound with and looks the item up again on each
        // tap.
        viewHolder.checkBox.setOnClickListener(view -> {
            // An unselect is refused while count is 1, and a toast asks for at least one picture.
            // Example: count 1 and a selected item gives the toast with no change.
            if (array.get(position).isSelect() && 1 == count) {
                Utils.showToast(context, "至少选择一张图片!", Toast.LENGTH_SHORT);
            } else {
                array.get(position).setSelect(!array.get(position).isSelect());
                if (array.get(position).isSelect()) {
                    viewHolder.checkBox.setImageResource(R.mipmap.icon_share_single_select);

                    count++;
                    // A download starts only when an item becomes selected. Unselecting does not
                    // delete a file that was saved earlier.
                    Glide.with(context).asBitmap().load(array.get(position).getPicUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // Builds the external storage root plus a separator plus gengsheng,
                            // and creates that directory before writing.
                            String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append("gengsheng").toString();
                            FileUtils.createDirFile(path);
                            try {
                                // The file is named by the MD5 of the URL plus .jpg, so selecting
                                // the same URL again rewrites the same file.
                                PicUtil.saveFile(path, bitmap, MD5.getMd5(array.get(position).getPicUrl()) + ".jpg");
                            } catch (IOException e) {
                                // A save error is only printed. The count has already gone up, and
                                // nothing is reported to the activity.
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    count--;
                    viewHolder.checkBox.setImageResource(R.mipmap.icon_share_single_unselect);

                }
                // Runs after every accepted toggle, whatever the state of the download.
                shareProductActivity.upData(count);
            }
        });

        // The row picture is loaded with a placeholder and 25-pixel rounded corners.
        Glide.with(context).load(array.get(position).getPicUrl())
                .placeholder(R.mipmap.place_holder_product)
                .transform(new RoundedCorners(25))
                .into(viewHolder.ivItem);

    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Found by id iv_logo, the same id the BaseQuickAdapter variants use for the picture.
         */
        private SquareImageView ivItem;
        private ImageView checkBox;

        public ItemViewHolder(View view) {
            super(view);
            ivItem = view.findViewById(R.id.iv_logo);
            checkBox = view.findViewById(R.id.image);
            // The whole row is the click target, and the click is routed to onClick below.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current position at click time rather than its
            // position at bind time.
            mListener.onItemClickListener(view, getAdapterPosition());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClickListener(View view, int position);
    }

    public void setOnRecyclerItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Replaces the listener of this instance only.
        this.mListener = listener;
    }

    private Map<String, DataBeanMany> checkNow = new HashMap<>();
    private List<String> nameIdList = new ArrayList<>();
}
