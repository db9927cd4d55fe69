/*
 * Binds the row_upi_item layout, a CardView root that holds an image and a name label. inflate
 * produces the tree and hands its root to bind. bind casts the root and looks up the two children,
 * throwing if either is missing. The card is kept as both rootView and rowItemUpi.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class RowUpiItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView rowItemUpi;

  @NonNull
  public final ImageView rowUpiImage;

  @NonNull
  public final TextView rowUpiName;

  private RowUpiItemBinding(@NonNull CardView rootView, @NonNull CardView rowItemUpi,
      @NonNull ImageView rowUpiImage, @NonNull TextView rowUpiName) {
    this.rootView = rootView;
    this.rowItemUpi = rowItemUpi;
    this.rowUpiImage = rowUpiImage;
    this.rowUpiName = rowUpiName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUpiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUpiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind always gets the card root rather than the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_upi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUpiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast before any lookup, so a root that is not a CardView fails
      // with ClassCastException before the child checks run.
      CardView rowItemUpi = (CardView) rootView;

      id = R.id.row_upi_image;
      ImageView rowUpiImage = ViewBindings.findChildViewById(rootView, id);
      if (rowUpiImage == null) {
        break missingId;
      }

      id = R.id.row_upi_name;
      TextView rowUpiName = ViewBindings.findChildViewById(rootView, id);
      if (rowUpiName == null) {
        break missingId;
      }

      return new RowUpiItemBinding((CardView) rootView, rowItemUpi, rowUpiImage, rowUpiName);
    }
    // Only two ids can land here: R.id.row_upi_image if the image is absent, otherwise
    // R.id.row_upi_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
