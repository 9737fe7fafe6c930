/*
 * Contract for receiving a Picasso instance through a setter call.
 */
package de.jalvarel.app.ui.common

import com.squareup.picasso.Picasso

interface HasPicasso {
  fun setPicasso(picasso: Picasso)
}
