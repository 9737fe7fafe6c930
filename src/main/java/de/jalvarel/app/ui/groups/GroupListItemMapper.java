/*
 * Converts group data into GroupMemberListItemValue rows for member and request lists, and each
 * row is produced by map, which pairs a neighbour with a moderator flag. mapToMembersList decides
 * the flag by checking the moderators list, while mapToRequestsList always passes false.
 */
package de.jalvarel.app.ui.groups;

import androidx.annotation.NonNull;

import de.jalvarel.app.business.model.GroupValue;
import de.jalvarel.app.business.model.NeighbourValue;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GroupListItemMapper {

    /**
     * Output keeps the order and size of members, duplicates included. A member is flagged only
     * when the moderators list contains an equal NeighbourValue, so a moderator absent from
     * members gets no row.
     */
    public List<GroupMemberListItemValue> mapToMembersList(@NonNull GroupValue data) {
        List<NeighbourValue> moderators = data.getModerators();
        List<NeighbourValue> members = data.getMembers();

        List<GroupMemberListItemValue> result = new ArrayList<>(members.size());

        for(NeighbourValue listItem : members) {
            boolean isModerator = moderators.contains(listItem);
            result.add(map(listItem, isModerator));
        }

        return result;
    }

    public List<GroupMemberListItemValue> mapToRequestsList(List<NeighbourValue> data) {
        if(data == null) return null;
        List<GroupMemberListItemValue> result = new ArrayList<>(data.size());
        for(NeighbourValue listItem : data) {
            result.add(map(listItem, false));
        }

        return result;
    }

    @NotNull
    public GroupMemberListItemValue map(@NotNull NeighbourValue data, boolean isModerator) {
        return new GroupMemberListItemValue(data, isModerator);
    }

}
