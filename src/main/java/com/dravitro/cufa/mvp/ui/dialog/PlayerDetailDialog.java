/*
 * A bottom sheet of one player's stats for a match. The y passed in is a screen position; initView
 * uses it to size a tappable spacer above the content and the scroll area below it. onStart sets
 * up six three-column grids and requests the stats through RequestUtil.getPlayerStat. Its callback
 * calls onLoadEnd for the load state and setData to fill the header and sections. setData hides
 * empty sections, and when all six are empty it switches to load state 2. Tapping the close icon
 * or the spacer dismisses the sheet, and tapping the header opens the player detail activity.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.mvp.model.entity.PlayerDialogDetailEntity;
import com.dravitro.cufa.mvp.ui.activity.PlayerDetailNewActivityActivity;
import com.dravitro.cufa.mvp.ui.adapter.PlayerDialogAdapter;
import com.dravitro.cufa.util.ClickUtil;
import com.dravitro.cufa.util.DensityUtil;
import com.dravitro.cufa.util.GlideUtil;
import com.dravitro.cufa.util.RequestUtil;
import com.dravitro.cufa.util.SystemUtil;
import com.dravitro.cufa.util.TextUtil;
import com.dravitro.cufa.util.ToastUtil;
import com.dravitro.cufa.util.ViewUtil;

public class PlayerDetailDialog extends BaseDialog {

    /**
     * matchId and playerId pick the stats to fetch; playerId, competitionId and is_cufa are also
     * passed on when the header is tapped.
     */
    private final String matchId;
    private final String playerId;
    private final String competitionId;
    private final boolean is_cufa;
    @BindView(R.id.rl_player_info)
    RelativeLayout rlPlayerInfo;
    @BindView(R.id.iv_player_head)
    ImageView ivPlayerHead;
    @BindView(R.id.iv_team_logo)
    ImageView ivTeamLogo;

    @BindView(R.id.tv_player_name)
    TextView tvPlayerName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_bar)
    TextView tvBar;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_important)
    TextView tvImportant;
    @BindView(R.id.rv_important)
    RecyclerView rvImportant;

    @BindView(R.id.tv_attack)
    TextView tvAttack;
    @BindView(R.id.rv_attack)
    RecyclerView rvAttack;

    @BindView(R.id.tv_passball)
    TextView tvPassball;
    @BindView(R.id.rv_passball)
    RecyclerView rvPassball;

    @BindView(R.id.tv_defense)
    TextView tvDefense;
    @BindView(R.id.rv_defense)
    RecyclerView rvDefense;

    @BindView(R.id.tv_fouls)
    TextView tvFouls;
    @BindView(R.id.rv_fouls)
    RecyclerView rvFouls;

    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * A pixel offset from the top of the screen that decides the spacer and scroll heights in
     * initView.
     */
    private final int y;

    @BindView(R.id.fl_container)
    FrameLayout flState;

    @BindView(R.id.view_line_attack)
    View viewLineAttack;
    @BindView(R.id.view_line_passball)
    View viewLinePassball;
    @BindView(R.id.view_line_defense)
    View viewLineDefense;
    @BindView(R.id.view_line_fouls)
    View viewLineFouls;
    @BindView(R.id.view_line_brand)
    View viewLineBrand;

    private PlayerDialogAdapter adapterImPortant;
    private PlayerDialogAdapter adapterAttack;
    private PlayerDialogAdapter adapterPassball;
    private PlayerDialogAdapter adapterDefense;
    private PlayerDialogAdapter adapterFouls;
    private PlayerDialogAdapter adapterBrand;


    public PlayerDetailDialog(@NonNull Context context, String matchId, String playerId, String competitionId, boolean is_cufa, int y) {
        super(context);
        this.matchId = matchId;
        this.playerId = playerId;
        this.competitionId = competitionId;
        this.is_cufa = is_cufa;
        this.y = y;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_palyer_detail;
    }

    @Override
    protected float getDialogWith() {
        return 1f;
    }

    @Override
    protected void initView() {
        // Binding must happen first, because every view read below, and in the later methods, is a
        // bound field.
        ButterKnife.bind(this);
        //默认高度
        ViewGroup.LayoutParams layoutParams = tvBar.getLayoutParams();
        int statusHeight = SystemUtil.getStatusBarHeight(getContext());
        int barHeight = DensityUtil.dp2px(getContext(), 38);
        // Example: with status 72px and a bar of 114px (38dp at 3x), y=600 gives a spacer of
        // 600-72-114=414px, while y=100 fails the test and the spacer falls back to 114px.
        if (y > statusHeight + barHeight) {
            layoutParams.height = y - statusHeight - barHeight;
        } else {
            layoutParams.height = barHeight;
        }
        tvBar.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = scrollView.getLayoutParams();
        // Example: screen 2000px, y=600, status 72px gives a scroll height of 2000-600+72=1472px.
        // This test uses the same threshold as the spacer, so both switch branches together.
        if (y > statusHeight + barHeight) {
            layoutParams1.height = SystemUtil.getScreenHeight(getContext()) - y+statusHeight;
        } else {
            // With the bar under the threshold, the scroll area takes the screen height minus the
            // bar, for example 2000-114=1886px.
            layoutParams1.height = SystemUtil.getScreenHeight(getContext()) - barHeight;
        }

        scrollView.setLayoutParams(layoutParams1);


    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs every time the dialog is shown, so the grids, adapters and the request are
        // all created again on each show.
        rvImportant.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapterImPortant = new PlayerDialogAdapter();
        rvImportant.setAdapter(adapterImPortant);

        rvAttack.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapterAttack = new PlayerDialogAdapter();
        rvAttack.setAdapter(adapterAttack);

        rvPassball.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapterPassball = new PlayerDialogAdapter();
        rvPassball.setAdapter(adapterPassball);

        rvDefense.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapterDefense = new PlayerDialogAdapter();
        rvDefense.setAdapter(adapterDefense);

        rvFouls.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapterFouls = new PlayerDialogAdapter();
        rvFouls.setAdapter(adapterFouls);

        rvBrand.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapterBrand = new PlayerDialogAdapter();
        rvBrand.setAdapter(adapterBrand);

        RequestUtil.create().getPlayerStat(matchId, playerId, entity -> {
            // When the bound header view is null, the response is dropped and no view is touched.
            if (rlPlayerInfo == null) {
                return;
            }
            // Three outcomes: a null response gives state 2; a non-zero code or null data shows
            // the server message and also gives state 2; otherwise state 4 is set before the data
            // fills the views.
            if (entity == null) {
                onLoadEnd(2);
            } else {
                if (entity.getData() == null || entity.getCode() != 0) {
                    ToastUtil.create().showToast(entity.getMessage());
                    onLoadEnd(2);
                } else {
                    onLoadEnd(4);
                    setData(entity.getData());
                }

            }
        });
    }

    private void setData(PlayerDialogDetailEntity data) {
        GlideUtil.create().loadCirclePic(getContext(), data.getPlayer_logo(), ivPlayerHead);
        TextUtil.setText(tvPlayerName, data.getPlayer_name());
        GlideUtil.create().loadCenterInsidePic(getContext(), data.getNational_logo(), ivTeamLogo);
        TextUtil.setText(tvAge, data.getAge() + "岁");
        TextUtil.setText(tvTeamName, data.getNationality());
        TextUtil.setText(tvNum, data.getShirt_number());

        // A player_id of 0 hides the header, which also removes the tap that opens the detail
        // activity.
        if (data.getPlayer_id() == 0) {
            rlPlayerInfo.setVisibility(View.GONE);
        }

        // Counts empty sections. There are six, so a count of 6 means nothing can be shown and
        // state 2 replaces the state 4 set earlier.
        int state = 0;

        // Unlike the other five sections, the important section has no divider line to hide.
        if (data.getImportant() == null || data.getImportant().size() <= 0) {
            tvImportant.setVisibility(View.GONE);
            rvImportant.setVisibility(View.GONE);
            state++;
        } else {
            tvImportant.setVisibility(View.VISIBLE);
            rvImportant.setVisibility(View.VISIBLE);
            adapterImPortant.setData(data.getImportant());
        }

        if (data.getAttack() == null || data.getAttack().size() <= 0) {
            viewLineAttack.setVisibility(View.GONE);
            tvAttack.setVisibility(View.GONE);
            rvAttack.setVisibility(View.GONE);
            state++;
        } else {
            viewLineAttack.setVisibility(View.VISIBLE);
            tvAttack.setVisibility(View.VISIBLE);
            rvAttack.setVisibility(View.VISIBLE);
            adapterAttack.setData(data.getAttack());
        }

        if (data.getPassball() == null || data.getPassball().size() <= 0) {
            viewLinePassball.setVisibility(View.GONE);
            tvPassball.setVisibility(View.GONE);
            rvPassball.setVisibility(View.GONE);
            state++;
        } else {
            viewLinePassball.setVisibility(View.VISIBLE);
            tvPassball.setVisibility(View.VISIBLE);
            rvPassball.setVisibility(View.VISIBLE);
            adapterPassball.setData(data.getPassball());
        }

        if (data.getDefense() == null || data.getDefense().size() <= 0) {
            viewLineDefense.setVisibility(View.GONE);
            tvDefense.setVisibility(View.GONE);
            rvDefense.setVisibility(View.GONE);
            state++;
        } else {
            viewLineDefense.setVisibility(View.VISIBLE);
            tvDefense.setVisibility(View.VISIBLE);
            rvDefense.setVisibility(View.VISIBLE);
            adapterDefense.setData(data.getDefense());
        }

        if (data.getFouls() == null || data.getFouls().size() <= 0) {
            viewLineFouls.setVisibility(View.GONE);
            tvFouls.setVisibility(View.GONE);
            rvFouls.setVisibility(View.GONE);
            state++;
        } else {
            viewLineFouls.setVisibility(View.VISIBLE);
            tvFouls.setVisibility(View.VISIBLE);
            rvFouls.setVisibility(View.VISIBLE);
            adapterFouls.setData(data.getFouls());
        }

        if (data.getBrand() == null || data.getBrand().size() <= 0) {
            viewLineBrand.setVisibility(View.GONE);
            tvBrand.setVisibility(View.GONE);
            rvBrand.setVisibility(View.GONE);
            state++;
        } else {
            viewLineBrand.setVisibility(View.VISIBLE);
            tvBrand.setVisibility(View.VISIBLE);
            rvBrand.setVisibility(View.VISIBLE);
            adapterBrand.setData(data.getBrand());
        }

        if (state == 6) {
            onLoadEnd(2);
        }

    }

    @OnClick({R.id.iv_close, R.id.rl_player_info, R.id.tv_bar})
    public void onClick(View view) {
        // Repeated taps on the same view id within ClickUtil's window are ignored.
        if (ClickUtil.isFastClick(view.getId())) return;

        // Every tap closes the sheet, and only the header tap goes on to open another screen.
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_bar:
                dismiss();
                break;
            case R.id.rl_player_info:
                dismiss();
                PlayerDetailNewActivityActivity.start(getContext(), playerId, competitionId, "0", is_cufa);
                break;
        }
    }

    /**
     * Only 2 and 4 are passed in from this class. State 2 uses ViewUtil's three-argument setView
     * with the context and state; every other value uses the single-argument form.
     */
    private void onLoadEnd(int state) {
        if (state == 4) {
            ViewUtil.create().setView(flState);

        } else if (state == 2) {
            ViewUtil.create().setView(getContext(), flState, state);
        } else {
            ViewUtil.create().setView(flState);
        }
    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            // The same bottom gravity and PictureDialog animation as the picture chooser, so both
            // sheets enter the same way.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.PictureDialog);
        }
    }
}
