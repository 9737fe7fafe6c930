/*
 * Binds the generic list use case to private conversation requests and items.
 */
package de.jalvarel.app.business.privateconversation

import de.jalvarel.app.business.common.list.ListUseCase

interface GetPrivateConversationsUseCase :
	ListUseCase<PrivateConversationListRequest, PrivateConversationListItemValue>
