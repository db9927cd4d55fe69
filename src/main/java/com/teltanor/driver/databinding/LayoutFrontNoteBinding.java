/*
 * Gives typed access to the six text views of the layout_front_note layout, which sit under a
 * LinearLayout root and show an app version, current city, date and time, Dco status, Dcoid and
 * rating. A caller either inflates the layout through an inflate overload or binds an existing
 * view. Either way, bind resolves all six text views before the object exists. The binding holds
 * references only; the text these views show is set by whoever holds the binding.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

/**
 * A view binding for the layout_front_note layout file.
 */
public final class LayoutFrontNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six text fields are required. A layout variant without any one of them makes bind throw
   * rather than leave a null field.
   */
  @NonNull
  public final TextView frontNoteViewAppVersion;

  @NonNull
  public final TextView frontNoteViewCurrentCity;

  @NonNull
  public final TextView frontNoteViewCurrentDateAndTime;

  @NonNull
  public final TextView frontNoteViewDcoStatus;

  @NonNull
  public final TextView frontNoteViewDcoid;

  @NonNull
  public final TextView frontNoteViewRating;

  private LayoutFrontNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView frontNoteViewAppVersion, @NonNull TextView frontNoteViewCurrentCity,
      @NonNull TextView frontNoteViewCurrentDateAndTime, @NonNull TextView frontNoteViewDcoStatus,
      @NonNull TextView frontNoteViewDcoid, @NonNull TextView frontNoteViewRating) {
    this.rootView = rootView;
    this.frontNoteViewAppVersion = frontNoteViewAppVersion;
    this.frontNoteViewCurrentCity = frontNoteViewCurrentCity;
    this.frontNoteViewCurrentDateAndTime = frontNoteViewCurrentDateAndTime;
    this.frontNoteViewDcoStatus = frontNoteViewDcoStatus;
    this.frontNoteViewDcoid = frontNoteViewDcoid;
    this.frontNoteViewRating = frontNoteViewRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrontNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root stays outside any hierarchy until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrontNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater applies the parent's layout params to the root while
    // attach stays false. Setting attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_front_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrontNoteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The lookups follow the field order, from app version to rating. If
    // front_note_view_dco_status is missing, the search stops there, and dcoid and rating go
    // unchecked.
    missingId: {
      id = R.id.front_note_view_app_version;
      TextView frontNoteViewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteViewAppVersion == null) {
        break missingId;
      }

      id = R.id.front_note_view_current_city;
      TextView frontNoteViewCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteViewCurrentCity == null) {
        break missingId;
      }

      id = R.id.front_note_view_current_date_and_time;
      TextView frontNoteViewCurrentDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteViewCurrentDateAndTime == null) {
        break missingId;
      }

      id = R.id.front_note_view_dco_status;
      TextView frontNoteViewDcoStatus = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteViewDcoStatus == null) {
        break missingId;
      }

      id = R.id.front_note_view_dcoid;
      TextView frontNoteViewDcoid = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteViewDcoid == null) {
        break missingId;
      }

      id = R.id.front_note_view_rating;
      TextView frontNoteViewRating = ViewBindings.findChildViewById(rootView, id);
      if (frontNoteViewRating == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups succeed.
      return new LayoutFrontNoteBinding((LinearLayout) rootView, frontNoteViewAppVersion,
          frontNoteViewCurrentCity, frontNoteViewCurrentDateAndTime, frontNoteViewDcoStatus,
          frontNoteViewDcoid, frontNoteViewRating);
    }
    // id is the id whose lookup returned null; its resource name, such as the entry
    // front_note_view_rating, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
