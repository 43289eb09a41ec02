/*
 * Pairs a question ID with the path of an audio file. It implements Parcelable so it can be passed
 * between Android components, and it carries no Gson annotations.
 */
package com.lorvavo.doortodoor.data.model.api.multipartupload;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioFile implements Parcelable {

    private String questionID;
    private String filePath;

    public AudioFile() {}

    public String getQuestionID() {
        return questionID;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Reads the two strings in the same order that writeToParcel writes them, questionID then
     * filePath. Changing the order on only one side would silently swap the values.
     */
    public AudioFile(Parcel in) {
        questionID = in.readString();
        filePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionID);
        dest.writeString(filePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild objects from a Parcel.
     */
    public static final Parcelable.Creator<AudioFile> CREATOR = new Parcelable.Creator<AudioFile>() {
        @Override
        public AudioFile createFromParcel(Parcel in) {
            return new AudioFile(in);
        }

        @Override
        public AudioFile[] newArray(int size) {
            return new AudioFile[size];
        }
    };
}
