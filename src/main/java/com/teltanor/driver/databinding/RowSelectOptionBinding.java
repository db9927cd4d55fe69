/*
 * Binds the row_select_option layout, which has a title, a button and two radio buttons inside a
 * radio group, and exposes each of them as a final field. inflate creates the tree and passes it
 * to bind. bind looks up the five children in a fixed order and throws on the first absent one, so
 * no field of a returned binding is null.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class RowSelectOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final RadioButton rbAuto;

  @NonNull
  public final RadioButton rbManual;

  @NonNull
  public final RadioGroup rdEvent;

  @NonNull
  public final TextView tvTitle;

  private RowSelectOptionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSelect,
      @NonNull RadioButton rbAuto, @NonNull RadioButton rbManual, @NonNull RadioGroup rdEvent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.rbAuto = rbAuto;
    this.rbManual = rbManual;
    this.rdEvent = rdEvent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built. Attaching happens through addView, so
    // bind receives the row root, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.row_select_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectOptionBinding bind(@NonNull View rootView) {
    int id;
    // When a child is missing, control breaks to the code after this block, with id still naming
    // that child.
    missingId: {
      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.rbAuto;
      RadioButton rbAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbAuto == null) {
        break missingId;
      }

      id = R.id.rbManual;
      RadioButton rbManual = ViewBindings.findChildViewById(rootView, id);
      if (rbManual == null) {
        break missingId;
      }

      id = R.id.rdEvent;
      RadioGroup rdEvent = ViewBindings.findChildViewById(rootView, id);
      if (rdEvent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the row root is a RelativeLayout; any other root type fails with
      // ClassCastException rather than the missing-view error.
      return new RowSelectOptionBinding((RelativeLayout) rootView, btnSelect, rbAuto, rbManual,
          rdEvent, tvTitle);
    }
    // Example: a layout without rbManual passes the btn_select and rbAuto lookups, then breaks
    // with id equal to R.id.rbManual. The exception text ends in that id's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
