/*
 * Wraps the private-conversation endpoints for message pages, sending, deleting, listing and
 * removing conversations. Each response is turned into business values through
 * PrivateConversationMapper or NeighbourMapper. The mappers are fed state read from the Cache when
 * the response arrives: muted users, the profile's hood id, the hood set and recommended ids.
 * Every call except getListOfConversations has applySchedulers added to its chain.
 */
package de.jalvarel.app.business.privateconversation

import de.jalvarel.app.api.PrivateConversationsService
import de.jalvarel.app.api.model.Id
import de.jalvarel.app.api.model.PrivateConversationMessage
import de.jalvarel.app.api.model.PrivateConversationMessageInput
import de.jalvarel.app.api.model.PrivateConversationMessageResult
import de.jalvarel.app.api.model.PrivateConversationMessagesResult
import de.jalvarel.app.api.model.PrivateConversationObject
import de.jalvarel.app.api.model.PrivateConversationsResult
import de.jalvarel.app.business.Cache
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.PrivateConversationInteractor
import de.jalvarel.app.business.exception.ParsingException
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.ListValue
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PrivateConversationMessageValue
import de.jalvarel.app.business.neighbour.NeighbourMapper
import de.jalvarel.app.business.post.RecommendedIdLists
import de.jalvarel.app.business.reply.toEmbeddables
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.business.rx.applySchedulers
import de.jalvarel.app.business.settings.MissingSettingException
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.exceptions.Exceptions
import java.util.Collections

class PrivateConversationInteractorImpl(
    private val service: PrivateConversationsService,
    private val schedulers2: RxSchedulers2,
    private val profileId: String,
    private val userAgent: String,
    private val firebase: FirebaseInteractor,
    private val cache: Cache
) : PrivateConversationInteractor {

    override fun requestNewMessages(
        userId: String,
        lastTimestamp: Long?
    ): Single<List<PrivateConversationMessageValue>> {
        // The timestamp goes into the third service argument. Only the first argument differs from
        // requestConversationHistory, which passes the same value as the second argument.
        return getListObservable(userId, lastTimestamp = lastTimestamp)
    }

    override fun requestConversationHistory(
        userId: String,
        lastTimestamp: Long?
    ): Single<List<PrivateConversationMessageValue>> {
        // The timestamp goes into the second service argument, and the third stays null.
        return getListObservable(userId, beforeTimestamp = lastTimestamp)
    }

    private fun getListObservable(
        userId: String,
        beforeTimestamp: Long? = null,
        lastTimestamp: Long? = null
    ): Single<List<PrivateConversationMessageValue>> {
        // The mapped list is reversed in place after mapping. This works because processResponse
        // returns a mutable list.
        return service
            .getPrivateConversation(userId, beforeTimestamp, lastTimestamp)
            .map(::processResponse)
            .doOnSuccess { Collections.reverse(it) }
            .applySchedulers(schedulers2)
    }

    private fun processResponse(response: PrivateConversationMessagesResult): List<PrivateConversationMessageValue> {
        val messages = mutableListOf<PrivateConversationMessageValue>()

        // Cache values are read once per response, so every message in one page is mapped against
        // the same muted users, hood id and hood set.
        val userHoodId = cache.profile?.hood?.id
        val mutedUsers = cache.mutedUsers

        // One RecommendedIdLists instance is built from the cache and shared by all messages in
        // this response.
        val recommendedIdLists = RecommendedIdLists(cache)
        val hoodSet = cache.hoodSet
        response.privateConversationMessages.forEach { message ->
            try {
                val mappedMessage = PrivateConversationMapper.from(
                    privateConversationMessageObject = message,
                    mutedUsers = mutedUsers,
                    profileId = profileId,
                    profileHoodId = userHoodId,
                    recommendedProfiles = recommendedIdLists,
                    hoodSet = hoodSet,
                    linkedUsers = response.linkedUsers,
                    linkedHoods = response.linkedHoods,
                    linkedBusinesses = response.linkedBusinesses,
                    linkedOrgs = response.linkedOrgs,
                    linkedUnclaimedProfiles = response.linkedUnclaimedProfiles
                )

                // Only messages that map without an exception are added. An empty response gives
                // an empty list.
                messages.add(mappedMessage)
            } catch (e: ParsingException) {
                // A failing message is reported and skipped, and the rest of the page is still
                // returned. Any other exception type is not caught here and fails the whole
                // Single.
                firebase.report(e)
            } catch (e: MissingSettingException) {
                firebase.report(e)
            }
        }

        return messages
    }

    override fun sendChatMessage(
        userId: String,
        body: String,
        ids: List<Id>,
        embeddedValues: List<EmbeddedValue>
    ): Single<PrivateConversationMessageValue> {
        // The user agent is passed with the input so it travels with the new message. Embedded
        // values are converted to embeddables before they are sent.
        val newMessage = PrivateConversationMessage.create(
            PrivateConversationMessageInput.builder()
                .setReceiverId(userId)
                .setBody(body)
                .setImages(ids)
                .setEmbeddables(embeddedValues.toEmbeddables())
                .build(),
            userAgent
        )

        return service
            .postPrivateConversation(newMessage)
            .map {
                try {
                    processSingleResponse(it)
                } catch (e: MissingSettingException) {
                    // Exceptions.propagate wraps the checked exceptions thrown by
                    // processSingleResponse in a RuntimeException. Throwing that from map makes
                    // the Single end with an error instead of emitting a value.
                    throw Exceptions.propagate(e)
                } catch (e: ParsingException) {
                    throw Exceptions.propagate(e)
                }
            }
            .applySchedulers(schedulers2)
    }

    /**
     * The result is a copy of the given message with isDeleted taken from the server's deleted
     * flag. The passed-in value itself is not changed.
     */
    override fun deleteChatMessage(message: PrivateConversationMessageValue) =
        service.deleteMessage(message.id)
            .map { message.copy(isDeleted = it.deleted) }
            .applySchedulers(schedulers2)

    @Throws(MissingSettingException::class, ParsingException::class)
    private fun processSingleResponse(result: PrivateConversationMessageResult): PrivateConversationMessageValue {
        // Unlike processResponse, this reads the cache and builds RecommendedIdLists fresh for
        // this single message.
        return PrivateConversationMapper.from(
            privateConversationMessageObject = result.privateConversation,
            mutedUsers = cache.mutedUsers,
            profileId = profileId,
            profileHoodId = cache.profile?.hood?.id,
            recommendedProfiles = RecommendedIdLists(cache),
            hoodSet = cache.hoodSet,
            linkedUsers = result.linkedUsers,
            linkedHoods = result.linkedHoods,
            linkedBusinesses = result.linkedBusinesses,
            linkedOrgs = result.linkedOrgs,
            linkedUnclaimedProfiles = result.linkedUnclaimedProfiles
        )
    }

    /**
     * No applySchedulers is added to this chain. The Single is converted to an Observable after
     * the page is mapped.
     */
    override fun getListOfConversations(request: PrivateConversationListRequest) =
        service.getPrivateConversations(request.nextPage, request.perPage)
            .map { it.toListValue(cache) }.toObservable()

    /**
     * The page's nextPage is carried over unchanged, so the caller can request the following page.
     */
    private fun PrivateConversationsResult.toListValue(cache: Cache): ListValue.Paginated<PrivateConversationListItemValue> =
        ListValue.Paginated(items = this.toValues(cache), nextPage = nextPage)

    private fun PrivateConversationsResult.toValues(cache: Cache) =
        mutableListOf<PrivateConversationListItemValue>().also { neighbours ->
            val transformedUsers = NeighbourMapper.from(
                linkedUsers = linkedUsers,
                mutedUsers = cache.mutedUsers,
                profileId = profileId,
                profileHoodId = cache.profile?.hood?.id,
                linkedHoods = this.linkedHoods
            )
            val conversationList = privateConversations

            // Pair every conversation with the linked users matching its partner
            conversationList.forEach { conversationList ->
                transformedUsers.filter { it.id == conversationList.partnerId }.forEach {
                    val user = processNeighborValue(it, conversationList)
                    neighbours.add(user)
                }
            }
        }

    private fun processNeighborValue(
        transformedUser: NeighbourValue,
        it: PrivateConversationObject
    ): PrivateConversationListItemValue {
        val messageObject = it.lastPrivateConversationMessage

        // A missing last message gives an empty body, false flags and a null updatedAt.
        val messageBriefValue = PrivateConversationMessageBriefValue(
            body = messageObject?.body ?: "",
            isYours = it.partnerId!! != messageObject?.senderId,
            isDeleted = messageObject?.isDeleted ?: false,
            hasImages = messageObject?.images?.isNotEmpty() ?: false,
            hasEmbeddables = messageObject?.embeddables?.isNotEmpty() ?: false,
            updatedAt = messageObject?.updatedAt,
        )

        val conversationValue = PrivateConversationValue(
            id = it.partnerId!!,
            neighbour = transformedUser,
            lastMessage = messageBriefValue,
            unseen = it.isUnseen ?: false,
        )

        return PrivateConversationListItemValue(
            value = conversationValue
        )
    }

    override fun deleteConversation(userId: String): Completable {
        return service.deleteConversation(userId).applySchedulers(schedulers2)
    }

}
