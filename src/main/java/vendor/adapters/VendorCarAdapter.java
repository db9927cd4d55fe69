/*
 * Supplies a vendor's cars to an AdapterView, one row per VendorCarModel, using the
 * dialog_customlistitem layout. Each row's title is the vendor_car_name string filled with the
 * car's company, model and number.
 */
package vendor.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltanor.driver.R;
import com.teltanor.driver.splashModule.model.VendorCarModel;

import java.util.ArrayList;

public class VendorCarAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context mContext;
    private ArrayList<VendorCarModel> vendorCarList;

    //region Constructor

    public VendorCarAdapter(Context context, ArrayList<VendorCarModel> vendorCarList) {
        this.mContext = context;
        this.vendorCarList = vendorCarList;
    }
    //endregion Constructor

    //region Getters/Setters
    @Override
    public int getCount() {
        return vendorCarList.size();
    }

    @Override
    public VendorCarModel getItem(int position) {
        return vendorCarList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    //endregion Getters/Setters

    //region Class methods

    @Override
    public boolean hasStableIds() {
        return true;
    }

    //endregion Class methods
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; a new one is inflated only when the view has none to
        // offer.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.dialog_customlistitem, null);
        }
        VendorCarModel vendorCarModel = vendorCarList.get(position);
        TextView title = (TextView) convertView.findViewById(R.id.title);
        title.setText(mContext.getResources().getString(R.string.vendor_car_name, vendorCarModel.getCarCompany(), vendorCarModel.getCarModel(), vendorCarModel.getCarNumber()));
        // The tag holds the row position so code that gets the title view can look the car up
        // again with getItem.
        title.setTag(position);
        return convertView;
    }

    @Override
    public void onClick(View view) {
    }
}
