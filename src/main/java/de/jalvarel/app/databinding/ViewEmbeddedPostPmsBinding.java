/*
 * Binds an embedded-post layout containing a card, a title, a body and a gallery view from this
 * app. inflate adds the layout's views into the supplied parent and binds that parent, so the
 * parent is the root. bind resolves the four children in a fixed order and either builds the
 * binding or throws an exception naming the first missing id.
 */
package de.jalvarel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalvarel.app.R;
import de.jalvarel.app.ui.pictures.gallery.GalleryView;

public final class ViewEmbeddedPostPmsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CardView imageContainer;

    @NonNull
    public final TextView postBody;

    /**
     * GalleryView is this app's own view class; the view under R.id.post_gallery must be an
     * instance of it, or the typed assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final GalleryView postGallery;

    @NonNull
    public final TextView postTitle;

    private ViewEmbeddedPostPmsBinding(@NonNull View rootView, @NonNull CardView imageContainer,
            @NonNull TextView postBody, @NonNull GalleryView postGallery,
            @NonNull TextView postTitle) {
        this.rootView = rootView;
        this.imageContainer = imageContainer;
        this.postBody = postBody;
        this.postGallery = postGallery;
        this.postTitle = postTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required because the views are merged into it and it becomes the binding's root.
     */
    @NonNull
    public static ViewEmbeddedPostPmsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Guards against a null parent, which would let inflate return a detached view that this
        // method never uses.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_embedded_post_pms, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewEmbeddedPostPmsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so leaving this block early keeps the id of the first
        // view not found; with post_body and post_title both missing, post_body is reported.
        missingId: {
            id = R.id.image_container;
            CardView imageContainer = ViewBindings.findChildViewById(rootView, R.id.image_container);
            if (imageContainer != null) {
                id = R.id.post_body;
                TextView postBody = ViewBindings.findChildViewById(rootView, R.id.post_body);
                if (postBody != null) {
                    id = R.id.post_gallery;
                    GalleryView postGallery = ViewBindings.findChildViewById(rootView, R.id.post_gallery);
                    if (postGallery != null) {
                        id = R.id.post_title;
                        TextView postTitle = ViewBindings.findChildViewById(rootView, R.id.post_title);
                        if (postTitle != null) {
                            return new ViewEmbeddedPostPmsBinding(rootView, imageContainer, postBody, postGallery, postTitle);
                        }
                    }
                }
            }
        }
        // Resolves the recorded id to its full resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
