/*
 * Binds an embedded-post preview whose root is a ConstraintLayout holding a close image, a card, a
 * title, a body and a post image. A binding here is built only by bind on an existing view. bind
 * resolves the five children in a fixed order, then uses the root itself as both the typed root
 * and the viewEmbeddedPost field. It throws, naming the first missing id, when a child is absent.
 */
package de.jalvarel.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;

public final class ViewEmbeddedPostPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final CardView imageContainer;

    @NonNull
    public final TextView postBody;

    @NonNull
    public final ImageView postImage;

    @NonNull
    public final TextView postTitle;

    /**
     * Refers to the same ConstraintLayout object as rootView; it is taken from the root rather
     * than looked up among the children.
     */
    @NonNull
    public final ConstraintLayout viewEmbeddedPost;

    private ViewEmbeddedPostPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView close, @NonNull CardView imageContainer, @NonNull TextView postBody,
            @NonNull ImageView postImage, @NonNull TextView postTitle,
            @NonNull ConstraintLayout viewEmbeddedPost) {
        this.rootView = rootView;
        this.close = close;
        this.imageContainer = imageContainer;
        this.postBody = postBody;
        this.postImage = postImage;
        this.postTitle = postTitle;
        this.viewEmbeddedPost = viewEmbeddedPost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a ConstraintLayout with all five child ids below it; children are checked
     * first and the root's class only afterwards.
     */
    @NonNull
    public static ViewEmbeddedPostPreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
            if (close != null) {
                id = R.id.image_container;
                CardView imageContainer = ViewBindings.findChildViewById(rootView, R.id.image_container);
                if (imageContainer != null) {
                    id = R.id.post_body;
                    TextView postBody = ViewBindings.findChildViewById(rootView, R.id.post_body);
                    if (postBody != null) {
                        id = R.id.post_image;
                        ImageView postImage = ViewBindings.findChildViewById(rootView, R.id.post_image);
                        if (postImage != null) {
                            id = R.id.post_title;
                            TextView postTitle = ViewBindings.findChildViewById(rootView, R.id.post_title);
                            if (postTitle != null) {
                                // The root itself is used here because this field stands for the
                                // root view, which a search below rootView would not return.
                                ConstraintLayout viewEmbeddedPost = (ConstraintLayout) rootView;

                                // Both the root and viewEmbeddedPost receive the same cast object;
                                // a root of another class throws a ClassCastException here, after
                                // every child was found.
                                return new ViewEmbeddedPostPreviewBinding((ConstraintLayout) rootView, close, imageContainer, postBody, postImage, postTitle, viewEmbeddedPost);
                            }
                        }
                    }
                }
            }
        }
        // With close present but image_container missing, id holds R.id.image_container, and its
        // full resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
