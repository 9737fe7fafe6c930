/*
 * Contract a publish screen fulfils for PublishPresenter: the presenter reads the current input
 * and the selected group id from it, and pushes back progress, send state, group name, pre-filled
 * edit data, picture-list visibility and the published post id.
 */
package de.jalvarel.app.ui.publish;

import de.jalvarel.app.ui.base.BaseView;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachmentsListView;

public interface PublishView extends BaseView, AttachmentsListView {

    PublishViewModel getScreenData();

    void showProgressBar(boolean isActive);

    void sendEnabled(boolean publishEnabled);

    void showPostCategory(String category);

    void edit(PublishViewModel value);

    void setPicsListVisible(boolean isVisible);

    void onContentPublished(String id, Boolean openDetailsAfterEdit);

    String getGroupId();

    void setGroupName(String groupName);
}
