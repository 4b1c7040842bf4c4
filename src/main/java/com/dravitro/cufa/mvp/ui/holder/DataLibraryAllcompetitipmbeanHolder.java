/*
 * Shows one country row of an all-competitions list: the country's logo, its name, its competition
 * count, and a nested five-column grid of its competitions that expands or collapses. setData
 * fills the row from the list item at position and builds a new nested adapter each time. It
 * stores that adapter in a static field and also passes it to DataLibraryListUtil, so the adapter
 * reachable from outside is the one from the row bound last. Tapping the row flips the item's open
 * flag and asks the outer adapter to redraw every row; the next setData call then applies the new
 * visibility.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.DataLibraryEntity;
import com.dravitro.cufa.mvp.ui.adapter.DataLibraryAllCompetitipmBeanAdapter;
import com.dravitro.cufa.mvp.ui.adapter.DataLibraryCompetitionListAdapter;
import com.dravitro.cufa.util.DataLibraryListUtil;
import com.dravitro.cufa.util.TextUtil;

import java.util.List;

public class DataLibraryAllcompetitipmbeanHolder extends BaseRecyclerHolder {

    @BindView(R.id.iv_country_logo)
    ImageView mIvCountrylogo;
    @BindView(R.id.tv_country_name)
    TextView mTvCountryName;
    @BindView(R.id.tv_competition_count)
    TextView mTvCompetitionCount;
    @BindView(R.id.ll_country)
    LinearLayout mLlCountry;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.rv_all_competition)
    RecyclerView mRvAllCompetition;
    /**
     * Static, so one value is shared by every instance of this holder; each setData call on any
     * row replaces it.
     */
    private static DataLibraryCompetitionListAdapter dataLibraryCompetitionListAdapter;
    private Context mContext;
    /**
     * Outer list adapter passed in at construction; its notifyDataSetChanged is what makes a
     * toggled row redraw.
     */
    private DataLibraryAllCompetitipmBeanAdapter dataLibraryAllCompetitipmBeanAdapte;

    public DataLibraryAllcompetitipmbeanHolder(View view,DataLibraryAllCompetitipmBeanAdapter dataLibraryAllCompetitipmBeanAdapte) {
        super(view);
        mContext = view.getContext();
        this.dataLibraryAllCompetitipmBeanAdapte = dataLibraryAllCompetitipmBeanAdapte;
    }

    /**
     * position must be a valid index into data; s is not read.
     */
    public void setData(final List<DataLibraryEntity.AllCompetitionBean.CountryListBean> data, final int position, String s) {
        Glide.with(mContext).load(data.get(position).getCountry_logo()).into(mIvCountrylogo);
        TextUtil.setText(mTvCountryName,data.get(position).getCountry_name());
        // The count is followed by a Chinese suffix meaning competitions, so a count of 12 shows
        // as "12个赛事".
        TextUtil.setText(mTvCompetitionCount,data.get(position).getCompetition_count()+"个赛事");
        dataLibraryCompetitionListAdapter = new DataLibraryCompetitionListAdapter();
        // With a span count of 5, a country with 12 competitions fills grid rows of 5, 5 and 2.
        GridLayoutManager gridLayoutManager =  new GridLayoutManager(mContext,5);
        mRvAllCompetition.setLayoutManager(gridLayoutManager);
        mRvAllCompetition.setAdapter(dataLibraryCompetitionListAdapter);
        dataLibraryCompetitionListAdapter.setData(data.get(position).getCompetition_list());
        mRvAllCompetition.setAdapter(dataLibraryCompetitionListAdapter);
        DataLibraryListUtil.setDataLibraryCompetitionListAdapter(dataLibraryCompetitionListAdapter);
        // open true shows the grid and hides mView; open false hides the grid and shows mView in
        // its place.
        if (data.get(position).getOpen()){
            mRvAllCompetition.setVisibility(View.VISIBLE);
            mView.setVisibility(View.GONE);
        }else {
            mRvAllCompetition.setVisibility(View.GONE);
            mView.setVisibility(View.VISIBLE);
        }
        mLlCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the shared list item, not on the views; the views change only
                // when notifyDataSetChanged rebinds this row through setData.
                if (data.get(position).getOpen()){
                    data.get(position).setOpen(false);
                }else {
                    data.get(position).setOpen(true);
                }
                dataLibraryAllCompetitipmBeanAdapte.notifyDataSetChanged();

            }
        });
    }


      /**
       * Returns the adapter from the most recent setData call on any instance, or null if no row
       * has been bound yet.
       */
      public static DataLibraryCompetitionListAdapter getDataLibraryCompetitionListAdapter(){
          return dataLibraryCompetitionListAdapter;
      }
}
