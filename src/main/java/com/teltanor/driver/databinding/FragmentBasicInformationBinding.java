/*
 * Binds the views of the fragment_basic_information layout to final fields: a ScrollView root with
 * three AppCompatEditText fields, each paired with a TextInputLayout, and a RadioGroup alongside
 * two RadioButtons. Callers either inflate the layout through an inflate overload, which passes
 * the new root to bind, or give an already inflated root straight to bind. bind looks up all nine
 * children in a fixed order. It either builds the binding or throws on the first child it cannot
 * find, and the fields never change after construction.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.teltanor.driver.R;

/**
 * The constructor is private, so instances come only from bind, and only after every lookup has
 * succeeded.
 */
public final class FragmentBasicInformationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup agreementSignedRadioGroup;

  @NonNull
  public final AppCompatEditText fullNameEditText;

  @NonNull
  public final TextInputLayout fullNameTextInputLayout;

  @NonNull
  public final AppCompatEditText homeAddressEditText;

  @NonNull
  public final TextInputLayout homeAddressTextInputLayout;

  @NonNull
  public final RadioButton noRadioButton;

  @NonNull
  public final AppCompatEditText taxiBadgeNoEditText;

  @NonNull
  public final TextInputLayout taxiBadgeTextInputLayout;

  @NonNull
  public final RadioButton yesRadioButton;

  private FragmentBasicInformationBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup agreementSignedRadioGroup, @NonNull AppCompatEditText fullNameEditText,
      @NonNull TextInputLayout fullNameTextInputLayout,
      @NonNull AppCompatEditText homeAddressEditText,
      @NonNull TextInputLayout homeAddressTextInputLayout, @NonNull RadioButton noRadioButton,
      @NonNull AppCompatEditText taxiBadgeNoEditText,
      @NonNull TextInputLayout taxiBadgeTextInputLayout, @NonNull RadioButton yesRadioButton) {
    this.rootView = rootView;
    this.agreementSignedRadioGroup = agreementSignedRadioGroup;
    this.fullNameEditText = fullNameEditText;
    this.fullNameTextInputLayout = fullNameTextInputLayout;
    this.homeAddressEditText = homeAddressEditText;
    this.homeAddressTextInputLayout = homeAddressTextInputLayout;
    this.noRadioButton = noRadioButton;
    this.taxiBadgeNoEditText = taxiBadgeNoEditText;
    this.taxiBadgeTextInputLayout = taxiBadgeTextInputLayout;
    this.yesRadioButton = yesRadioButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object bind received, already cast to ScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached to a parent nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is what bind needs. Parent is still passed so the root gets layout params that
    // suit it.
    View root = inflater.inflate(R.layout.fragment_basic_information, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the view that was not found. Lookups after the first failure are never made.
    missingId: {
      id = R.id.agreementSignedRadioGroup;
      RadioGroup agreementSignedRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (agreementSignedRadioGroup == null) {
        break missingId;
      }

      id = R.id.fullNameEditText;
      AppCompatEditText fullNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditText == null) {
        break missingId;
      }

      id = R.id.fullNameTextInputLayout;
      TextInputLayout fullNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.homeAddressEditText;
      AppCompatEditText homeAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressEditText == null) {
        break missingId;
      }

      id = R.id.homeAddressTextInputLayout;
      TextInputLayout homeAddressTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressTextInputLayout == null) {
        break missingId;
      }

      id = R.id.noRadioButton;
      RadioButton noRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (noRadioButton == null) {
        break missingId;
      }

      id = R.id.taxiBadgeNoEditText;
      AppCompatEditText taxiBadgeNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (taxiBadgeNoEditText == null) {
        break missingId;
      }

      id = R.id.taxiBadgeTextInputLayout;
      TextInputLayout taxiBadgeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxiBadgeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.yesRadioButton;
      RadioButton yesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (yesRadioButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. rootView must really be a ScrollView, or
      // this cast throws ClassCastException.
      return new FragmentBasicInformationBinding((ScrollView) rootView, agreementSignedRadioGroup,
          fullNameEditText, fullNameTextInputLayout, homeAddressEditText,
          homeAddressTextInputLayout, noRadioButton, taxiBadgeNoEditText, taxiBadgeTextInputLayout,
          yesRadioButton);
    }
    // Example: if fullNameEditText is absent, id equals R.id.fullNameEditText here, and
    // getResourceName yields a name of the form package:id/fullNameEditText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding guarantees that every public field is
    // non-null whenever a binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
