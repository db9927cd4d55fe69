package com.teltanor.driver.profileModule.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.utils.Const;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Utils;

public class DCOPayOutLimitActivity extends BaseActivity implements View.OnClickListener {

    private Button mCallSupportBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dco_payout_limit);
        FontUtils.setCustomFont(findViewById(R.id.change_mobile_number_main), getAssets());

        mCallSupportBtn = (Button) findViewById(R.id.call_support_btn);
        mCallSupportBtn.setOnClickListener(this);
        setUpToolBar();
    }

    private void setUpToolBar() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        title.setText("Payout Limit");
        findViewById(R.id.toolbar_sub_title).setVisibility(View.GONE);
        Drawable upArrow = getResources().getDrawable(R.drawable.back_icon);
        upArrow.setColorFilter(getResources().getColor(R.color.text_dark_color), PorterDuff.Mode.SRC_ATOP);
        mToolbar.setNavigationIcon(upArrow);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mCallSupportBtn) {
            Const.FRESH_CHAT_CODE_FOR_DISPLAY_TAG = 0;
            Utils.openChatActivity(DCOPayOutLimitActivity.this);
        }
    }
}
