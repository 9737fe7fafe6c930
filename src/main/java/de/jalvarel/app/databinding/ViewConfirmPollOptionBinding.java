/*
 * Binds a poll-option layout made of an image, a radio button and a text view. inflate adds the
 * layout into the given parent and binds that parent. bind finds the three views by id in a fixed
 * order and throws, naming the first missing one, when a lookup fails.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ViewConfirmPollOptionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView pollWinnerImage;

    /**
     * Typed as AppCompatRadioButton; a view of an unrelated class under this id fails the typed
     * assignment in bind with a ClassCastException, not the missing-view exception.
     */
    @NonNull
    public final AppCompatRadioButton switch1;

    @NonNull
    public final TextView textPollOptionWho;

    private ViewConfirmPollOptionBinding(@NonNull View rootView, @NonNull ImageView pollWinnerImage,
            @NonNull AppCompatRadioButton switch1, @NonNull TextView textPollOptionWho) {
        this.rootView = rootView;
        this.pollWinnerImage = pollWinnerImage;
        this.switch1 = switch1;
        this.textPollOptionWho = textPollOptionWho;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewConfirmPollOptionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Without a parent, the two-argument inflate would not attach the views, and its discarded
        // result would leave bind with nothing to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_confirm_poll_option, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewConfirmPollOptionBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out here leaves it naming the view not found;
        // with only text_poll_option_who absent, the message names that id.
        missingId: {
            id = R.id.poll_winner_image;
            ImageView pollWinnerImage = ViewBindings.findChildViewById(rootView, R.id.poll_winner_image);
            if (pollWinnerImage != null) {
                id = R.id.switch1;
                AppCompatRadioButton switch1 = ViewBindings.findChildViewById(rootView, R.id.switch1);
                if (switch1 != null) {
                    id = R.id.text_poll_option_who;
                    TextView textPollOptionWho = ViewBindings.findChildViewById(rootView, R.id.text_poll_option_who);
                    if (textPollOptionWho != null) {
                        return new ViewConfirmPollOptionBinding(rootView, pollWinnerImage, switch1, textPollOptionWho);
                    }
                }
            }
        }
        // Runs only after a failed lookup; the resource name in the message comes from the id last
        // assigned above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
