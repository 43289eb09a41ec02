/*
 * Question model that Gson fills from JSON and that can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must use the same field order:
 * questionType, questionString, an id presence byte with an optional int, then one byte for
 * isAnswered. isAnswered is local state that starts false and is changed through setAnswered.
 */
package com.lorvavo.doortodoor.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Question implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("questionString")
    private String questionString = "string/question_text";
    @Expose
    @SerializedName("questionType")
    private String questionType;
    private Boolean isAnswered = false;

    public Question(Parcel in) {
        questionType = in.readString();
        questionString = in.readString();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        byte tmpIsAnswered = in.readByte();
        // Three-state decode matching writeToParcel: 0 is null, 1 is true and 2 is false. For
        // example, false is written as 2 and read back as 2 == 1, which is false.
        isAnswered = tmpIsAnswered == 0 ? null : tmpIsAnswered == 1;
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    public Question() {
    }

    public Boolean getAnswered() {
        return isAnswered;
    }

    public Integer getId() {
        return id;
    }

    public String getQuestionString() {
        return questionString;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setAnswered(Boolean answered) {
        isAnswered = answered;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setQuestionString(String questionString) {
        this.questionString = questionString;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionType);
        dest.writeString(questionString);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeByte((byte) (isAnswered == null ? 0 : isAnswered ? 1 : 2));
    }
}
