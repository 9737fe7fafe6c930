/*
 * Supplies RatingParams from the static RatingParamsFromFirebase.INSTANCE field, so no object is
 * built per call.
 */
package de.jalvarel.app.di.modules;

import de.jalvarel.app.ui.homefeed.rateapp.RatingParams;
import de.jalvarel.app.ui.homefeed.rateapp.RatingParamsFromFirebase;

public class RatingModule {

    public RatingParams provideRatingParams() {
        return RatingParamsFromFirebase.INSTANCE;
    }
}
