/*
 * Pairs string resource ids for one testimonial's text and author.
 */
package de.jalvarel.app.ui.forderer

data class TestimonialItem(val testimontialId: Int, val userId: Int)
