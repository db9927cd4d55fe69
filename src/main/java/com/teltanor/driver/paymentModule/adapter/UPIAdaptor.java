/*
 * Shows UPIAppInfo entries as cards with each app's icon and name, and reports the tapped entry to
 * a listener. onCreateViewHolder inflates row_upi_item. UPIViewHolder finds the image, card and
 * name views once per row. onBindViewHolder fills them and sets the card's click handler.
 * setOnListItemClickListener must be called before any card is tapped, since the handler calls the
 * listener without a null check.
 */
package com.teltanor.driver.paymentModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.R;
import com.teltanor.driver.paymentModule.model.UPIAppInfo;

import java.util.List;

public class UPIAdaptor extends RecyclerView.Adapter<UPIAdaptor.UPIViewHolder>{
    /**
     * Has no default, so it is null until setOnListItemClickListener is called.
     */
    OnListItemClickListener onListItemClickListener;
    private List<UPIAppInfo> upiList;
    private Context context;

    //getting the context and UPI app list with constructor
    public UPIAdaptor(Context context, List<UPIAppInfo> upiList) {
        this.context = context;
        this.upiList = upiList;
    }

    @Override
    public UPIViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        View view = LayoutInflater.from(context).inflate(R.layout.row_upi_item, parent, false);
        return new UPIViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UPIViewHolder holder, final int i) {
        //getting the UPI app of the specified position
        final UPIAppInfo upiApp = upiList.get(i);

        //binding the data with the viewholder views
        holder.upiImage.setImageDrawable(upiList.get(i).getAppIcon());
        holder.mTvName.setText(upiList.get(i).getAppName());
        // Only the card view responds to taps. The handler passes the UPIAppInfo captured at bind
        // time rather than looking up a position when tapped.
        holder.mCardUPIItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onListItemClickListener.onItemClick(upiApp);
            }
        });


    }


    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor, which is kept as the same
        // object.
        return upiList.size();
    }



    public void setOnListItemClickListener(OnListItemClickListener listItemClickListener) {
        this.onListItemClickListener = listItemClickListener;
    }

    public interface OnListItemClickListener {
        void onItemClick(UPIAppInfo upiAppInfo);
    }


    static class UPIViewHolder extends RecyclerView.ViewHolder {

        //Views
        ImageView upiImage;
        CardView mCardUPIItem;
        TextView mTvName;
        //Initializing Views
        UPIViewHolder(View itemView) {
            super(itemView);
            upiImage = (ImageView) itemView.findViewById(R.id.row_upi_image);
            mCardUPIItem=itemView.findViewById(R.id.row_item_upi);
            mTvName=itemView.findViewById(R.id.row_upi_name);
        }
    }


}
