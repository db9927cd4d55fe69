/*
 * Binds the fragment_car_extra_information layout to final fields: a ScrollView root holding three
 * AppCompatEditText fields, an AppCompatSpinner, a plain View and a TextView. Either inflate
 * overload builds the hierarchy and routes its root through bind, which also accepts a view that
 * was inflated elsewhere. bind checks the six children in declaration order and stops at the first
 * missing one, so a binding exists only when all six are present.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class FragmentCarExtraInformationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText carInsuranceNoEditText;

  @NonNull
  public final AppCompatEditText carModelEditText;

  @NonNull
  public final AppCompatEditText carNumberEditText;

  @NonNull
  public final AppCompatSpinner carYearSpinner;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View seprater;

  @NonNull
  public final TextView textView15;

  private FragmentCarExtraInformationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText carInsuranceNoEditText,
      @NonNull AppCompatEditText carModelEditText, @NonNull AppCompatEditText carNumberEditText,
      @NonNull AppCompatSpinner carYearSpinner, @NonNull View seprater,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.carInsuranceNoEditText = carInsuranceNoEditText;
    this.carModelEditText = carModelEditText;
    this.carNumberEditText = carNumberEditText;
    this.carYearSpinner = carYearSpinner;
    this.seprater = seprater;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarExtraInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarExtraInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ScrollView root, not parent. Attaching,
    // when requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_car_extra_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarExtraInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this labeled block skips every remaining lookup and the constructor call,
    // leaving id set to the view that failed.
    missingId: {
      id = R.id.carInsuranceNoEditText;
      AppCompatEditText carInsuranceNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (carInsuranceNoEditText == null) {
        break missingId;
      }

      id = R.id.carModelEditText;
      AppCompatEditText carModelEditText = ViewBindings.findChildViewById(rootView, id);
      if (carModelEditText == null) {
        break missingId;
      }

      id = R.id.carNumberEditText;
      AppCompatEditText carNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (carNumberEditText == null) {
        break missingId;
      }

      id = R.id.carYearSpinner;
      AppCompatSpinner carYearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (carYearSpinner == null) {
        break missingId;
      }

      id = R.id.seprater;
      // Looked up as View, so a view of any type carrying this id passes the check.
      View seprater = ViewBindings.findChildViewById(rootView, id);
      if (seprater == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // All six children were found. The cast still requires the inflated root to be a ScrollView.
      return new FragmentCarExtraInformationBinding((ScrollView) rootView, carInsuranceNoEditText,
          carModelEditText, carNumberEditText, carYearSpinner, seprater, textView15);
    }
    // Example: if the first three lookups succeed but carYearSpinner is missing, id is
    // R.id.carYearSpinner, and the message ends with its full resource name,
    // package:id/carYearSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
