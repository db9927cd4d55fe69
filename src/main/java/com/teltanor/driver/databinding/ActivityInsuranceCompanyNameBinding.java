/*
 * Connects the views of the activity_insurance_company_name layout to typed fields. inflate builds
 * the tree and passes the root to bind. bind casts the root to RelativeLayout, then looks up a
 * search field, a clear image, a search container and a RecyclerView by id, and wraps the child
 * with id toolbar in its own binding. Any missing child stops the sequence with a
 * NullPointerException naming its resource; otherwise one instance holding all the references is
 * returned.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class ActivityInsuranceCompanyNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself under another name; bind fills it and rootView from the same object.
   */
  @NonNull
  public final RelativeLayout activitySelectCity;

  @NonNull
  public final AppCompatEditText cityListEdtSearch;

  @NonNull
  public final ImageView cityListImgClearSearch;

  @NonNull
  public final RelativeLayout cityListSearchMain;

  @NonNull
  public final RecyclerView pickupCityRecyclerView;

  /**
   * Binding wrapped around the child with id toolbar, not the raw view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final SupportToolBarOnlyBinding toolbar;

  private ActivityInsuranceCompanyNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySelectCity, @NonNull AppCompatEditText cityListEdtSearch,
      @NonNull ImageView cityListImgClearSearch, @NonNull RelativeLayout cityListSearchMain,
      @NonNull RecyclerView pickupCityRecyclerView, @NonNull SupportToolBarOnlyBinding toolbar) {
    this.rootView = rootView;
    this.activitySelectCity = activitySelectCity;
    this.cityListEdtSearch = cityListEdtSearch;
    this.cityListImgClearSearch = cityListImgClearSearch;
    this.cityListSearchMain = cityListSearchMain;
    this.pickupCityRecyclerView = pickupCityRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceCompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so that the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_insurance_company_name, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceCompanyNameBinding bind(@NonNull View rootView) {
    // Cast first and unconditionally, so a root of any other type fails with ClassCastException
    // before any id lookup runs.
    RelativeLayout activitySelectCity = (RelativeLayout) rootView;

    int id;
    // Lookups run in this order, and a break leaves id at the one that failed. For example, if the
    // search field and clear image exist but city_list_search_main does not, the exception names
    // city_list_search_main, and pickup_city_recyclerView and toolbar are never checked.
    missingId: {
      id = R.id.city_list_edt_search;
      AppCompatEditText cityListEdtSearch = ViewBindings.findChildViewById(rootView, id);
      if (cityListEdtSearch == null) {
        break missingId;
      }

      id = R.id.city_list_img_clear_search;
      ImageView cityListImgClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (cityListImgClearSearch == null) {
        break missingId;
      }

      id = R.id.city_list_search_main;
      RelativeLayout cityListSearchMain = ViewBindings.findChildViewById(rootView, id);
      if (cityListSearchMain == null) {
        break missingId;
      }

      id = R.id.pickup_city_recyclerView;
      RecyclerView pickupCityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pickupCityRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped only after its null check passes, so
      // SupportToolBarOnlyBinding.bind never receives null from here.
      SupportToolBarOnlyBinding binding_toolbar = SupportToolBarOnlyBinding.bind(toolbar);

      return new ActivityInsuranceCompanyNameBinding((RelativeLayout) rootView,
          activitySelectCity, cityListEdtSearch, cityListImgClearSearch, cityListSearchMain,
          pickupCityRecyclerView, binding_toolbar);
    }
    // id still holds the first id that was not found; getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
