/*
 * Holds the editable state of a post being written or edited: text fields, type, audience, place,
 * topic, one event date range and an optional list of poll date options. The publish presenter
 * builds it from a stored post value, the view changes it through its setters, and the presenter
 * reads it back to check the input and fill the API request builders. Dates keeps day and time of
 * day as separate Date values and joins them only when a full instant is asked for. PollOption
 * pairs one such Dates with its index in the option list.
 */
package de.jalvarel.app.ui.publish;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jalvarel.app.business.model.ParcelablePostValue;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PublishViewModel {
    private String id;
    private String subject = "";
    private String body = "";
    /**
     * Defaults to 1; the event presenter sets 2 for events and 13 for polls, and its request
     * building and validation branch only on those two values.
     */
    private int type = 1;
    private int category = -1;
    private int exchangeType = -1;
    private Dates dates = new Dates();
    private String place;
    private String groupId = "";
    /**
     * Taken from the post's visibility type, but forced to 3 by the post-value constructor
     * whenever the post belongs to a group.
     */
    private int postIn;
    private boolean isPublic = false;
    private List<PollOption> pollOptions;
    private boolean isConfirmPollDate = false;
    private String timeOptionId = "";

    public PublishViewModel() {
    }

    /**
     * Copies only id, text, type, audience and group; place, topic, public flag, dates and poll
     * options keep their defaults until the caller sets them.
     */
    public PublishViewModel(@NonNull ParcelablePostValue postValue) {
        id = postValue.getId();
        subject = postValue.getSubject();
        body = postValue.getBody();
        type = postValue.getType();
        postIn = postValue.getVisibilityType();
        // A group overrides the visibility type taken above, so the order of these two assignments
        // matters.
        if (postValue.getGroup() != null) {
            postIn = 3;
            groupId = postValue.getGroup().getId();
        }
    }

    public String getBody() {
        return body;
    }

    @NonNull
    public Dates getDates() {
        return dates;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPlace() {
        return place;
    }

    public List<PollOption> getPollOptions() {
        return pollOptions;
    }

    public int getPostIn() {
        return postIn;
    }

    public String getSubject() {
        return subject;
    }

    public String getTopic() { return topic; }

    public int getType() {
        return type;
    }

    public boolean isConfirmPollDate() {
        return isConfirmPollDate;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setConfirmPollDate(boolean confirmPollDate) {
        isConfirmPollDate = confirmPollDate;
    }

    public void setDates(@NonNull Dates dates) {
        this.dates = dates;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setPollOptions(List<PollOption> pollOptions) {
        this.pollOptions = pollOptions;
    }

    public void setPostIn(int postIn) {
        this.postIn = postIn;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTopic(String topic) { this.topic = topic; }

    public void setType(int type) {
        this.type = type;
    }

    public void settimeOptionId(String timeOptionId) {
        this.timeOptionId = timeOptionId;
    }

    public String timeOptionId() {
        return timeOptionId;
    }

    /**
     * Declared after the accessors but initialised with the other fields when the object is built,
     * so getTopic returns null until setTopic is called.
     */
    private String topic = null;


    /**
     * Day and time of day are stored apart because the view edits them separately; only the date
     * parts give the day and only the time parts give hour and minute. Any of the four may be
     * null.
     */
    public static class Dates {
        private Date startDate;
        private Date startTime;
        private Date stopDate;
        private Date stopTime;
        /**
         * Starts false and can only be switched to true, never back, so once the start time has
         * been edited the presenter's start-in-past check stays active for this object.
         */
        private Boolean startTimeEdited = false;

        public Dates() {
        }

        public Dates(Date startDate, Date startTime, Date stopDate, Date stopTime) {
            this.startDate = startDate;
            this.startTime = startTime;
            this.stopDate = stopDate;
            this.stopTime = stopTime;
        }

        /**
         * Returns the full start instant when both parts are set, otherwise the raw time value,
         * which is null if no time was entered.
         */
        public Date getStartTime() {
            if (startTime != null && startDate != null) {
                return getDateWithTime(startDate, startTime);
            } else {
                return startTime;
            }
        }

        public Date getStopTime() {
            if (stopTime != null && stopDate != null) {
                return getDateWithTime(stopDate, stopTime);
            } else {
                return stopTime;
            }
        }

        /**
         * Unlike getStartTime, this is null whenever the start date is missing, even if a time is
         * set, and equals the bare date when no time is set.
         */
        public Date getStart() {
            return getDateWithTime(startDate, startTime);
        }

        public Date getStop() {
            return getDateWithTime(stopDate, stopTime);
        }

        /**
         * Joins a day with a time of day. For example, a date at 00:00 and a time at 18:30 give
         * that same day at 18:30. A null date gives null; a null time gives the date unchanged.
         */
        private Date getDateWithTime(@Nullable Date date, @Nullable Date time) {
            if (date == null) {
                return null;
            } else if (time == null) {
                return date;
            }

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            Calendar timeCal = Calendar.getInstance();
            timeCal.setTime(time);

            // Only hour and minute are copied from the time, so seconds and milliseconds come from
            // the date. Both calendars use the device's default time zone.
            cal.set(Calendar.HOUR_OF_DAY, timeCal.get(Calendar.HOUR_OF_DAY));
            cal.set(Calendar.MINUTE, timeCal.get(Calendar.MINUTE));

            return cal.getTime();
        }

        public Date getStartDate() {
            return startDate;
        }

        public Boolean getStartTimeEdited() {
            return startTimeEdited;
        }

        public Date getStopDate() {
            return stopDate;
        }

        public void setStartDate(Date startDate) {
            this.startDate = startDate;
        }

        public void setStartTime(Date startTime) {
            this.startTime = startTime;
        }

        /**
         * No parameter: the flag only ever goes from false to true.
         */
        public void setStartTimeEdited() {
            this.startTimeEdited = true;
        }

        public void setStopDate(Date stopDate) {
            this.stopDate = stopDate;
        }

        public void setStopTime(Date stopTime) {
            this.stopTime = stopTime;
        }
    }

    /**
     * One poll choice; position is its index in the poll option list and is used to point
     * validation errors at the matching row.
     */
    public static class PollOption {
        private final Dates dates;
        private final int position;

        public PollOption(Dates dates, int position) {
            this.dates = dates;
            this.position = position;
        }
        /**
         * Concatenates the raw stored fields, not the joined instants, so two options are only
         * considered equal by the presenter's duplicate check when every part is set or unset in
         * the same way with equal values.
         */
        @Override
        public String toString() {
            String dateString = "";
            if(dates.startDate != null) {
                dateString = dateString + dates.startDate.toString();
            }
            if(dates.startTime != null) {
                dateString = dateString + dates.startTime.toString();
            }
            if(dates.stopDate != null) {
                dateString = dateString + dates.stopDate.toString();
            }
            if(dates.stopTime != null) {
                dateString = dateString + dates.stopTime.toString();
            }
            return dateString;
        }

        public Dates getDates() {
            return dates;
        }

        public int getPosition() {
            return position;
        }
    }
}
