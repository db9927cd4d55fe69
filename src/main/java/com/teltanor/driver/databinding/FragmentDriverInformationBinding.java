/*
 * Binds the fragment_driver_information layout, whose root is a ScrollView, to five typed fields:
 * four AppCompatEditText inputs and one TextInputLayout. inflate creates the tree and passes its
 * root to bind, which looks up each id in turn and throws at the first one not found. The binding
 * is built only when all five exist. No nested bindings are involved, so every field is a direct
 * view reference.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltanor.driver.R;

public final class FragmentDriverInformationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText driverMobileNoEditText;

  @NonNull
  public final AppCompatEditText licenseExpiryDateEditText;

  @NonNull
  public final AppCompatEditText licenseNoEditText;

  @NonNull
  public final AppCompatEditText pccExpiryDateEditText;

  /**
   * A TextInputLayout found under the id view2; it is the only wrapper-type field here, and bind
   * requires it just as it requires the inputs.
   */
  @NonNull
  public final TextInputLayout view2;

  private FragmentDriverInformationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText driverMobileNoEditText,
      @NonNull AppCompatEditText licenseExpiryDateEditText,
      @NonNull AppCompatEditText licenseNoEditText, @NonNull AppCompatEditText pccExpiryDateEditText,
      @NonNull TextInputLayout view2) {
    this.rootView = rootView;
    this.driverMobileNoEditText = driverMobileNoEditText;
    this.licenseExpiryDateEditText = licenseExpiryDateEditText;
    this.licenseNoEditText = licenseNoEditText;
    this.pccExpiryDateEditText = pccExpiryDateEditText;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout's ScrollView root and not the parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_driver_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, so the reported id is the first absent one: if
      // licenseNoEditText is missing, id is R.id.licenseNoEditText at the break, even if later ids
      // are also absent.
      id = R.id.driverMobileNoEditText;
      // The generic lookup casts to AppCompatEditText at this assignment, so a view of another
      // class at this id throws ClassCastException rather than reaching the null check.
      AppCompatEditText driverMobileNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (driverMobileNoEditText == null) {
        break missingId;
      }

      id = R.id.licenseExpiryDateEditText;
      AppCompatEditText licenseExpiryDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (licenseExpiryDateEditText == null) {
        break missingId;
      }

      id = R.id.licenseNoEditText;
      AppCompatEditText licenseNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (licenseNoEditText == null) {
        break missingId;
      }

      id = R.id.pccExpiryDateEditText;
      AppCompatEditText pccExpiryDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (pccExpiryDateEditText == null) {
        break missingId;
      }

      id = R.id.view2;
      TextInputLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to ScrollView here, so a layout whose root is another type fails with
      // ClassCastException, but only after all five lookups succeed.
      return new FragmentDriverInformationBinding((ScrollView) rootView, driverMobileNoEditText,
          licenseExpiryDateEditText, licenseNoEditText, pccExpiryDateEditText, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
