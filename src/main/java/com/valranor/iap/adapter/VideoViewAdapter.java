/*
 * Shows LocalVideoBean entries as cover images in cells half the screen width wide, after a 40pt
 * margin, with each cell's height scaled to keep the cover's aspect ratio. Tapping a cell starts
 * VideoProductionAty with the entry passed under the "video" extra. The adapter holds the caller's
 * list itself, and a null list shows no rows.
 */
package com.valranor.iap.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.valranor.iap.R;
import com.valranor.iap.aty.VideoProductionAty;
import com.valranor.iap.common.LocalVideoBean;
import com.valranor.iap.view.RoundImageView;

import java.util.List;

public class VideoViewAdapter extends RecyclerView.Adapter<VideoViewAdapter.VideoViewHolder> {

    private Context context;
    /**
     * The caller's list held directly; changes to it show only after a notify call.
     */
    private List<LocalVideoBean> data;

    public VideoViewAdapter(Context context, List<LocalVideoBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = View.inflate(parent.getContext(),R.layout.item_video,null);
        return new VideoViewAdapter.VideoViewHolder(root);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        // The resource is decoded in full here only to read its pixel size for the aspect ratio.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), data.get(position).getVideoImgRes());
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();
        // Half of the screen width once 40pt is taken off; e.g. a 1080px screen with 40pt at 120px
        // gives (1080 - 120) / 2 = 480px.
        int cellWidth = (ScreenUtils.getScreenWidth() - AdaptScreenUtils.pt2Px(40)) / 2;
        // Keeps the cover's aspect ratio: a 600x900 image in a 480px cell gives 900 * 480 / 600 =
        // 720px; multiplying before dividing avoids losing the fraction in integer math.
        int cellHeight = imgHeight * cellWidth / imgWidth;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.coverImg.getLayoutParams();
        layoutParams.height = cellHeight;
        layoutParams.width = cellWidth;
        holder.coverImg.setLayoutParams(layoutParams);
        // override makes Glide decode at the cell size instead of the resource's full size.
        Glide.with(context)
                .load(data.get(position).getVideoImgRes())
                .centerCrop().override(cellWidth,cellHeight)
                .into(holder.coverImg);

        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, VideoProductionAty.class);
            intent.putExtra("video",data.get(position));
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder{

        private final RoundImageView coverImg;

        public VideoViewHolder(View itemView) {
            super(itemView);
            coverImg = itemView.findViewById(R.id.cover_img);
        }
    }


}
