/*
 * Binds the item_message_received layout, a LinearLayout holding message, timestamp and username
 * TextViews. inflate produces the tree from the layout and passes it to bind. bind finds the three
 * texts by id in that order and builds the binding, or throws naming the first one missing. The
 * ids match those used by ItemMessageSentBinding, but each binding searches only under the root it
 * is given.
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

public final class ItemMessageReceivedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTimestamp;

    @NonNull
    public final TextView tvUsername;

    /**
     * Private, so every instance holds three non-null texts found by bind.
     */
    private ItemMessageReceivedBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvMessage, @NonNull TextView tvTimestamp,
            @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.tvTimestamp = tvTimestamp;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree; a null parent means no parent-based layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so that inflate returns the item's own root; the parent only
        // decides which layout params that root receives.
        View root = inflater.inflate(R.layout.item_message_received, parent, false);
        // When attachToParent is true, parent has to be non-null for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageReceivedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each search stores its id first. If tvTimestamp is missing, tvMessage is found, the
        // second search breaks out, tvUsername is never looked up, and id names R.id.tvTimestamp.
        missingId: {
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTimestamp;
            TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (tvTimestamp == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // A LinearLayout root is required by the cast here.
            return new ItemMessageReceivedBinding((LinearLayout) rootView, tvMessage, tvTimestamp,
                    tvUsername);
        }
        // Converts the id held at the moment of the break into its resource name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
