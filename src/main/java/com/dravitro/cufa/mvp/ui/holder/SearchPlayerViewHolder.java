/*
 * Fills one row of a player list in search results. setData sets the divider visibility from
 * showLine and the row position, loads the head image, and shows the name with the team in
 * parentheses when one is set. It then joins the available profile fields into one slash-separated
 * line whose parts depend on player_type. getAge turns a birth time in milliseconds into whole
 * years against the current calendar, and a tap on the row opens PlayerCenterActivity for the
 * player's id.
 */
package com.dravitro.cufa.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseRecyclerHolder;
import com.dravitro.cufa.mvp.model.entity.SearchListEntity;
import com.dravitro.cufa.mvp.ui.activity.PlayerCenterActivity;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.StringUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.Calendar;
import java.util.Date;

public class SearchPlayerViewHolder extends BaseRecyclerHolder {

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_english_name)
    TextView mTvEnglishName;
    @BindView(R.id.tv_infor)
    TextView mTvInfor;
    @BindView(R.id.tv_notice)
    RoundTextView mTvNotice;
    @BindView(R.id.ll_image)
    LinearLayout mLlImage;
    @BindView(R.id.rl_total)
    RelativeLayout mRlTotal;
    @BindView(R.id.view_line)
    View mViewLine;

    private Context mContext;

    boolean showLine;

    public SearchPlayerViewHolder(View view,boolean showLine) {
        super(view);
        mContext = view.getContext();
        this.showLine = showLine;
    }

    public void setData(final SearchListEntity.PlayerBean data,String searchContent,int postion){

        // With showLine true, only position 0 hides the divider; with showLine false, every row
        // hides it.
        if(showLine){
            if(postion == 0){
                mViewLine.setVisibility(View.GONE);
            }else{
                mViewLine.setVisibility(View.VISIBLE);
            }
        }else{
            mViewLine.setVisibility(View.GONE);
        }

        String url = data.getHead_image();
        GlideUtil.create().loadPlayerPic(mContext,url,mIvHead);
        // The team name is added only when it is non-empty: name "A" with team "B" gives "A(B)",
        // and an empty team gives just "A".
        TextUtil.setSearchText(mContext,mTvName,TextUtils.isEmpty(data.getTeam_name()) ? data.getName() : data.getName() + "(" + data.getTeam_name()+")",searchContent);
        //时间
        long birth = StringUtil.stampToLong(data.getBirthday(), "yyyy-MM-dd");
        // Each part below gets a leading "/" only when the buffer already holds text, so the parts
        // are joined with no leading slash.
        StringBuffer strBuffer = new StringBuffer();
        // player_type 1 shows country, then age. Any other value shows birth date, country, height
        // in cm and weight in kg, skipping empty fields. Example: a birthday, empty country,
        // tallness "180" and weight "75" give the date followed by "/180cm/75kg".
        if(data.getPlayer_type() == 1){
            //教练
            //国籍
            if(!TextUtils.isEmpty(data.getCountry())){
                if(TextUtils.isEmpty(strBuffer)){
                    strBuffer.append(data.getCountry());
                }else{
                    strBuffer.append("/" + data.getCountry());
                }
            }
            //年龄
            if(!TextUtils.isEmpty(data.getBirthday())){
                if(TextUtils.isEmpty(strBuffer)){
                    strBuffer.append(getAge(birth) + "岁");
                }else{
                    strBuffer.append("/"+getAge(birth) + "岁");
                }
            }
        }else{//球员

            if(!TextUtils.isEmpty(data.getBirthday())){
                if(TextUtils.isEmpty(strBuffer)){
                    // Here birth is divided by 1000, while getAge passes it to new Date as
                    // milliseconds.
                    strBuffer.append(StringUtil.getMatchDate(birth / 1000, "yyyy.MM.dd"));
                }else{
                    strBuffer.append("/" + StringUtil.getMatchDate(birth / 1000, "yyyy.MM.dd"));
                }
            }

            //国籍
            if(!TextUtils.isEmpty(data.getCountry())){
                if(TextUtils.isEmpty(strBuffer)){
                    strBuffer.append(data.getCountry());
                }else{
                    strBuffer.append("/" + data.getCountry());
                }
            }
            //身高
            if(!TextUtils.isEmpty(data.getTallness())){
                if(TextUtils.isEmpty(strBuffer)){
                    strBuffer.append(data.getTallness() + "cm");
                }else{
                    strBuffer.append("/" + data.getTallness() + "cm");
                }
            }
            //体重
            if(!TextUtils.isEmpty(data.getWeight())){
                if(TextUtils.isEmpty(strBuffer)){
                    strBuffer.append(data.getWeight() + "kg");
                }else{
                    strBuffer.append("/" + data.getWeight() + "kg");
                }
            }
        }

        TextUtil.setText(mTvInfor,strBuffer.toString());

        // The button label follows the same player_type split as the info line.
        if(data.getPlayer_type() == 1){
            TextUtil.setText(mTvNotice,"执教生涯");
        }else{
            TextUtil.setText(mTvNotice,"个人数据");
        }

        // The listener is replaced on every bind, so a tap opens the current row's player_id.
        mRlTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerCenterActivity.start(mContext,data.getPlayer_id(),"","false",false);
            }
        });
    }

    /**
     * Counts whole years from the birth date to now: the year difference, less one when this
     * year's birthday has not yet come. Example: born on day 20 of a month, and now day 10 of that
     * same month thirty years later, gives 30 - 1 = 29; one month later it gives 30.
     */
    public static int getAge(long birthDayTimeMillis) {
        Date birthDay = new Date(birthDayTimeMillis);
        Calendar cal = Calendar.getInstance();
        if (cal.before(birthDay)) {
            return -1;
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        // cal is reused for the birth date only after the current year, month and day are read, so
        // this order must stay.
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        int age = yearNow - yearBirth;
        // An earlier month than the birth month always lowers the age by one; in the same month,
        // only an earlier day does.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;
            } else {
                age--;
            }
        }
        return age;
    }
}
