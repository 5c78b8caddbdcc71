/*
 * Binds a list of AIProduct entries to item_photo_ai rows, and marks one row as selected. Each row
 * loads the product's drawable resource id with Glide, shows its name, and shows a check mark only
 * on the selected row. Tapping a row's image makes that position the selection, rebinds every row
 * and passes the tapped product to the ItemClick listener. getCheckedProduct reads the same index,
 * so callers get the last tapped entry, or the first entry before any tap.
 */
package com.valranor.iap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valranor.iap.R;
import com.valranor.iap.bean.AIProduct;
import com.valranor.iap.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class AIPictureAdapter extends RecyclerView.Adapter<AIPictureAdapter.PhotoViewHolder> {

    private Context context;

    /**
     * Holds the adapter's own list, filled from the constructor's list, so later changes to the
     * caller's list do not reach the adapter; a null list leaves it empty.
     */
    private List<AIProduct> photoData = new ArrayList<>();
    /**
     * Index of the selected row; it starts at 0, so the first entry counts as selected before any
     * tap.
     */
    private int checkedPosition = 0;
    private ItemClick listener;

    public AIPictureAdapter(Context context, List<AIProduct> list) {
        this.context = context;
        if (list != null) {
            photoData.addAll(list);
        }
    }

    public void setItemClickListener(ItemClick listener) {
        this.listener = listener;
    }

    public void removeItemUpdate(String pathName) {
        photoData.remove(pathName);
        notifyDataSetChanged();
    }

    /**
     * Returns the entry at the selected index, or null when the list is empty.
     */
    public AIProduct getCheckedProduct() {
        if (photoData.size() != 0) {
            return photoData.get(checkedPosition);
        }
        return null;
    }

    /**
     * Returns the adapter's own list, so changes made through it show only after a notify call.
     */
    public List<AIProduct> getPhotoData() {
        return photoData;
    }

    @Override
    public AIPictureAdapter.PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_photo_ai, viewGroup, false);
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AIPictureAdapter.PhotoViewHolder holder, int position) {
        AIProduct item = photoData.get(position);

        // Glide loads this int as a resource id; the same value is stored as the image view's tag
        // further down.
        int img = item.getImage();
        Glide.with(context).load(img)
                .centerCrop()
                .into(holder.photoImg);
        //记录选中
        holder.photoChecked.setVisibility(checkedPosition == position ? View.VISIBLE : View.GONE);

        holder.photoImg.setOnClickListener(view -> {
            checkedPosition = position;
            // Rebinding all rows is what hides the check mark on the row that was selected before.
            notifyDataSetChanged();  //通知数据更新
            if (listener != null) {
                listener.onItemClick(item);
            }
        });

        holder.photoImg.setTag(img);

        holder.textView.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return photoData == null ? 0 : photoData.size();
    }


    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        private final RoundImageView photoImg;
        private final ImageFilterView photoChecked;
        private final TextView textView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoImg = itemView.findViewById(R.id.photo_img);
            photoChecked = itemView.findViewById(R.id.photo_checked);
            textView = itemView.findViewById(R.id.picture_text);
        }
    }

    public interface ItemClick {
        void onItemClick(AIProduct aiProduct);
    }

}
