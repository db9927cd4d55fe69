/*
 * Shows a vendor's bookings in a RecyclerView, one card per RequestedListEntity, with its pickup
 * day and month, trip description, pickup time, payable amount and a background color picked by
 * trip type. The listType given to the constructor decides whether driver name and phone rows are
 * shown. onCreateViewHolder inflates the card and caches its views in CustomViewHolder, and
 * onBindViewHolder fills them on every bind. Taps go to the listener registered through
 * setOnListItemClickListener.
 */
package vendor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.R;
import com.teltanor.driver.rideModule.model.RequestedListEntity;
import com.teltanor.driver.utils.FontUtils;
import com.teltanor.driver.utils.Utils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VendorAllBookingsAdapter extends RecyclerView.Adapter<VendorAllBookingsAdapter.CustomViewHolder> {
    /**
     * List-type flags passed to the constructor; only VENDOR_DUTY_IN_PROGRESS_LIST changes
     * binding, by showing the driver name and phone rows.
     */
    public static final int VENDOR_ALL_BOOKINGS_LIST = 1;
    public static final int VENDOR_DUTY_IN_PROGRESS_LIST = 2;
    private ArrayList<RequestedListEntity> mRideList;
    private Context context;
    /**
     * Any value other than VENDOR_DUTY_IN_PROGRESS_LIST, including this default, hides the driver
     * rows.
     */
    private int listType = -1;

    public VendorAllBookingsAdapter(Context context, List<RequestedListEntity> ridesList, int listType) {
        // The caller's list is kept by reference, and it must be an ArrayList or this cast throws
        // ClassCastException.
        this.mRideList = (ArrayList<RequestedListEntity>) ridesList;
        this.context = context;
        this.listType = listType;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_vendor_inprogress_transaction_listing, parent, false);
        FontUtils.setCustomFont(view, context.getAssets());
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        final RequestedListEntity rideModel = mRideList.get(position);

        // Pickup dates must be a four-digit year, month and day separated by hyphens, or parsing
        // fails.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = inputFormat.parse(rideModel.getPickupDate());
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            holder.mListItemRideDay.setText(String.valueOf(Utils.getDayOfMonth(date)));
            // Calendar.MONTH is zero-based, so a March pickup passes 2 to getMonthName.
            holder.mListItemRideMonth.setText(Utils.getMonthName(c.get(Calendar.MONTH)));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.mListItemRideDay.setText("");
            holder.mListItemRideMonth.setText("");
        }

        // trip types: 1 = one way, 2 = local package, 3 = SDRT
        if (rideModel.getTripType() == 1) {
            holder.mListItemRideName.setText("Oneway:\n" + rideModel.getPickupCity() + " to " + rideModel.getDropOffCity());
        } else if (rideModel.getTripType() == 2) {
            holder.mListItemRideName.setText("Local package:\n" + rideModel.getPickupCity());
        } else if (rideModel.getTripType() == 3) {
            holder.mListItemRideName.setText("SDRT:\n" + rideModel.getPickupCity() + " to " + rideModel.getDropOffCity());
        } else {
            // Any other trip type shows only the route, with the line break placed after "to".
            holder.mListItemRideName.setText(rideModel.getPickupCity() + " to\n" + rideModel.getDropOffCity());
        }
        holder.mListItemRideTime.setText(rideModel.getPickupTime());

        // The pattern has no decimal places, and DecimalFormat uses the last grouping interval,
        // three digits, so 12345.6 is shown as 12,346.
        holder.mPayableToOneWay.setText(context.getResources().getString(R.string.payable, "" + new DecimalFormat("##,##,##0").format(rideModel.getRidePayableAmount())));
        if (listType == VENDOR_DUTY_IN_PROGRESS_LIST) {
            // Null driver fields are blanked rather than skipped, because a reused holder would
            // otherwise still show another booking's driver.
            if (rideModel.getDriverName() != null) {
                holder.mDriverName.setText(rideModel.getDriverName());
            } else {
                holder.mDriverName.setText("");
            }
            if (rideModel.getDriverContactNumber() != null) {
                holder.mDriverPhone.setText(rideModel.getDriverContactNumber());
            } else {
                holder.mDriverPhone.setText("");
            }
            holder.mDriverName.setVisibility(View.VISIBLE);
            holder.mDriverPhone.setVisibility(View.VISIBLE);
        } else {
            // GONE also removes the rows' space, so cards in other lists stay compact.
            holder.mDriverName.setVisibility(View.GONE);
            holder.mDriverPhone.setVisibility(View.GONE);
        }

        // If resolving the color throws, the error is only logged and the card keeps whatever
        // background it already had.
        try {
            holder.mListItemRideMain.setBackgroundColor(context.getResources().getColor(getColorForBookingType(rideModel.getTripType())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new listener is set on every bind so a tap reports this card's booking, and the
        // callback field is read at tap time, so a listener registered after binding still
        // applies.
        holder.mListItemRideMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VendorAllBookingsAdapter.this.onListItemClickListener != null) {
                    VendorAllBookingsAdapter.this.onListItemClickListener.onItemClick(rideModel);
                } else {
                    Utils.showToast(context, "vvv position" + position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRideList.size();
    }

    /* Viewholder for recylerview */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView mListItemRideDay;
        TextView mListItemRideMonth;
        TextView mListItemRideName;
        TextView mListItemRideTime;
        TextView mDriverName;
        TextView mDriverPhone;
        TextView mPayableToOneWay;
        RelativeLayout mListItemRideMain;

        public CustomViewHolder(View itemView) {
            super(itemView);
            mListItemRideDay = itemView.findViewById(R.id.list_item_ride_date_tv);
            mListItemRideMonth = itemView.findViewById(R.id.list_item_ride_month_tv);
            mListItemRideName = itemView.findViewById(R.id.list_item_ride_name_tv);
            mListItemRideTime = itemView.findViewById(R.id.list_item_ride_time_tv);
            mListItemRideMain = itemView.findViewById(R.id.list_item_ride_mainview);
            mDriverName = itemView.findViewById(R.id.list_item_ride_driver_name_tv);
            mDriverPhone = itemView.findViewById(R.id.list_item_ride_driver_phone_tv);
            mPayableToOneWay = itemView.findViewById(R.id.list_item_ride_payable_tv);
        }
    }

    /* click listeners of list item */
    public interface OnListItemClickListener {
        void onItemClick(RequestedListEntity rideModel);
    }

    /**
     * Optional; while it is null, taps show a toast instead of calling back.
     */
    private OnListItemClickListener onListItemClickListener;

    public void setOnListItemClickListener(OnListItemClickListener onListItemClickListener) {
        this.onListItemClickListener = onListItemClickListener;
    }


    /**
     * Maps trip type 2 to green and 3 to orange, and every other type, including 1, to bg_color.
     * The result is a color resource id that the caller resolves through Resources.
     */
    private static int getColorForBookingType(int tripType) {
        int color = R.color.bg_color;
        switch (tripType) {
            case 2:
                color = R.color.green;
                break;

            case 3:
                color = R.color.orange;
                break;

            default:
                break;
        }
        return color;
    }

}
