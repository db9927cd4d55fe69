/*
 * Binds the web_payment_activity layout, whose RelativeLayout root holds one WebView found under
 * wv_pdf. Both inflate overloads inflate the layout and pass the root to bind, which throws with
 * the missing id's resource name if the WebView is absent.
 */
package com.teltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltanor.driver.R;

public final class WebPaymentActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView wvPdf;

    private WebPaymentActivityBinding(@NonNull RelativeLayout rootView, @NonNull WebView wvPdf) {
        this.rootView = rootView;
        this.wvPdf = wvPdf;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebPaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; the root is added below only when asked, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.web_payment_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebPaymentActivityBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup no labeled block is needed, so the throw sits directly in the null
        // branch.
        id = R.id.wv_pdf;
        WebView wvPdf = ViewBindings.findChildViewById(rootView, id);
        if (wvPdf == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView must be a RelativeLayout, or this cast throws ClassCastException.
        return new WebPaymentActivityBinding((RelativeLayout) rootView, wvPdf);
    }
}
