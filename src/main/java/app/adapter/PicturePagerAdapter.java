/*
 * Pages through a list of pictures, one inflated image view per page, and opens a preview activity
 * when a picture is tapped. Each page loads its picture path through ImageLoadUtils and is added
 * to the container; destroyItem removes it again. The page view is returned as its own key, so
 * isViewFromObject compares by identity. The stored context, not the container's, starts the
 * preview.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.activity.PictureViewPagerPreviewActivity;
import com.belvinex.jiaoyou.model.PictureModel;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import app.login.ImageLoadUtils;

/**
 * 需要翻页查看&放大的图片页
 */
public class PicturePagerAdapter extends PagerAdapter {

    public final List<PictureModel> pictures;

    public final Context context;

    public PicturePagerAdapter(Context context, List<PictureModel> pictures) {
        this.context = context;
        this.pictures = pictures;
    }

    @Override
    public int getCount() {
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public boolean isViewFromObject(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@androidx.annotation.NonNull ViewGroup container, int position, @androidx.annotation.NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    @androidx.annotation.NonNull
    public Object instantiateItem(@androidx.annotation.NonNull ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_img_view, container, false);
        try {
            ImageView img = view.findViewById(R.id.img);
            ImageLoadUtils.load(container.getContext(), img, pictures.get(position).path);
            // The -1 width and height equal MATCH_PARENT, so each page fills the pager.
            container.addView(view, -1, -1);

            img.setOnClickListener(v -> openPreview(position, v));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * The whole list goes under "picture_urls" and the tapped index under "position", so the
     * preview can open at the same picture. The cast needs pictures to be an ArrayList of
     * Parcelable models at run time.
     */
    private void openPreview(int position, View view) {
        //点击后进入预览界面 查看大图
        Intent intent = new Intent(context, PictureViewPagerPreviewActivity.class);
        //图片都要传过去
        intent.putParcelableArrayListExtra("picture_urls", (ArrayList<? extends Parcelable>) pictures);
        //当前点击的图片位置
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}
