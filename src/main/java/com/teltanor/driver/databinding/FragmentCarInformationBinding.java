/*
 * Binds the fragment_car_information layout to final fields: a ScrollView root holding three
 * AppCompatEditText fields, an AppCompatSpinner and a plain View. An inflate overload creates the
 * hierarchy and passes its root to bind, or a caller hands bind an existing root. bind resolves
 * the five children in order and throws on the first missing one, so a returned binding always has
 * all fields set.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class FragmentCarInformationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText carCompanyNameEditText;

  @NonNull
  public final AppCompatSpinner carTypeSpinner;

  @NonNull
  public final AppCompatEditText insuranceExpiryDateEditText;

  @NonNull
  public final AppCompatEditText rtoTaxReneawalDateEditText;

  /**
   * Held as plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View seprater;

  private FragmentCarInformationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText carCompanyNameEditText, @NonNull AppCompatSpinner carTypeSpinner,
      @NonNull AppCompatEditText insuranceExpiryDateEditText,
      @NonNull AppCompatEditText rtoTaxReneawalDateEditText, @NonNull View seprater) {
    this.rootView = rootView;
    this.carCompanyNameEditText = carCompanyNameEditText;
    this.carTypeSpinner = carTypeSpinner;
    this.insuranceExpiryDateEditText = insuranceExpiryDateEditText;
    this.rtoTaxReneawalDateEditText = rtoTaxReneawalDateEditText;
    this.seprater = seprater;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root instead of parent, which
    // bind requires. Parent is still passed so layout params match it.
    View root = inflater.inflate(R.layout.fragment_car_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: with carCompanyNameEditText and carTypeSpinner present but
    // insuranceExpiryDateEditText missing, two lookups succeed and the third breaks out with id
    // equal to R.id.insuranceExpiryDateEditText. rtoTaxReneawalDateEditText and seprater are never
    // searched.
    missingId: {
      id = R.id.carCompanyNameEditText;
      AppCompatEditText carCompanyNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (carCompanyNameEditText == null) {
        break missingId;
      }

      id = R.id.carTypeSpinner;
      AppCompatSpinner carTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (carTypeSpinner == null) {
        break missingId;
      }

      id = R.id.insuranceExpiryDateEditText;
      AppCompatEditText insuranceExpiryDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceExpiryDateEditText == null) {
        break missingId;
      }

      id = R.id.rtoTaxReneawalDateEditText;
      AppCompatEditText rtoTaxReneawalDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (rtoTaxReneawalDateEditText == null) {
        break missingId;
      }

      id = R.id.seprater;
      View seprater = ViewBindings.findChildViewById(rootView, id);
      if (seprater == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a ScrollView makes this
      // cast throw ClassCastException.
      return new FragmentCarInformationBinding((ScrollView) rootView, carCompanyNameEditText,
          carTypeSpinner, insuranceExpiryDateEditText, rtoTaxReneawalDateEditText, seprater);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
