/*
 * A bottom-anchored, full-width dialog for choosing a bet amount from a 4-column grid of presets
 * or an all-in button. The grid holds ten strings, 0 to 900 in steps of 100. Tapping one
 * highlights it, stores the parsed value in cathectic_num and copies it into the edit text. All-in
 * stores -1, colors its own button and clears the grid selection, so only one choice ever looks
 * selected. The inner adapter keeps a single checked index and rebinds everything when it changes.
 * Its holders forward taps to the listener the adapter gives them at bind time.
 */
package com.dravitro.cufa.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.dravitro.cufa.R;
import com.dravitro.cufa.base.BaseDialog;
import com.dravitro.cufa.view.RecyclerViewDivider;
import com.dravitro.cufa.view.shape.RoundLinearLayout;
import com.dravitro.cufa.view.shape.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class CathecticDialog extends BaseDialog {

    private Context mContext;

    private TextView mTvCathectic;
    private TextView mTvTeamName;
    private TextView mTvMatchResult;
    private EditText mEtCathecticNum;
    private RoundTextView mTvAllin;
    private RecyclerView mRvCathectic;
    private TextView mTvFinish;



    public CathecticDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void initView() {
        super.initView();
        mTvCathectic = findViewById(R.id.tv_cathectic);
        mTvTeamName = findViewById(R.id.tv_team_name);
        mTvMatchResult = findViewById(R.id.tv_match_result);
        mEtCathecticNum = findViewById(R.id.et_cathectic_num);
        mTvAllin = findViewById(R.id.tv_allin);
        mRvCathectic = findViewById(R.id.rv_cathectic);
        mTvFinish = findViewById(R.id.tv_finish);

        // Four columns with ten items give rows of 4, 4 and 2. Nested scrolling is off so the grid
        // does not scroll separately inside the dialog.
        mRvCathectic.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRvCathectic.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initEvents() {
        super.initEvents();

    }

    /**
     * 下注金额
     */
    private int cathectic_num;

    @Override
    protected void initDatas() {
        super.initDatas();

        // Produces "0", "100", … "900", one string for each i from 0 to 9 as i * 100.
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            datas.add(i * 100 + "");
        }

        MyAdapter adapter = new MyAdapter(datas);
        adapter.setmOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClick(View v, int position) {
                adapter.setCheckedPosition(position);
                // The generated strings always parse. The catch stores 0 if the adapter ever holds
                // non-numeric text.
                try {
                    cathectic_num = Integer.parseInt(adapter.getData().get(position));
                } catch (NumberFormatException e) {
                    cathectic_num = 0;
                }
                // Each pick overwrites the edit text, so anything typed there is replaced.
                mEtCathecticNum.setText(cathectic_num + "");
                // Resets the all-in color so that button no longer looks selected after a preset
                // is chosen.
                mTvAllin.setTextColor(ContextCompat.getColor(mContext, R.color.color_black));
            }
        });

        mTvAllin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvAllin.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
                // Index -1 matches no position in onBindViewHolder, so no grid cell stays
                // highlighted.
                adapter.setCheckedPosition(-1);
                cathectic_num = -1;
                // The edit text then shows the literal "-1", the marker for all-in.
                mEtCathecticNum.setText(cathectic_num + "");
            }
        });


        // A transparent divider, used only to space the cells 30 apart.
        mRvCathectic.addItemDecoration(RecyclerViewDivider.builder().color(Color.TRANSPARENT).widthAndHeight(30).build());
        mRvCathectic.setAdapter(adapter);
    }


    @Override
    public Window getWindow() {
        return super.getWindow();

    }

    @Override
    protected void getWindows(Window window) {
        super.getWindows(window);
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_cathectic;
    }


    @Override
    protected float getDialogWith() {
        return 1f;
    }

    /**
     * Holds the amount strings and one checked index. The constructor stores the caller's list
     * itself, replacing the empty initial list.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        private List<String> mData = new ArrayList<>();

        private OnItemClickListener mOnItemClickListener;


        public MyAdapter(List<String> data) {
            this.mData = data;
        }

        public List<String> getData() {
            return mData;
        }

        public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public MyAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cathectic, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapter.MyViewHolder myViewHolder, int i) {
            myViewHolder.mTvNum.setText(mData.get(i));
            // Colors are recomputed on every bind, which is why a change of selection has to
            // rebind the whole list.
            if (i == checkedPosition) {
                myViewHolder.mTvNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
            } else {
                myViewHolder.mTvNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_black));
            }
            // The listener is pushed into each holder at bind time, so one set after binding
            // reaches a holder only on its next bind.
            if (null != mOnItemClickListener) {
                myViewHolder.setOnItemClickListener(mOnItemClickListener);
            }
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        /**
         * -1 means nothing is checked. It is both the starting state and the state after all-in.
         */
        private int checkedPosition = -1;

        public void setCheckedPosition(int checkedPosition) {
            this.checkedPosition = checkedPosition;
            // Rebinds every item so the old highlight clears and the new one appears in the same
            // pass.
            notifyDataSetChanged();
        }

        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private TextView mTvNum;
            private RoundLinearLayout mLlRoot;

            private OnItemClickListener onItemClickListener;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                mTvNum = itemView.findViewById(R.id.tv_num);
                mLlRoot = itemView.findViewById(R.id.ll_root);

                // The whole item view is the tap target, not only the number text.
                itemView.setOnClickListener(this);

            }

            public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
                this.onItemClickListener = onItemClickListener;
            }

            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getPosition is read at tap time, and the dialog uses that index to read the
                    // amount from mData.
                    onItemClickListener.OnItemClick(v, getPosition());
                }
            }
        }

    }

    /**
     * Carries a tap from a grid cell to the dialog, with the tapped view and its index.
     */
    interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }


}
