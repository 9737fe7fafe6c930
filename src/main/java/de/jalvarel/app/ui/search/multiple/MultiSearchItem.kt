/*
 * Models every row kind of a mixed search results list as a sealed hierarchy: a header, section
 * titles, results for posts, users, groups and three kinds of places, and a footer. Each subclass
 * passes a fixed integer type to the base class, and no two subclasses share one. Equality is
 * hand-written on the wrapped values in the same shape as data classes, so a diff callback can
 * compare rows by content.
 */
package de.jalvarel.app.ui.search.multiple

import de.jalvarel.app.api.model.PostSearchValue
import de.jalvarel.app.api.model.group.GroupSearchValue
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PoiListValue

sealed class MultiSearchItem(
    val type: Int,
) {
    /**
     * Two footers are equal only when they hold the same footer type object.
     */
    class MultiSearchFooter(
        val footerType: MultiSearchFooterView.MultiSearchFooterType,
    ) : MultiSearchItem(8) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MultiSearchFooter) return false

            if (footerType != other.footerType) return false

            return true
        }

        override fun hashCode(): Int {
            return footerType.hashCode()
        }

        override fun toString(): String {
            return "MultiSearchFooter(footerType=$footerType)"
        }
    }

    class MultiSearchHeader(
        val query: String,
        val count: Int,
    ) : MultiSearchItem(9) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MultiSearchHeader) return false

            if (query != other.query) return false
            if (count != other.count) return false

            return true
        }

        /**
         * Combines both fields the usual way: with count 3 the hash is 31 times the query's hash
         * plus 3, consistent with equals on query and count.
         */
        override fun hashCode(): Int {
            var result = query.hashCode()
            result = 31 * result + count.hashCode()
            return result
        }

        override fun toString(): String {
            return "MultiSearchHeader(query=$query, count=$count)"
        }
    }

    class MultiSearchPost(
        val value: PostSearchValue,
    ) : MultiSearchItem(0) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MultiSearchPost) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            return "MultiSearchPost(value=$value)"
        }
    }

    class MultiSearchUser(
        val value: NeighbourValue,
    ) : MultiSearchItem(2) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MultiSearchUser) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            return "MultiSearchUser(value=$value)"
        }
    }

    /**
     * Subclasses override value and also pass it up, so code holding a MultiSearchPoi reads value
     * without knowing which kind it is. Types 3, 4 and 5 tell the three kinds apart.
     */
    sealed class MultiSearchPoi(type: Int, open val value: PoiListValue) : MultiSearchItem(type) {

        /**
         * As data classes, the three kinds get a generated equals that also checks the class, so a
         * special place and a business holding the same value are not equal.
         */
        data class MultiSearchSpecialPlace(override val value: PoiListValue) :
            MultiSearchPoi(3, value)

        data class MultiSearchOrgs(override val value: PoiListValue) :
            MultiSearchPoi(4, value)

        data class MultiSearchBiz(override val value: PoiListValue) :
            MultiSearchPoi(5, value)
    }

    class MultiSearchGroup(
        val value: GroupSearchValue,
    ) : MultiSearchItem(6) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MultiSearchGroup) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            return "MultiSearchGroup(value=$value)"
        }
    }

    /**
     * Equality covers section type, count and link flag, so a change in any of them registers as a
     * content change.
     */
    class MultiSearchSectionTitle(
        val sectionType: SectionType,
        val count: Int,
        val shouldLink: Boolean,
    ) : MultiSearchItem(7) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MultiSearchSectionTitle) return false

            if (sectionType != other.sectionType) return false
            if (count != other.count) return false
            if (shouldLink != other.shouldLink) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sectionType.hashCode()
            result = 31 * result + count.hashCode()
            result = 31 * result + shouldLink.hashCode()
            return result
        }

        override fun toString(): String {
            return "MultiSearchSectionTitle(sectionType=$sectionType, count=$count, shouldLink=$shouldLink)"
        }

        /**
         * Names the section a title row introduces; the diff callback treats it as that row's
         * identity.
         */
        enum class SectionType {
            SECTION_POSTS,
            SECTION_MARKETPLACE,
            SECTION_USERS,
            SECTION_POI,
            SECTION_ORG,
            SECTION_BIZ,
            SECTION_GROUP
        }
    }
}
