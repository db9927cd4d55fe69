/*
 * Shows the fixed fuel types in a searchable list and returns the tapped one to the caller.
 * onCreate wires the toolbar, the list and the search box. Each edit of the search text refilters
 * the adapter's id list and toggles the clear icon. Tapping a row hands its id to onFuelTypeClick,
 * which puts the name and id into the result and finishes. The adapter keeps ids rather than
 * positions, so a filtered list still maps back to the right FUEL_TYPES entry.
 */
package com.teltanor.driver.profileModule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.R;
import com.teltanor.driver.base.BaseActivity;
import com.teltanor.driver.utils.Utils;
import com.teltanor.driver.views.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picker for the car's fuel type. The chosen type goes back to EnrollCabActivity as "fuel_type"
 * and "fuel_type_id"; the id is the fuelTypeId that getCarModel filters by.
 */
public class CarFuelActivity extends BaseActivity {
    /**
     * The order defines the ids, since an id is the index plus one: Petrol is 1 and Electric is 4.
     * Reordering or inserting an entry changes the id sent back for every later type.
     */
    private static final String[] FUEL_TYPES = {"Petrol", "Diesel", "CNG", "Electric"};
    private FuelAdapter fuelAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_fual);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Select Fuel Type");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back gives RESULT_CANCELED with an empty intent, so the caller receives neither
                // fuel extra.
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }
        });

        RecyclerView mFuelRecyclerView = findViewById(R.id.car_fuel_type_recyclerView);
        mFuelRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mFuelRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources()));
        // The constructor already calls filterData(""), so all four ids are listed before the
        // search watcher is attached.
        fuelAdapter = new FuelAdapter(this);
        mFuelRecyclerView.setAdapter(fuelAdapter);

        final AppCompatEditText mEdtSearch = findViewById(R.id.car_fuel_type_edt_search);
        final ImageView mClearSearchImg = findViewById(R.id.car_fuel_type_img_clear_search);
        // Starts hidden because the search box starts empty; afterTextChanged keeps the icon in
        // step with the text length from then on.
        mClearSearchImg.setVisibility(View.GONE);
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mClearSearchImg.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Runs after every change, including the setText("") from the clear icon, which
                // puts all four rows back.
                fuelAdapter.filterData(s.toString());
            }
        });
        mClearSearchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing goes through the text watcher above, which then hides this icon and
                // refills the list.
                mEdtSearch.setText("");
            }
        });
    }

    /**
     * fuelTypeId is 1-based, so the name is read one index lower: id 3 reads FUEL_TYPES[2], "CNG".
     */
    private void onFuelTypeClick(int fuelTypeId) {
        Utils.hideKeyboard(this);
        Intent intent = new Intent();
        intent.putExtra("fuel_type", FUEL_TYPES[fuelTypeId - 1]);
        intent.putExtra("fuel_type_id", fuelTypeId);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Rows hold fuel type ids (index in FUEL_TYPES plus one); filterData keeps the names that start
     * with the query.
     */
    private class FuelAdapter extends RecyclerView.Adapter<FuelAdapter.FuelViewHolder> {
        private final Context context;
        /**
         * Ids of the rows currently shown; filterData rebuilds the whole list on each call.
         */
        private final List<Integer> fuelTypeIds = new ArrayList<>();

        FuelAdapter(Context context) {
            this.context = context;
            filterData("");
        }

        void filterData(String query) {
            // Both sides are lowercased with the default locale, so the match is a
            // case-insensitive prefix: "d" or "D" keeps only Diesel (id 2), "" keeps all four, and
            // "x" leaves the list empty.
            query = query.toLowerCase(Locale.getDefault());
            fuelTypeIds.clear();
            for (int i = 0; i < FUEL_TYPES.length; i++) {
                if (FUEL_TYPES[i].toLowerCase(Locale.getDefault()).startsWith(query)) {
                    fuelTypeIds.add(i + 1);
                }
            }
            // A full refresh, because the whole id list has been replaced.
            notifyDataSetChanged();
        }

        @Override
        public FuelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reuses the city row layout; its name and id views carry the fuel name and numeric
            // id.
            return new FuelViewHolder(LayoutInflater.from(context).inflate(R.layout.row_city_list, parent, false));
        }

        @Override
        public void onBindViewHolder(FuelViewHolder holder, int position) {
            // Final so the click listener can capture it; each bind sets a new listener, so a
            // recycled view reports the id of the row it now shows.
            final int fuelTypeId = fuelTypeIds.get(position);
            holder.mFuelNameTv.setText(FUEL_TYPES[fuelTypeId - 1]);
            holder.mFuelIdTv.setText(String.valueOf(fuelTypeId));
            holder.mFuelNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are taken on the name view only, not on the whole row.
                    onFuelTypeClick(fuelTypeId);
                }
            });
        }

        @Override
        public int getItemCount() {
            return fuelTypeIds.size();
        }

        class FuelViewHolder extends RecyclerView.ViewHolder {
            private final TextView mFuelNameTv;
            private final TextView mFuelIdTv;

            FuelViewHolder(View itemView) {
                super(itemView);
                mFuelNameTv = itemView.findViewById(R.id.row_city_name);
                mFuelIdTv = itemView.findViewById(R.id.row_city_id);
            }
        }
    }
}
