/*
 * Binds the item_message_sent layout, a LinearLayout with message, timestamp and username
 * TextViews held in final fields. inflate builds the tree from the layout, then calls bind. bind
 * searches the three ids in order and returns a binding only when all are found; otherwise it
 * throws with the first missing id's resource name.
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

public final class ItemMessageSentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTimestamp;

    @NonNull
    public final TextView tvUsername;

    /**
     * Instances come only from bind, after all three searches have returned non-null.
     */
    private ItemMessageSentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage,
            @NonNull TextView tvTimestamp, @NonNull TextView tvUsername) {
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
    public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the returned root is detached and its layout params are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false returns the inflated root itself and gives it layout
        // params matching the parent.
        View root = inflater.inflate(R.layout.item_message_sent, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageSentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so a break leaves it naming the first missing view. For
        // example, a layout without tvUsername passes the first two lookups and stops with id
        // equal to R.id.tvUsername.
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

            // The cast makes a LinearLayout root a precondition; any other root type throws
            // ClassCastException.
            return new ItemMessageSentBinding((LinearLayout) rootView, tvMessage, tvTimestamp,
                    tvUsername);
        }
        // Only a failed search leads here; getResourceName supplies the readable id for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
