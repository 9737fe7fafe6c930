/*
 * Holds one selectable category: its numeric id and its display title.
 */
package de.jalvarel.app.ui.publish

data class PostCategory(val id: Int, val title: String)
