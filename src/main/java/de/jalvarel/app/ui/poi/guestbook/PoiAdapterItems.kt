/*
 * Builds the actions offered for a guest book entry. Entries marked isFromYou get Edit and Delete;
 * others get Report, plus SendPm unless external. getMenuTitles keeps that order, so a title's
 * index matches its item.
 */
package de.jalvarel.app.ui.poi.guestbook

import android.content.Context
import de.jalvarel.app.ui.poi.guestbook.PoiAdapterItem.GuestBookEntry

fun GuestBookEntry.getMenuItems(): List<GuestBookEntryMenuItem> =
    mutableListOf<GuestBookEntryMenuItem>().apply {
        if (isFromYou) {
            add(GuestBookEntryMenuItem.Edit)
            add(GuestBookEntryMenuItem.Delete)
        } else {
            add(GuestBookEntryMenuItem.Report)
            if (!external) add(GuestBookEntryMenuItem.SendPm)
        }
    }

fun GuestBookEntry.getMenuTitles(context: Context): List<String> =
    getMenuItems().map { menuItem -> context.getString(menuItem.title) }
