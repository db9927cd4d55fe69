/*
 * Binds the fragment_dco_waitlisted layout. inflate builds the view tree, and bind looks up two
 * text views and the toolbar by id, wrapping the toolbar in its own nested binding. The root is
 * stored twice, as rootView and as waitlistedMain, so both refer to the same object. A missing id
 * makes bind throw with that id's name, so no partial binding is ever returned.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class FragmentDcoWaitlistedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvWaitlisteMessage;

  @NonNull
  public final TextView mTvWaitlisteModuleHeading;

  @NonNull
  public final SupportToolbarCustomBinding toolbar;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout waitlistedMain;

  private FragmentDcoWaitlistedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvWaitlisteMessage, @NonNull TextView mTvWaitlisteModuleHeading,
      @NonNull SupportToolbarCustomBinding toolbar, @NonNull RelativeLayout waitlistedMain) {
    this.rootView = rootView;
    this.mTvWaitlisteMessage = mTvWaitlisteMessage;
    this.mTvWaitlisteModuleHeading = mTvWaitlisteModuleHeading;
    this.toolbar = toolbar;
    this.waitlistedMain = waitlistedMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDcoWaitlistedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDcoWaitlistedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root rather than the parent is returned and passed
    // to bind; if attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_dco_waitlisted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDcoWaitlistedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, and id keeps the first identifier whose view is absent, so that
      // is the one named in the exception.
      id = R.id.mTvWaitlisteMessage;
      TextView mTvWaitlisteMessage = ViewBindings.findChildViewById(rootView, id);
      if (mTvWaitlisteMessage == null) {
        break missingId;
      }

      id = R.id.mTvWaitlisteModuleHeading;
      TextView mTvWaitlisteModuleHeading = ViewBindings.findChildViewById(rootView, id);
      if (mTvWaitlisteModuleHeading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SupportToolbarCustomBinding binding_toolbar = SupportToolbarCustomBinding.bind(toolbar);

      // This cast runs only after the three lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException only once all ids are found.
      RelativeLayout waitlistedMain = (RelativeLayout) rootView;

      return new FragmentDcoWaitlistedBinding((RelativeLayout) rootView, mTvWaitlisteMessage,
          mTvWaitlisteModuleHeading, binding_toolbar, waitlistedMain);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
