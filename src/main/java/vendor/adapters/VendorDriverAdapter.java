/*
 * Supplies a vendor's drivers to an AdapterView, one row per VendorDriverModel, using the
 * dialog_customlistitem layout. Each row's title is the vendor_driver_name_number string filled
 * with the driver's name and contact number.
 */
package vendor.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltanor.driver.R;
import com.teltanor.driver.splashModule.model.VendorDriverModel;

import java.util.ArrayList;

public class VendorDriverAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context mContext;
    private ArrayList<VendorDriverModel> vendorDriverList;

    //region Constructor

    public VendorDriverAdapter(Context context, ArrayList<VendorDriverModel> vendorDriverList) {
        this.mContext = context;
        this.vendorDriverList = vendorDriverList;
    }
    //endregion Constructor

    //region Getters/Setters
    @Override
    public int getCount() {
        return vendorDriverList.size();
    }

    @Override
    public VendorDriverModel getItem(int position) {
        return vendorDriverList.get(position);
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
        VendorDriverModel vendorDriverModel = vendorDriverList.get(position);
        TextView title = (TextView) convertView.findViewById(R.id.title);
        title.setText(mContext.getResources().getString(R.string.vendor_driver_name_number, vendorDriverModel.getDriverName(), vendorDriverModel.getDriverContactNumber()));
        // The tag holds the row position so code that gets the title view can look the driver up
        // again with getItem.
        title.setTag(position);
        return convertView;
    }

    @Override
    public void onClick(View view) {
    }
}
