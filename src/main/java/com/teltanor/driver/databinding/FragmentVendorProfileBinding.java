/*
 * Binds the fragment_vendor_profile layout: a car detail row, name, mobile number and car number
 * texts, a card, a CircularImageView, a save button and a nested toolbar binding, each held in a
 * final field. inflate builds the tree and then calls bind; bind can also be run alone on an
 * existing tree. bind searches the ids one after another and builds the binding only when all
 * eight are found. Otherwise it throws, naming the first id that was absent.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;
import com.teltanor.driver.views.CircularImageView;

public final class FragmentVendorProfileBinding implements ViewBinding {
    /**
     * Root view, returned by getRoot as a RelativeLayout; it is not searched for by id, because it
     * is the view bind starts from.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout carDetailLin;

    @NonNull
    public final TextView fragmentDriverProfileCarNoTv;

    @NonNull
    public final CardView fragmentDriverProfileCardview;

    @NonNull
    public final TextView fragmentDriverProfileDriverMobilenoTv;

    @NonNull
    public final TextView fragmentDriverProfileDriverNameTv;

    /**
     * The field is typed as the app's CircularImageView, so a view of another class at that id
     * would fail its assignment in bind with ClassCastException.
     */
    @NonNull
    public final CircularImageView fragmentDriverProfileImageview;

    @NonNull
    public final Button fragmentDriverProfileSaveBtn;

    /**
     * A ToolbarBinding made from the toolbar view found under the root, giving typed access one
     * level deeper.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
     */
    private FragmentVendorProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout carDetailLin, @NonNull TextView fragmentDriverProfileCarNoTv,
            @NonNull CardView fragmentDriverProfileCardview,
            @NonNull TextView fragmentDriverProfileDriverMobilenoTv,
            @NonNull TextView fragmentDriverProfileDriverNameTv,
            @NonNull CircularImageView fragmentDriverProfileImageview,
            @NonNull Button fragmentDriverProfileSaveBtn, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.carDetailLin = carDetailLin;
        this.fragmentDriverProfileCarNoTv = fragmentDriverProfileCarNoTv;
        this.fragmentDriverProfileCardview = fragmentDriverProfileCardview;
        this.fragmentDriverProfileDriverMobilenoTv = fragmentDriverProfileDriverMobilenoTv;
        this.fragmentDriverProfileDriverNameTv = fragmentDriverProfileDriverNameTv;
        this.fragmentDriverProfileImageview = fragmentDriverProfileImageview;
        this.fragmentDriverProfileSaveBtn = fragmentDriverProfileSaveBtn;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVendorProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params cannot be resolved against one, and the tree
        // is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVendorProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false yields the layout's own root with
        // params suited to that parent; attaching, when asked for, is done by the addView call
        // below.
        View root = inflater.inflate(R.layout.fragment_vendor_profile, parent, false);
        // Requires parent to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVendorProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in a fixed order, starting with car_detail_lin. If the save button is
        // the first id missing, the six views before it are found and discarded, and id is left
        // holding R.id.fragment_driver_profile_save_btn for the message.
        missingId: {
            id = R.id.car_detail_lin;
            LinearLayout carDetailLin = ViewBindings.findChildViewById(rootView, id);
            if (carDetailLin == null) {
                break missingId;
            }

            id = R.id.fragment_driver_profile_car_no_tv;
            TextView fragmentDriverProfileCarNoTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDriverProfileCarNoTv == null) {
                break missingId;
            }

            id = R.id.fragment_driver_profile_cardview;
            CardView fragmentDriverProfileCardview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDriverProfileCardview == null) {
                break missingId;
            }

            id = R.id.fragment_driver_profile_driver_mobileno_tv;
            TextView fragmentDriverProfileDriverMobilenoTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDriverProfileDriverMobilenoTv == null) {
                break missingId;
            }

            id = R.id.fragment_driver_profile_driver_name_tv;
            TextView fragmentDriverProfileDriverNameTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDriverProfileDriverNameTv == null) {
                break missingId;
            }

            id = R.id.fragment_driver_profile_imageview;
            CircularImageView fragmentDriverProfileImageview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDriverProfileImageview == null) {
                break missingId;
            }

            id = R.id.fragment_driver_profile_save_btn;
            Button fragmentDriverProfileSaveBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentDriverProfileSaveBtn == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Searched for as a View, so its absence is reported through the shared message path
            // rather than inside ToolbarBinding.bind.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // The cast makes a RelativeLayout root a precondition of bind.
            return new FragmentVendorProfileBinding((RelativeLayout) rootView, carDetailLin,
                    fragmentDriverProfileCarNoTv, fragmentDriverProfileCardview,
                    fragmentDriverProfileDriverMobilenoTv, fragmentDriverProfileDriverNameTv,
                    fragmentDriverProfileImageview, fragmentDriverProfileSaveBtn, binding_toolbar);
        }
        // Resolves the last id tried into its resource name, so the message identifies which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
