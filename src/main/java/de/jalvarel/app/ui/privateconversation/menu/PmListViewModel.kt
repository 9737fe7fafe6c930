/*
 * Implements every RxListViewModel member by forwarding it to the given delegate, while extending
 * Android's ViewModel.
 */
package de.jalvarel.app.ui.privateconversation.menu

import androidx.lifecycle.ViewModel
import de.jalvarel.app.business.privateconversation.PrivateConversationListItemValue
import de.jalvarel.app.ui.list.RxListViewModel

class PmListViewModel(
        delegate: RxListViewModel<PrivateConversationListItemValue>
) : ViewModel(), RxListViewModel<PrivateConversationListItemValue> by delegate
