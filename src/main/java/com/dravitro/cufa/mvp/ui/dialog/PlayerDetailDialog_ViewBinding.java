/*
 * Attaches the views of a PlayerDetailDialog layout to the dialog's fields and routes taps on
 * three of them to the dialog's onClick, then undoes all of it in unbind. The constructor looks up
 * each id under a source view, casts it to the field's type and assigns it on the target. It keeps
 * the three clickable views in its own fields so unbind can detach their listeners later. unbind
 * works once: it clears target first, so a second call throws.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravitro.cufa.R;

public class PlayerDetailDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being filled in; it is set to null by unbind, and a null value is how a repeated
     * unbind is detected.
     */
    private PlayerDetailDialog target;
    /**
     * This field and the next two hold the tv_bar, iv_close and rl_player_info views, kept only so
     * unbind can remove their click listeners.
     */
    private View view2131298224;
    private View view2131296842;
    private View view2131297708;

    @UiThread
    public PlayerDetailDialog_ViewBinding(PlayerDetailDialog dialog) {
        // Searches the whole window content through the decor view, so the dialog must already
        // have a window with its layout set, or the required lookups below fail.
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public PlayerDetailDialog_ViewBinding(final PlayerDetailDialog target, View source) {
        this.target = target;

        View view;
        // The quoted description is used in the exception message if the id is absent under source
        // or the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_bar, "field 'tvBar' and method 'onClick'");
        target.tvBar = Utils.castView(view, R.id.tv_bar, "field 'tvBar'", TextView.class);
        view2131298224 = view;
        // ButterKnife's debouncing listener drops a second tap that arrives before the first has
        // finished being handled, so a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views forward to the same onClick, passing the tapped view
                // so the handler can tell which one fired.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view2131296842 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handling are found and cast in one call and are not kept in this
        // class, since unbind only nulls them on the target.
        target.ivPlayerHead = Utils.findRequiredViewAsType(source, R.id.iv_player_head, "field 'ivPlayerHead'", ImageView.class);
        target.tvPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'tvPlayerName'", TextView.class);
        target.ivTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_team_logo, "field 'ivTeamLogo'", ImageView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvImportant = Utils.findRequiredViewAsType(source, R.id.tv_important, "field 'tvImportant'", TextView.class);
        target.rvImportant = Utils.findRequiredViewAsType(source, R.id.rv_important, "field 'rvImportant'", RecyclerView.class);
        // Divider-like entries are bound as plain View, so no cast check is made for them.
        target.viewLineAttack = Utils.findRequiredView(source, R.id.view_line_attack, "field 'viewLineAttack'");
        target.tvAttack = Utils.findRequiredViewAsType(source, R.id.tv_attack, "field 'tvAttack'", TextView.class);
        target.rvAttack = Utils.findRequiredViewAsType(source, R.id.rv_attack, "field 'rvAttack'", RecyclerView.class);
        target.viewLinePassball = Utils.findRequiredView(source, R.id.view_line_passball, "field 'viewLinePassball'");
        target.tvPassball = Utils.findRequiredViewAsType(source, R.id.tv_passball, "field 'tvPassball'", TextView.class);
        target.rvPassball = Utils.findRequiredViewAsType(source, R.id.rv_passball, "field 'rvPassball'", RecyclerView.class);
        target.viewLineDefense = Utils.findRequiredView(source, R.id.view_line_defense, "field 'viewLineDefense'");
        target.tvDefense = Utils.findRequiredViewAsType(source, R.id.tv_defense, "field 'tvDefense'", TextView.class);
        target.rvDefense = Utils.findRequiredViewAsType(source, R.id.rv_defense, "field 'rvDefense'", RecyclerView.class);
        target.viewLineFouls = Utils.findRequiredView(source, R.id.view_line_fouls, "field 'viewLineFouls'");
        target.tvFouls = Utils.findRequiredViewAsType(source, R.id.tv_fouls, "field 'tvFouls'", TextView.class);
        target.rvFouls = Utils.findRequiredViewAsType(source, R.id.rv_fouls, "field 'rvFouls'", RecyclerView.class);
        target.viewLineBrand = Utils.findRequiredView(source, R.id.view_line_brand, "field 'viewLineBrand'");
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
        // The field flState is filled from the id fl_container; renaming either side must keep
        // this pairing.
        target.flState = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flState'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_player_info, "field 'rlPlayerInfo' and method 'onClick'");
        target.rlPlayerInfo = Utils.castView(view, R.id.rl_player_info, "field 'rlPlayerInfo'", RelativeLayout.class);
        view2131297708 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PlayerDetailDialog target = this.target;
        // Guards against a second unbind, which would otherwise reach the already-null listener
        // fields below and fail with a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding is marked spent even if a later step throws.
        this.target = null;

        target.tvBar = null;
        target.ivClose = null;
        target.ivPlayerHead = null;
        target.tvPlayerName = null;
        target.ivTeamLogo = null;
        target.tvAge = null;
        target.tvTeamName = null;
        target.tvNum = null;
        target.tvImportant = null;
        target.rvImportant = null;
        target.viewLineAttack = null;
        target.tvAttack = null;
        target.rvAttack = null;
        target.viewLinePassball = null;
        target.tvPassball = null;
        target.rvPassball = null;
        target.viewLineDefense = null;
        target.tvDefense = null;
        target.rvDefense = null;
        target.viewLineFouls = null;
        target.tvFouls = null;
        target.rvFouls = null;
        target.viewLineBrand = null;
        target.tvBrand = null;
        target.rvBrand = null;
        target.flState = null;
        target.rlPlayerInfo = null;
        target.scrollView = null;

        // Removing the listeners drops the anonymous listeners, which hold the dialog, so the
        // views no longer keep it reachable.
        view2131298224.setOnClickListener(null);
        view2131298224 = null;
        view2131296842.setOnClickListener(null);
        view2131296842 = null;
        view2131297708.setOnClickListener(null);
        view2131297708 = null;
    }
}
