/*
 * Binds a list of photo path strings, parsed as Uris, to item_photo rows, each with a
 * centre-cropped Glide image and a check mark on the single selected row. A tap makes the tapped
 * position the selection and rebinds all rows. A long press hands that row's path, read back from
 * the image view's tag, to the ItemLongClick listener. addItemUpdate and removeItemUpdate change
 * the list and rebind everything, and getCheckedPhotoPath returns the path at the selected index.
 */
package com.valranor.iap.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valranor.iap.R;
import com.valranor.iap.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    private Context context;

    private List<String> photoData = new ArrayList<>();  //存放图片路径
    /**
     * Selected index, 0 until a tap; removeItemUpdate resets it to 0 when it would point past the
     * end, e.g. removing the last of three paths while index 2 is selected leaves size 2, so the
     * index goes back to 0.
     */
    private int checkedPosition = 0;
    private ItemLongClick listener;

    public PhotoAdapter(Context context,List<String> list){
        this.context = context;
        if (list != null){
            photoData.addAll(list);
        }
    }

    public void setItemLongClickListener(ItemLongClick listener){
        this.listener = listener;
    }

    /**
     * Appends at the end without moving the selection, then rebinds every row.
     */
    public void addItemUpdate(String pathName){
        photoData.add(pathName);
        notifyDataSetChanged();
    }

    /**
     * Removes the first entry equal to pathName. If there is no match, the list is left unchanged.
     * A selection past the new end goes back to the first entry.
     */
    public void removeItemUpdate(String pathName){
        photoData.remove(pathName);
        if (checkedPosition >= photoData.size()) checkedPosition = 0;
        notifyDataSetChanged();
    }

    /**
     * Null when the list is empty; otherwise the selected path, which is the first path until a
     * tap.
     */
    public String getCheckedPhotoPath(){
        if (photoData.size() != 0){
            return photoData.get(checkedPosition);
        }
        return null;
    }

    public List<String> getPhotoData(){
        return photoData;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_photo,viewGroup,false);
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        String path = photoData.get(position);
        Glide.with(context).load(Uri.parse(path))
                .centerCrop()
                .into(holder.photoImg);
        //记录选中
        holder.photoChecked.setVisibility(checkedPosition == position ? View.VISIBLE : View.GONE);

        holder.photoImg.setOnClickListener(view -> {
            checkedPosition = position;
            notifyDataSetChanged();  //通知数据更新
        });

        // The tag holds the path, so the long-press handler reads the path bound to this view
        // rather than looking it up by position.
        holder.photoImg.setTag(path);

        holder.photoImg.setOnLongClickListener(view -> {
            if (listener != null){
                listener.onItemLongClick(holder.photoImg.getTag().toString());
            }
            // Returning true consumes the long press, so a plain click is not also delivered for
            // it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return photoData == null ? 0 : photoData.size();
    }


    public class PhotoViewHolder extends RecyclerView.ViewHolder{

        private final RoundImageView photoImg;
        private final ImageFilterView photoChecked;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            photoImg = itemView.findViewById(R.id.photo_img);
            photoChecked = itemView.findViewById(R.id.photo_checked);
        }
    }

    public interface ItemLongClick{
        void onItemLongClick(String path);
    }

}
