/*
 * Drives a screen for writing a new post or editing an existing one, chosen by whether a post
 * value was passed in. load fetches the profile to fill the user's groups and enabled hood ids,
 * and in edit mode pre-fills the view from the post. Every input change and picture-list change
 * re-runs the send check, and publish builds either a creation input or an update object, lets a
 * subclass finish it, and sends it through the post interactor. Picture picking and uploads go to
 * a separate uploader that follows the view's attach and detach lifecycle.
 */
package de.jalvarel.app.ui.publish;

import androidx.annotation.NonNull;

import de.jalvarel.app.api.model.HoodMessageInput;
import de.jalvarel.app.api.model.HoodMessageUpdateObject;
import de.jalvarel.app.business.PostInteractor;
import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.business.model.EmbeddedUser;
import de.jalvarel.app.business.model.EmbeddedValue;
import de.jalvarel.app.business.model.FeedTheme;
import de.jalvarel.app.business.model.GroupSimple;
import de.jalvarel.app.business.model.HoodValue;
import de.jalvarel.app.business.model.ImageValue;
import de.jalvarel.app.business.model.ParcelablePostValue;
import de.jalvarel.app.business.model.PictureUploadData;
import de.jalvarel.app.business.reply.EmbeddableMapperKt;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.ui.base.BasePresenter;
import de.jalvarel.app.ui.common.InputUtils;
import de.jalvarel.app.ui.mentions.EmbeddableUserValue;
import de.jalvarel.app.ui.pictures.attach.multiple.AttachMultiplePicturesClickActions;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;
import de.jalvarel.app.ui.pictures.attach.picker.PickerResult;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class PublishPresenter<V extends PublishView> extends BasePresenter<V> implements AttachMultiplePicturesClickActions{

    /**
     * Filled by loadProfile; titles are shown in a picker, and positions in that picker index
     * straight back into this list.
     */
    @NonNull private final List<GroupSimple> listOfGroups = new ArrayList<>();
    /**
     * Ids of the profile's enabled hoods, sent as the reach when posting to all hoods.
     */
    @NonNull private final List<String> listOfHoods = new ArrayList<>();

    private final SettingsStorage settingsStorage;

    private final PostInteractor interactor;
    private final ProfileInteractor profileInteractor;
    private final MultiPictureUploader picsDelegate;

    /**
     * Null for a new post; when set, the presenter edits this post instead of creating one.
     */
    private final ParcelablePostValue postValue;
    /**
     * Null or -1 means no category is chosen, and either keeps sending disabled.
     */
    protected Integer postCategoryId;

    @NotNull
    protected List<EmbeddedValue> embeddableList = new ArrayList<>();

    /**
     * Defaults to true and is read only by editPost when its request succeeds.
     */
    private Boolean openDetailsAfterEdit = true;

    public PublishPresenter(PostInteractor interactor, ProfileInteractor profileInteractor, MultiPictureUploader picsDelegate, SettingsStorage settingsStorage, ParcelablePostValue postValue) {
        this.interactor = interactor;
        this.profileInteractor = profileInteractor;
        this.picsDelegate = picsDelegate;
        // The upload type is fixed here, so every picture this presenter uploads is tagged as a
        // hood message.
        this.picsDelegate.setUploadType("hood_message");
        this.postValue = postValue;

        this.settingsStorage = settingsStorage;
    }

    @Override
    public void attachView(@NonNull V view) {
        super.attachView(view);
        // The uploader attaches after the base presenter so both hold the same view; detach
        // follows the same order.
        picsDelegate.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        picsDelegate.detachView();
    }

    public void load() {
        loadProfile();
        if (postValue != null) {
            loadPost();
        }
    }

    /**
     * Entries are appended to whatever the lists already hold, and the group name is resolved only
     * after they are filled, because setGroupName searches listOfGroups.
     */
    private void loadProfile() {
        addSubscription(profileInteractor.getProfileSingle(true)
            .subscribe(profileValue -> {
                listOfGroups.addAll(profileValue.getGroups());

                for (HoodValue hoodValue: profileValue.getHoodHoods()) {
                    if (hoodValue.getEnabled()) {
                        listOfHoods.add(hoodValue.getId());
                    }
                }

                setGroupName();
            }, this::processError)
        );
    }

    /**
     * Shows the title of the first group whose id equals the view's selected group id; with no
     * view, an empty id or no match, nothing is set.
     */
    private void setGroupName() {
        if (getView() != null) {
            final String groupId = getView().getGroupId();
            if (groupId != null && !groupId.isEmpty()) {
                for (GroupSimple simple : listOfGroups) {
                    if (simple.getId().equals(groupId)) {
                        getView().setGroupName(simple.getTitle());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns silently when the input fails the send check. A null postValue means a new post,
     * which also reports an event before the request is made; otherwise the existing post is
     * updated.
     */
    public void publish(PublishViewModel screenData) {
        if (!isEnableSend(screenData)) return;

        if (getView() != null) getView().showProgressBar(true);

        if (postValue == null) {
            getFirebase().reportEvent("event_published");
            newPost(screenData);
        } else {
            editPost(screenData);
        }
    }

    private void onContentPublished(String postId, Boolean openDetailsAfterEdit) {
        if (getView() != null) getView().onContentPublished(postId, openDetailsAfterEdit);
    }

    /**
     * The progress bar is hidden here only on failure; on success the view's onContentPublished
     * takes over.
     */
    private void handleError(Throwable throwable) {
        processError(throwable);
        if (getView() != null) getView().showProgressBar(false);
    }

    private void editPost(@NonNull PublishViewModel screenData) {
        if (postValue == null) return;
        HoodMessageUpdateObject hoodMessageUpdateObject = getHoodMessageUpdateObject(screenData);

        // The id passed on comes from the server response, because the lambda's postValue shadows
        // the field.
        addSubscription(interactor.editPost(postValue.getId(), hoodMessageUpdateObject)
            .subscribe(postValue -> onContentPublished(postValue.getId(), openDetailsAfterEdit), this::handleError)
        );
    }

    private void newPost(PublishViewModel screenData) {
        HoodMessageInput hoodMessageInput = getHoodMessageInput(screenData);

        // This event fires only after the server accepts the post, unlike the one sent from
        // publish before the request.
        addSubscription(interactor.publishPost(hoodMessageInput)
            .doAfterSuccess(value -> getFirebase().reportEvent("publish_post"))
            .subscribe(postValue -> onContentPublished(postValue.getId(), true), this::handleError)
        );
    }

    /**
     * Unlike creation, the update sets no message type and does not call setPostIn; the subclass
     * hook adds its own fields before building.
     */
    @NonNull
    private HoodMessageUpdateObject getHoodMessageUpdateObject(@NonNull PublishViewModel screenData) {
        String body = screenData.getBody();
        final HoodMessageUpdateObject.Builder builder = HoodMessageUpdateObject.builder()
                .setSubject(screenData.getSubject())
                .setBody(body)
                .setCategoryId(postCategoryId)
                .setEmbeddables(EmbeddableMapperKt.toEmbeddables(embeddableList))
                .setIsPublic(screenData.isPublic())
                .setImages(picsDelegate.getIds())
                .setTopic(screenData.getTopic());
        return buildHoodMessageUpdate(builder, screenData);
    }

    @NonNull
    private HoodMessageInput getHoodMessageInput(@NonNull PublishViewModel screenData) {
        final HoodMessageInput.Builder builder = HoodMessageInput.builder()
                .setSubject(screenData.getSubject())
                .setBody(screenData.getBody())
                .setHoodMessageTypeId(screenData.getType())
                .setCategoryId(postCategoryId)
                .setImages(picsDelegate.getIds())
                .setIsPublic(screenData.isPublic())
                .setEmbedabbles(EmbeddableMapperKt.toEmbeddables(embeddableList))
                .setTopic(screenData.getTopic());

        setPostIn(builder, screenData);

        return buildHoodMessageInput(builder, screenData);
    }

    private void setPostIn(@NonNull HoodMessageInput.Builder builder, @NonNull PublishViewModel screenData) {
        // 3: a group, 2: the house group, 0: all enabled hoods
        switch (screenData.getPostIn()) {
            // Any post-in value other than these three cases leaves the builder's target unset.
            case 3: {
                builder.setHoodGroupId(screenData.getGroupId());
                break;
            }
            case 2: {
                builder.setHouseGroup(true);
                break;
            }
            // Hands over listOfHoods itself, which is still empty if the profile has not loaded
            // yet.
            case 0: {
                builder.setReachedHoodIds(listOfHoods);
                break;
            }
        }
    }

    /**
     * Called from loadPost and the picture-list listener, and public so the view can call it too,
     * keeping the send button in step with the input.
     */
    public void inputUpdated(@NonNull PublishViewModel screenData) {
        boolean isSendEnabled = isEnableSend(screenData);
        if (getView() != null) getView().sendEnabled(isSendEnabled);
    }

    protected abstract HoodMessageInput buildHoodMessageInput(@NonNull HoodMessageInput.Builder builder, @NonNull PublishViewModel screenData);
    protected abstract HoodMessageUpdateObject buildHoodMessageUpdate(@NonNull HoodMessageUpdateObject.Builder builder, @NonNull PublishViewModel screenData);

    /**
     * Uses non-short-circuit &=, so every check runs even after one fails. For example, a valid
     * subject and body in a group post with an empty group id fails checkGroup and the result
     * stays false; a category id of -1, or any upload still in progress, also blocks sending.
     */
    private boolean isEnableSend(@NonNull PublishViewModel screenData) {
        boolean result = InputUtils.INSTANCE.isValidCCSubject(screenData.getSubject());
        result &= InputUtils.INSTANCE.isValidBody(screenData.getBody());
        result &= checkGroup(screenData);
        result &= checkDataValid(screenData);
        result &= (postCategoryId != null && postCategoryId != -1);
        result &= !picsDelegate.isUploading();
        return result;
    }

    /**
     * Only posts into a group (post-in 3) need a non-empty group id; every other target passes.
     */
    private boolean checkGroup(@NonNull PublishViewModel screenData) {
        if (screenData.getPostIn() == 3)
            return screenData.getGroupId() != null && !screenData.getGroupId().isEmpty();

        return true;
    }

    /**
     * Subclass hook for checks on its own fields, folded into the send check.
     */
    protected abstract boolean checkDataValid(@NotNull PublishViewModel screenData);

    protected abstract PublishViewModel createViewModel(@NotNull ParcelablePostValue postValue);

    /**
     * Category and embeddables are taken from the post before the send check runs, because
     * isEnableSend rejects a null category. The list from getEmbeddedValues is assigned as
     * embeddableList, so later addEmbeddable calls append to that list.
     */
    protected void loadPost() {
        if (postValue == null) return;

        this.embeddableList = postValue.getEmbeddedValues();
        this.postCategoryId = postValue.getCategoryId();
        PublishViewModel screenData = createViewModel(postValue);

        if (getView() != null) getView().edit(screenData);
        inputUpdated(screenData);

        loadImages(postValue);
    }

    /**
     * Existing images are given to the view's adapter as upload entries built from each image's
     * URL and id, so they appear alongside newly picked ones.
     */
    private void loadImages(@NonNull ParcelablePostValue postValue) {
        List<PictureUploadData> pictures = new ArrayList<>();
        for (ImageValue picture : postValue.getImages()) {
            pictures.add(new PictureUploadData(1L, picture.getUrl(), picture.getId(), null, null));
        }
        if (getView() != null) getView().addPicturesToAdapter(pictures);
    }

    /**
     * The uploader and this presenter both subscribe to the same stream: each emitted list toggles
     * the list's visibility and re-runs the send check, which blocks sending while an upload is
     * running.
     */
    @Override
    public void subscribeToPictureUploadList(@NotNull Observable<List<PictureUploadData>> pictureUploadDataList) {
        picsDelegate.subscribeToPictureUploadList(pictureUploadDataList);
        addSubscription(pictureUploadDataList.subscribe(onPicsListUpdated(), this::processError));
    }

    @NonNull
    private Consumer<List<PictureUploadData>> onPicsListUpdated() {
        return pictureList -> {
            if (getView() == null) return;
            getView().setPicsListVisible(!pictureList.isEmpty());
            inputUpdated(getView().getScreenData());
        };
    }

    @Override
    public void subscribeToPicturePicker(@NotNull Flowable<PickerResult> pickerResult) {
        picsDelegate.subscribeToPicturePicker(pickerResult);
    }

    @Override
    public void retry(@NotNull PictureUploadData uploadData) {
        picsDelegate.retry(uploadData);
    }

    @Override
    public void remove(@NotNull PictureUploadData uploadData) {
        picsDelegate.remove(uploadData);
    }

    /**
     * Titles come out in the same order as listOfGroups, so a picker position maps back to an id
     * through getGroupIdFromList.
     */
    @NonNull
    List<String> getListOfGroups() {
        List<String> stringList = new ArrayList<>(listOfGroups.size());
        for (GroupSimple simple : listOfGroups) {
            stringList.add(simple.getTitle());
        };
        return stringList;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, for example any position
     * before the profile has loaded.
     */
    String getGroupIdFromList(int position) {
        return listOfGroups.get(position).getId();
    }

    /**
     * Linear search that returns -1 when no group has the id or the list is still empty.
     */
    int getIndexFromId(String id) {
        for (int i = 0; i < listOfGroups.size(); i++) {
            if (listOfGroups.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Mentions are kept as embedded users and sent with the next publish through toEmbeddables.
     */
    void addEmbeddable(EmbeddableUserValue embeddableUserValue) {
        embeddableList.add(new EmbeddedUser(embeddableUserValue.getName(), embeddableUserValue.getId()));
    }

    /**
     * Each of these switches is shown only while the stored feed theme is exactly its matching
     * theme.
     */
    public Boolean shouldShowUkraineSwitch() {
        return settingsStorage.getFeedTheme() == FeedTheme.UKRAINE_HELP;
    }

    public Boolean shouldShowChristmasSwitch() { return settingsStorage.getFeedTheme() == FeedTheme.XMAS_2023; }

    public Boolean shouldShowClimateSwitch() {
        return settingsStorage.getFeedTheme() == FeedTheme.CLIMATE_ENVIRONMENT_2021;
    }

    public void setOpenDetailsAfterEdit(Boolean openDetailsAfterEdit) {
        this.openDetailsAfterEdit = openDetailsAfterEdit;
    }
}
