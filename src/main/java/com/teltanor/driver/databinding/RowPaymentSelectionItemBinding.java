/*
 * Binds the row_payment_selection_item layout, whose RelativeLayout root also fills
 * paymentModeMainLayout. bind resolves two ImageViews, two LinearLayouts, a RecyclerView and two
 * TextViews by id, in field order. The inflate overloads create the tree before calling bind. The
 * first missing id aborts with a NullPointerException carrying that id's resource name; otherwise
 * the result is a holder with eight non-null view fields.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class RowPaymentSelectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgcard;

  @NonNull
  public final ImageView imgcard1;

  @NonNull
  public final LinearLayout layoutUpiOptions;

  /**
   * Shares its object with rootView; bind fills it by casting the root, not by id.
   */
  @NonNull
  public final RelativeLayout paymentModeMainLayout;

  @NonNull
  public final RecyclerView recyclerViewUpiIcon;

  @NonNull
  public final LinearLayout rowLinear;

  @NonNull
  public final TextView rowPaymentSelectionItemTv;

  @NonNull
  public final TextView rowPaymentSelectionRecomededLbl;

  private RowPaymentSelectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgcard, @NonNull ImageView imgcard1,
      @NonNull LinearLayout layoutUpiOptions, @NonNull RelativeLayout paymentModeMainLayout,
      @NonNull RecyclerView recyclerViewUpiIcon, @NonNull LinearLayout rowLinear,
      @NonNull TextView rowPaymentSelectionItemTv,
      @NonNull TextView rowPaymentSelectionRecomededLbl) {
    this.rootView = rootView;
    this.imgcard = imgcard;
    this.imgcard1 = imgcard1;
    this.layoutUpiOptions = layoutUpiOptions;
    this.paymentModeMainLayout = paymentModeMainLayout;
    this.recyclerViewUpiIcon = recyclerViewUpiIcon;
    this.rowLinear = rowLinear;
    this.rowPaymentSelectionItemTv = rowPaymentSelectionItemTv;
    this.rowPaymentSelectionRecomededLbl = rowPaymentSelectionRecomededLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the root with addView. A true
    // flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.row_payment_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentSelectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgcard;
      ImageView imgcard = ViewBindings.findChildViewById(rootView, id);
      if (imgcard == null) {
        break missingId;
      }

      id = R.id.imgcard1;
      ImageView imgcard1 = ViewBindings.findChildViewById(rootView, id);
      if (imgcard1 == null) {
        break missingId;
      }

      id = R.id.layout_upi_options;
      LinearLayout layoutUpiOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpiOptions == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly, and a root of another class
      // fails with ClassCastException.
      RelativeLayout paymentModeMainLayout = (RelativeLayout) rootView;

      id = R.id.recycler_view_upi_icon;
      // A view under this id that is not a RecyclerView throws ClassCastException at this
      // assignment, since the generic lookup casts to the declared type.
      RecyclerView recyclerViewUpiIcon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUpiIcon == null) {
        break missingId;
      }

      id = R.id.row_linear;
      LinearLayout rowLinear = ViewBindings.findChildViewById(rootView, id);
      if (rowLinear == null) {
        break missingId;
      }

      id = R.id.row_payment_selection_item_tv;
      TextView rowPaymentSelectionItemTv = ViewBindings.findChildViewById(rootView, id);
      if (rowPaymentSelectionItemTv == null) {
        break missingId;
      }

      id = R.id.row_payment_selection_recomeded_lbl;
      TextView rowPaymentSelectionRecomededLbl = ViewBindings.findChildViewById(rootView, id);
      if (rowPaymentSelectionRecomededLbl == null) {
        break missingId;
      }

      // All seven lookups succeeded. The same root object is passed as both rootView and
      // paymentModeMainLayout.
      return new RowPaymentSelectionItemBinding((RelativeLayout) rootView, imgcard, imgcard1,
          layoutUpiOptions, paymentModeMainLayout, recyclerViewUpiIcon, rowLinear,
          rowPaymentSelectionItemTv, rowPaymentSelectionRecomededLbl);
    }
    // Example: with imgcard and imgcard1 found but layout_upi_options absent, the third check
    // breaks with id still set to layout_upi_options. That name is reported and the remaining ids
    // go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
