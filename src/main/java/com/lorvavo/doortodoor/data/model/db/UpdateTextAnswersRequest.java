/*
 * Request body that pairs a list of AnswerDetail entries with location, a timestamp, and voter and
 * booth identifiers. Gson serializes it through the @SerializedName keys, and it passes between
 * Android components as a Parcelable. The Parcel constructor must read in exactly the order
 * writeToParcel writes: the ten strings, the answer list, the id presence byte with an optional
 * int, then the availableVoters strings. Adding or moving a field in one method but not the other
 * shifts every later read.
 */
package com.lorvavo.doortodoor.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvavo.doortodoor.data.model.api.updatetextanswers.AnswerDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateTextAnswersRequest implements Parcelable {
    @Expose
    @SerializedName("answerDetails")
    private List<AnswerDetail> answerDetails = null;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("timestamp")
    private String timestamp;
    @Expose
    @SerializedName("stateNo")
    private String stateNo;
    @Expose
    @SerializedName("acNo")
    private String acNo;
    @Expose
    @SerializedName("boothNo")
    private String boothNo;
    /**
     * The JSON key is lowercase "houseno" while the field is houseNo. Renaming the field leaves
     * the wire name unchanged, but editing this annotation changes it.
     */
    @Expose
    @SerializedName("houseno")
    private String houseNo;
    @Expose
    @SerializedName("boothID")
    private String boothID;
    @Expose
    @SerializedName("voterID")
    private String voterID;
    @Expose
    @SerializedName("voterPhoneNo")
    private String voterPhoneNo;
    private Integer id;
    @Expose
    @SerializedName("availableVoters")
    private List<String> availableVoters;

    public UpdateTextAnswersRequest(Parcel in) {
        longitude = in.readString();
        latitude = in.readString();
        timestamp = in.readString();
        stateNo = in.readString();
        acNo = in.readString();
        boothNo = in.readString();
        houseNo = in.readString();
        boothID = in.readString();
        voterID = in.readString();
        voterPhoneNo = in.readString();
        answerDetails = in.createTypedArrayList(AnswerDetail.CREATOR);
        // The presence byte is read first and the int only after it. A null id uses one byte,
        // while 42 uses a byte plus an int, matching writeToParcel.
        id = in.readByte() == 0 ? null : in.readInt();
        // This read must stay last to match the final writeStringList. A null list round-trips as
        // null.
        availableVoters = in.createStringArrayList();
    }

    public static final Creator<UpdateTextAnswersRequest> CREATOR = new Creator<UpdateTextAnswersRequest>() {
        @Override
        public UpdateTextAnswersRequest createFromParcel(Parcel in) {
            return new UpdateTextAnswersRequest(in);
        }

        @Override
        public UpdateTextAnswersRequest[] newArray(int size) {
            return new UpdateTextAnswersRequest[size];
        }
    };

    public UpdateTextAnswersRequest() {
    }

    public String getAcNo() {
        return acNo;
    }

    public List<AnswerDetail> getAnswerDetails() {
        return answerDetails;
    }

    public List<String> getAvailableVoters() {
        return availableVoters;
    }

    public String getBoothID() {
        return boothID;
    }

    public String getBoothNo() {
        return boothNo;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public Integer getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getStateNo() {
        return stateNo;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVoterID() {
        return voterID;
    }

    public String getVoterPhoneNo() {
        return voterPhoneNo;
    }

    public void setAcNo(String acNo) {
        this.acNo = acNo;
    }

    public void setAnswerDetails(List<AnswerDetail> answerDetails) {
        this.answerDetails = answerDetails;
    }

    public void setAvailableVoters(List<String> availableVoters) {
        this.availableVoters = availableVoters;
    }

    public void setBoothID(String boothID) {
        this.boothID = boothID;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setStateNo(String stateNo) {
        this.stateNo = stateNo;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVoterID(String voterID) {
        this.voterID = voterID;
    }

    public void setVoterPhoneNo(String voterPhoneNo) {
        this.voterPhoneNo = voterPhoneNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(timestamp);
        dest.writeString(stateNo);
        dest.writeString(acNo);
        dest.writeString(boothNo);
        dest.writeString(houseNo);
        dest.writeString(boothID);
        dest.writeString(voterID);
        dest.writeString(voterPhoneNo);
        // Written after the ten strings and before the id, which is the same slot the constructor
        // reads it from.
        dest.writeTypedList(answerDetails);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeStringList(availableVoters);
    }
}
