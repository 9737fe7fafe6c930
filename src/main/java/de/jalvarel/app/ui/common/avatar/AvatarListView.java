/*
 * Renders a row of overlapping circular neighbour avatars, followed by an optional "+N" circle.
 * drawAvatars rebuilds the row on each call. Every avatar first gets a local placeholder image,
 * and the neighbour's remote thumbnail is requested into the same view only after that placeholder
 * loads. The caller supplies the Picasso instance and the Firebase interactor used for logging
 * load failures.
 */
package de.jalvarel.app.ui.common.avatar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.jalvarel.app.R;
import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.business.model.NeighbourValue;
import de.jalvarel.app.ui.pictures.Dimen;
import de.jalvarel.app.ui.pictures.PicassoRequest;
import de.jalvarel.app.ui.pictures.PicassoRequestKt;

import java.util.List;

public class AvatarListView extends LinearLayout {

    public AvatarListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void drawAvatars(@NonNull final Picasso picasso, @NonNull final FirebaseInteractor firebase,
                            @NonNull final List<NeighbourValue> neighbourAvatars, final int neighboursCount) {
        // Clearing first makes repeated calls replace the row instead of appending to it.
        removeAllViews();
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        for (int i = 0; i < neighbourAvatars.size(); ++i) {
            final ImageView imageView = new ImageView(getContext());
            // Each avatar is 45dp square converted to pixels; at density 2.0 that is 90 by 90 px.
            LayoutParams layoutParams = new LayoutParams((int) (45f * metrics.density), (int) (45f * metrics.density));

            // Every avatar after the first is pulled left by 16dp so that they overlap; at density
            // 2.0 that is 32 px of a 90 px avatar.
            if (i > 0) {
                /* avatars are overlapping */
                layoutParams.setMargins((int) (-16f * metrics.density), 0, 0, 0);
            }
            imageView.setLayoutParams(layoutParams);

            final NeighbourValue neighbourValue = neighbourAvatars.get(i);

            // The placeholder drawable is picked from the salutation id and the neighbour id.
            final int randomResId = AvatarsKt.getRandomResId(neighbourValue.getSalutationId(), neighbourValue.getId());

            picasso
                    .load(randomResId)
                    .fit()
                    .centerCrop()
                    .transform(new CircleTransform())
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            // With no thumbnail URL, the placeholder stays as the final image.
                            if (neighbourValue.getPhotoThumbUrl().isEmpty()) {
                                return;
                            }

                            final int scale = (int) (45f * metrics.density);

                            // Loads the thumbnail into the same ImageView at the same 45dp size,
                            // replacing the placeholder once it arrives.
                            PicassoRequestKt.into(
                                    new PicassoRequest(picasso, neighbourValue.getPhotoThumbUrl(), new Dimen(scale), null, true),
                                    imageView
                            );
                        }

                        @Override
                        public void onError(Exception e) {
                            // A failure without a message is not logged at all.
                            if (e.getMessage() != null) {
                                firebase.log(e.getMessage());
                            }
                        }
                    });


            addView(imageView, i);
        }

        // The extra circle depends only on neighboursCount, not on the list size; a zero or
        // negative count draws no circle.
        if (neighboursCount >= 1) {
            drawMoreCircle(neighboursCount);
        }

        invalidate();
    }

    @SuppressLint("SetTextI18n") // "+" and a number need no translation
    private void drawMoreCircle(final int neighboursCount) {
        final TextView textView = new TextView(getContext());
        textView.setText("+" + neighboursCount);
        textView.setBackgroundColor(getResources().getColor(R.color.green3));
        textView.setTextColor(getResources().getColor(R.color.white2));
        textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.textview_circular));

        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        final int scale = (int) (45f * metrics.density);
        LayoutParams layoutParams = new LayoutParams(scale, scale);
        layoutParams.setMargins((int) (-16f * metrics.density), 0, 0, 0);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);

        // Counts above 99 need three or more digits, as in "+100", so the text shrinks from 20sp
        // to 14sp to fit the 45dp circle.
        if (neighboursCount > 99) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }

        addView(textView);
    }
}
