/*
 * Backs a list of banks for an AdapterView, showing each BankModel's name in a row inflated from
 * dialog_customlistitem. getView reuses a recycled row view when one is passed and inflates only
 * when none is. The list is held by reference, not copied.
 */
package com.teltanor.driver.paymentModule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltanor.driver.R;
import com.teltanor.driver.paymentModule.model.BankModel;

import java.util.ArrayList;

public class BankAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context mContext;
    private ArrayList<BankModel> bankList ;

    public BankAdapter(Context context, ArrayList<BankModel> bankList) {
        mContext = context;
        this.bankList = bankList;
    }

    @Override
    public int getCount() {
        return bankList.size();
    }

    @Override
    public BankModel getItem(int position) {
        return bankList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so with hasStableIds returning true an id stays tied
        // to one bank only while the list order is unchanged.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.dialog_customlistitem, null);
        }

        BankModel bankData = bankList.get(position);
        TextView titleTV = (TextView) convertView.findViewById(R.id.title);
        titleTV.setText(bankData.getBankName());
        // Stores the row index on the title view, so code holding that view can read back which
        // bank it shows.
        titleTV.setTag(position);
        return convertView;
    }

    @Override
    public void onClick(View v) {
    }
}
