/*
 * Banner adapter in which each page shows one service menu entry. onCreateHolder inflates
 * main_item_banner_estate_service. ServiceViewHolder looks up the row's three text views and
 * button once per inflated view, so binding a recycled page does no further lookups. onBindView
 * then writes the entry's name and description into those views.
 */
package com.obdafen.module_main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.commonlib.bean.HomeMenuVo;
import com.obdafen.module_main.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

public class BannerEstateServiceImageAdapter extends BannerAdapter<HomeMenuVo.MenuListBean.ChildrenListBean, BannerEstateServiceImageAdapter.ServiceViewHolder> {

    @Override
    public void onBindView(ServiceViewHolder holder, HomeMenuVo.MenuListBean.ChildrenListBean data, int position, int size) {
        // When the entry is null the text views are not touched, so a recycled page keeps the text
        // of whatever it last showed.
        if(data!=null){
            holder.contentOne.setText(data.getName());
            holder.contentSecond.setText(data.getNameDescription());
            // The second and third text views both receive getNameDescription, so they always show
            // the same text.
            holder.contentThird.setText(data.getNameDescription());
        }
    }

    @Override
    public ServiceViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(BannerUtils.getView(parent, R.layout.main_item_banner_estate_service));
    }

    /**
     * The constructor is protected and passes null as the initial data to BannerAdapter.
     */
    protected BannerEstateServiceImageAdapter() {
        super(null);
    }

    static class ServiceViewHolder extends RecyclerView.ViewHolder {

        TextView contentOne;
        TextView contentSecond;
        TextView contentThird;
        Button btnGet;

        public ServiceViewHolder(@NonNull View view) {
            super(view);
            contentOne = view.findViewById(R.id.tv_content_one);
            contentSecond = view.findViewById(R.id.tv_content_second);
            contentThird = view.findViewById(R.id.tv_content_third);
            btnGet = view.findViewById(R.id.btn_get);
        }
    }
}
