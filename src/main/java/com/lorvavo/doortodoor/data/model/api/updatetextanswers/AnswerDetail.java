/*
 * One selected answer: a question ID paired with an answer option ID. It works both as a
 * Gson-mapped JSON object and as a Parcelable passed between Android components.
 */
package com.lorvavo.doortodoor.data.model.api.updatetextanswers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnswerDetail implements Parcelable {

    @SerializedName("answerOptionID")
    @Expose
    private String answerOptionID;
    @SerializedName("questionID")
    @Expose
    private String questionID;

    public AnswerDetail() {}

    public String getAnswerOptionID() {
        return answerOptionID;
    }

    public String getQuestionID() {
        return questionID;
    }

    public void setAnswerOptionID(String answerOptionID) {
        this.answerOptionID = answerOptionID;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    /**
     * Reads questionID and then answerOptionID, matching writeToParcel rather than the field
     * declaration order. Both sides must stay in step, or the two values swap.
     */
    public AnswerDetail(Parcel in) {
        questionID = in.readString();
        answerOptionID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionID);
        dest.writeString(answerOptionID);
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnswerDetail> CREATOR = new Creator<AnswerDetail>() {
        @Override
        public AnswerDetail createFromParcel(Parcel in) {
            return new AnswerDetail(in);
        }

        @Override
        public AnswerDetail[] newArray(int size) {
            return new AnswerDetail[size];
        }
    };
}
