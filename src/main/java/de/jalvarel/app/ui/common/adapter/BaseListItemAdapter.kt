/*
 * Base for delegation adapters over ListItem lists, diffed asynchronously with a ListItemCallback
 * unless another callback is passed.
 */
package de.jalvarel.app.ui.common.adapter

import com.hannesdorfmann.adapterdelegates3.AsyncListDifferDelegationAdapter

abstract class BaseListItemAdapter(
    diffCallback: ListItemCallback = ListItemCallback()
) : AsyncListDifferDelegationAdapter<ListItem>(diffCallback)
