/*
 * Presenter for publishing event and poll posts, built on the shared publish presenter. The
 * inherited flow calls createViewModel to turn a stored post into a view model, loadPost to show
 * it, checkDataValid before sending, and either buildHoodMessageInput for a new post or
 * buildHoodMessageUpdate for an edit. Types 2 (event) and 13 (poll) select the date handling in
 * each step: an event carries one Dates range, a poll a list of options. Validation compares dates
 * against the instant captured when the presenter was built and reports each problem to the view
 * through showStartError and showEndError.
 */
package de.jalvarel.app.ui.publish.event;

import androidx.annotation.NonNull;

import de.jalvarel.app.api.model.HoodMessageInput;
import de.jalvarel.app.api.model.HoodMessageInputTimeOptions;
import de.jalvarel.app.api.model.HoodMessageUpdateObject;
import de.jalvarel.app.business.PostInteractor;
import de.jalvarel.app.business.ProfileInteractor;
import de.jalvarel.app.business.braze.BrazeWrapper;
import de.jalvarel.app.business.model.ContentCategory;
import de.jalvarel.app.business.model.EmbeddedEventPoi;
import de.jalvarel.app.business.model.EmbeddedValue;
import de.jalvarel.app.business.model.ParcelablePostValue;
import de.jalvarel.app.business.model.TimeOptionValue;
import de.jalvarel.app.business.post.GetPostCategoryUseCase;
import de.jalvarel.app.business.settings.SettingsStorage;
import de.jalvarel.app.ui.common.InputUtils;
import de.jalvarel.app.ui.pictures.attach.multiple.MultiPictureUploader;
import de.jalvarel.app.ui.publish.PublishPresenter;
import de.jalvarel.app.ui.publish.PublishViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class PublishEventPresenter extends PublishPresenter<PublishEventView> {
    /**
     * Captured once in the constructor; every start and stop check compares against this instant,
     * not against the time of validation.
     */
    Date now;

    private final GetPostCategoryUseCase getPostCategoryUseCase;

    public PublishEventPresenter(PostInteractor interactor,
                                 GetPostCategoryUseCase getPostCategoryUseCase, ProfileInteractor profileInteractor,
                                 MultiPictureUploader picsDelegate, SettingsStorage settingsStorage,
                                 BrazeWrapper brazeWrapper, ParcelablePostValue postValue) {
        super(interactor, profileInteractor, picsDelegate, settingsStorage, postValue);
        this.getPostCategoryUseCase = getPostCategoryUseCase;
        now = Calendar.getInstance().getTime();
        // Reported on every construction, for new and edited posts and for both events and polls
        // alike.
        brazeWrapper.reportContentCreation(ContentCategory.CATEGORY_EVENT_POLL);
    }


    /**
     * Any type other than 2 is treated as a poll, and getPollViewModel then sets type 13.
     */
    @Override
    protected PublishViewModel createViewModel(@NonNull ParcelablePostValue postValue) {
        if (postValue.getType() == 2) {
            return getEventViewModel(postValue);
        } else {
            return getPollViewModel(postValue);
        }
    }

    private PublishViewModel getEventViewModel(@NonNull ParcelablePostValue postValue) {
        PublishViewModel viewModel = new PublishViewModel(postValue);
        viewModel.setPlace(postValue.getLocationText());
        // Type is set explicitly here because createViewModel also reaches this path when deciding
        // on the post value's own type.
        viewModel.setType(2);
        viewModel.setPublic(postValue.isPublic());
        viewModel.setTopic(postValue.getTopic());
        Date startDate = postValue.getStartDate();
        Date startTime = postValue.getStartTime();
        Date stopDate = postValue.getStopDate();
        Date stopTime = postValue.getStopTime();
        viewModel.setDates(new PublishViewModel.Dates(startDate, startTime, stopDate, stopTime));
        return viewModel;
    }


    /**
     * After the base class loads the post, each embedded event place in embeddableList is shown,
     * then the view is asked to refresh the category label.
     */
    @Override
    protected void loadPost() {
        super.loadPost();
        if (getView() != null) {
            for (EmbeddedValue emb : embeddableList) {
                if (emb instanceof EmbeddedEventPoi) {
                    getView().showEventPlace((EmbeddedEventPoi) emb);
                }
            }
            getView().updatePostCategoryString();
        }
    }

    /**
     * With no category chosen, the label is cleared to an empty string. Otherwise the lookup runs
     * asynchronously; its subscription is registered through addSubscription, errors go to
     * processError, and a null result leaves the label unchanged.
     */
    void getPostCategoryString(String locale) {
        if (postCategoryId != null) {
            addSubscription(getPostCategoryUseCase.getPostCategory(locale, this.postCategoryId).subscribe(category -> {
                if (getView() != null && category != null) {
                    getView().showPostCategory(category);
                }
            }, this::processError));
        } else {
            if (getView() != null) {
                getView().showPostCategory("");
            }
        }
    }

    private void showCategoryString() {
        if (getView() != null) {
            getView().updatePostCategoryString();
        }
    }

    /**
     * Reads getTimeOptions as a non-null list; each option's index becomes its PollOption
     * position, so positions follow the order of the stored options.
     */
    private PublishViewModel getPollViewModel(@NonNull ParcelablePostValue postValue) {
        PublishViewModel viewModel = new PublishViewModel(postValue);
        viewModel.setPlace(postValue.getLocationText());
        viewModel.setType(13);
        viewModel.setPublic(postValue.isPublic());
        viewModel.setTopic(postValue.getTopic());
        List<TimeOptionValue> options = postValue.getTimeOptions();
        viewModel.setPollOptions(new ArrayList<>());
        for (int i =0; i < options.size(); i++) {
            TimeOptionValue time = options.get(i);
            Date startDate = time.getStartDate();
            Date startTime = time.getStartTime();
            Date stopDate = time.getStopDate();
            Date stopTime = time.getStopTime();
            PublishViewModel.Dates dates = new PublishViewModel.Dates(startDate, startTime, stopDate, stopTime);
            PublishViewModel.PollOption option = new PublishViewModel.PollOption(dates, i);
            viewModel.getPollOptions().add(option);
        }
        return viewModel;
    }

    /**
     * The location text is always set; date data is added only for types 2 and 13, and any other
     * type gets no dates at all.
     */
    @Override
    protected HoodMessageUpdateObject buildHoodMessageUpdate(@NonNull HoodMessageUpdateObject.Builder builder,
                                                             @NonNull PublishViewModel postViewModel) {

        builder.setLocationText(postViewModel.getPlace());
        if (postViewModel.getType() == 2) {
            setEventMessageData(builder, postViewModel, postViewModel.isConfirmPollDate());
        } else if (postViewModel.getType() == 13) {
            setPollMessageData(builder, postViewModel);
        }
        return builder.build();
    }

    private void setEventMessageData(@NonNull HoodMessageUpdateObject.Builder builder, @NonNull PublishViewModel viewModel,
                                     Boolean isConfirmPollDate) {
        PublishViewModel.Dates dates = viewModel.getDates();
        builder.setStartDate(dates.getStartDate());
        builder.setStartTime(dates.getStartTime());
        builder.setStopDate(dates.getStopDate());
        builder.setStopTime(dates.getStopTime());
        // confirming a poll date turns the poll into an event
        if (isConfirmPollDate) {
            builder.setTypeId(2);
            builder.setMainCategoryId(5);
            builder.setSubCategoryId(50);
            // Only on confirmation; timeOptionId must hold a decimal integer string by now,
            // otherwise Integer.parseInt throws NumberFormatException.
            builder.setTimeOptionId(Integer.parseInt(viewModel.timeOptionId()));
        }
    }

    /**
     * Start and stop times are sent as the joined instants from Dates.getStartTime and getStopTime
     * when a date is present, while the dates are sent as stored.
     */
    private void setPollMessageData(@NonNull HoodMessageUpdateObject.Builder builder, @NonNull PublishViewModel viewModel) {
        if (viewModel.getPollOptions() == null) {
            // an error with the data, should not post a result without options
            return;
        }
        // An empty list is set before the options are built and then replaced at the end of this
        // method.
        builder.setTimeOptions(new ArrayList<>());

        List<HoodMessageInputTimeOptions> timeOptions = new ArrayList<>();
        for (PublishViewModel.PollOption option : viewModel.getPollOptions()) {
            HoodMessageInputTimeOptions.Builder timeOptionsBuider = HoodMessageInputTimeOptions.builder();
            timeOptionsBuider.startDate(option.getDates().getStartDate());
            timeOptionsBuider.startTime(option.getDates().getStartTime());
            timeOptionsBuider.stopDate(option.getDates().getStopDate());
            timeOptionsBuider.stopTime(option.getDates().getStopTime());
            timeOptions.add(timeOptionsBuider.build());
        }
        builder.setTimeOptions(timeOptions);
    }

    @Override
    protected HoodMessageInput buildHoodMessageInput(@NonNull HoodMessageInput.Builder builder,
                                                     @NonNull PublishViewModel postViewModel) {
        builder.setLocationText(postViewModel.getPlace());
        if (postViewModel.getType() == 2) {
            setEventMessageInput(builder, postViewModel);
        } else if (postViewModel.getType() == 13) {
            setPollMessageInput(builder, postViewModel);
        }
        return builder.build();
    }

    private void setEventMessageInput(@NonNull HoodMessageInput.Builder builder, @NonNull PublishViewModel viewModel) {
        builder.setStartDate(viewModel.getDates().getStartDate());
        builder.setStartTime(viewModel.getDates().getStartTime());
        builder.setStopDate(viewModel.getDates().getStopDate());
        builder.setStopTime(viewModel.getDates().getStopTime());
    }

    private void setPollMessageInput(@NonNull HoodMessageInput.Builder builder, @NonNull PublishViewModel viewModel) {
        if (viewModel.getPollOptions() == null) {
            // an error with the data, should not post a result without options
            return;
        }

        List<HoodMessageInputTimeOptions> timeOptions = new ArrayList<>();
        for (PublishViewModel.PollOption option : viewModel.getPollOptions()) {
            HoodMessageInputTimeOptions.Builder timeOptionsBuider = HoodMessageInputTimeOptions.builder();
            timeOptionsBuider.startDate(option.getDates().getStartDate());
            timeOptionsBuider.startTime(option.getDates().getStartTime());
            timeOptionsBuider.stopDate(option.getDates().getStopDate());
            timeOptionsBuider.stopTime(option.getDates().getStopTime());
            timeOptions.add(timeOptionsBuider.build());
        }
        builder.setTimeOptions(timeOptions);
    }

    @Override
    protected boolean checkDataValid(@NonNull PublishViewModel viewModel) {
        // Place must pass the same check as a post body before the date rules apply.
        boolean validData = InputUtils.INSTANCE.isValidBody(viewModel.getPlace());
        if (viewModel.getType() == 2) {
            // The non-short-circuit & makes the date checks run, and show or clear their errors,
            // even when the place is already invalid.
            validData = validData & checkValidEventDates(viewModel.getDates());
        } else if (viewModel.getType() == 13) {
            validData = validData & checkValidPollOptions(viewModel.getPollOptions());
        }
        return validData;
    }

    /**
     * The stop check runs only when the start is valid, so an invalid start leaves any earlier
     * stop error on screen unchanged.
     */
    private boolean checkValidEventDates(@NonNull PublishViewModel.Dates dates) {
        if(isInvalidStart(dates, false, 0)) {
            return false;
        }
        if(isInvalidStop(dates, false, 0)) {
            return false;
        }
        return true;
    }

    /**
     * Options are checked in list order and the first failure stops the loop. A null list, an
     * empty list or a single option is invalid, the size rule reporting nothing to the view.
     */
    private boolean checkValidPollOptions(List<PublishViewModel.PollOption> pollOptions) {
        if (pollOptions == null) {
            return false;
        }
        Set<String> pollOptionStrings = new HashSet<>();
        for (PublishViewModel.PollOption option : pollOptions) {
            if (isInvalidStart(option.getDates(), true, option.getPosition())) {
                return false;
            }
            if (isInvalidStop(option.getDates(), true, option.getPosition())) {
                return false;
            }
            // A duplicate is reported on the end field of the later option, since the first
            // occurrence was already stored in the set.
            String optionString = option.toString();
            if (pollOptionStrings.contains(optionString)) {
                if (getView() != null) {
                    showEndError(true, DateInputErrorMessage.SAME_OPTION_EXISTS, true, option.getPosition());
                }
                return false;
            }
            pollOptionStrings.add(optionString);
        }
        if(pollOptions.size() < 2) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The start is missing whenever startDate is null, because getStart only returns null in that
     * case. Past-start checking applies only when a start time exists and startTimeEdited is true,
     * and treats a start equal to now as past.
     */
    private boolean isInvalidStart(@NonNull PublishViewModel.Dates dates, boolean isPoll, int position) {
        if (dates.getStart() == null || dates.getStartDate() == null) {
            // a missing start is always invalid, the error is only shown once something was entered
            if (dates.getStartTime() != null  || dates.getStopDate() != null) {
                showStartError(true, DateInputErrorMessage.PLEASE_ENTER_DAY, isPoll, position);
            } else {
                showStartError(false, null, isPoll, position);
            }
            return true;
        } else if (dates.getStartTime() != null && dates.getStartTimeEdited() && (dates.getStart().before(now) || dates.getStart().equals(now))){
            showStartError(true, DateInputErrorMessage.START_IN_PAST, isPoll, position);
            return true;
        }
        showStartError(false, null, isPoll, position);
        return false;
    }

    /**
     * Callers reach this only after isInvalidStart returned false, so getStart is non-null in the
     * end-before-start comparison below.
     */
    private boolean isInvalidStop(@NonNull PublishViewModel.Dates dates, boolean isPoll, int position) {
        // A missing stop is valid unless a stop time was entered without a day; a stop at epoch
        // zero is treated the same as a missing one.
        if (dates.getStop() == null || dates.getStop().getTime() == 0) {
            if (dates.getStopTime() != null) {
                showEndError(true, DateInputErrorMessage.PLEASE_ENTER_DAY, isPoll, position);
                return true;
            } else {
                showEndError(false, null, isPoll, position);
                return false;
            }
        } else if (dates.getStop().before(now)) {
            showEndError(true, DateInputErrorMessage.END_IN_PAST, isPoll, position);
            return true;
        }
        // Example: a start on one day at 14:00 and a stop on that day at 13:00 give
        // END_BEFORE_START; without a start time the start is the stored date value itself.
        if (dates.getStop().before(dates.getStart())) {
            showEndError(true, DateInputErrorMessage.END_BEFORE_START, isPoll, position);
            return true;
        }
        showEndError(false, null, isPoll, position);
        return false;
    }

    /**
     * Passing false with a null message clears the start error; the boolean true in the error
     * object marks the start field, and poll errors also carry the option position.
     */
    private void showStartError(boolean shouldShow, DateInputErrorMessage errorMessage, boolean isPoll, int position) {
        if (getView() != null) {
            if (isPoll) {
                getView().showPollError(shouldShow, new DateInputError.PollInputError(errorMessage, position, true));
            } else {
                getView().showEventError(shouldShow, new DateInputError.EventInputError(errorMessage, true));
            }
        }
    }

    /**
     * Same as showStartError, with false marking the end field.
     */
    private void showEndError(boolean shouldShow, DateInputErrorMessage errorMessage, boolean isPoll, int position) {
        if (getView() != null) {
            if (isPoll) {
                getView().showPollError(shouldShow, new DateInputError.PollInputError(errorMessage, position, false));
            } else {
                getView().showEventError(shouldShow, new DateInputError.EventInputError(errorMessage, false));
            }
        }
    }

    /**
     * Changes embeddableList in place; loadPost shows every EmbeddedEventPoi it finds there.
     */
    public void addEmbeddedEventPoi(@NotNull EmbeddedEventPoi poi) {
        embeddableList.add(poi);
    }

    public void removeEmbeddedEventPoi(@NotNull EmbeddedEventPoi poi) {
        embeddableList.remove(poi);
    }

    /**
     * Stores the id and asks the view to refresh its category label.
     */
    public void setPostCategory(int postCategoryId) {
        this.postCategoryId = postCategoryId;
        showCategoryString();
    }
}
