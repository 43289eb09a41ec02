/*
 * Bundles one upload's identifiers (stateNo, acNo, boothNo, houseNo, voterID) with a list of
 * AudioFile entries, and passes them between components as a Parcelable. The Parcel constructor
 * must read the five strings and then the audio list in the order writeToParcel writes them. id is
 * kept only in memory: it is not part of the parcel, so it reads back as null after a round trip.
 */
package com.lorvavo.doortodoor.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvavo.doortodoor.data.model.api.multipartupload.AudioFile;

import java.util.List;

public class MultipartUploadRequest implements Parcelable {

    public static final Creator<MultipartUploadRequest> CREATOR = new Creator<MultipartUploadRequest>() {
        @Override
        public MultipartUploadRequest createFromParcel(Parcel in) {
            return new MultipartUploadRequest(in);
        }

        @Override
        public MultipartUploadRequest[] newArray(int size) {
            return new MultipartUploadRequest[size];
        }
    };
    /**
     * Not written by writeToParcel, so a copy rebuilt from a Parcel has id null even when the
     * original had one.
     */
    private Integer id;
    private String stateNo;
    private String acNo;
    private String boothNo;
    private String houseNo;
    private String voterID;
    /**
     * No initializer, so it stays null until set; writeTypedList records a null list as length -1
     * and the reader then rebuilds null, not an empty list.
     */
    private List<AudioFile> audioFiles;

    public MultipartUploadRequest() {
    }

    /**
     * Reads stateNo, acNo, boothNo, houseNo, voterID, then the audio list, the same sequence
     * writeToParcel uses; id is not read.
     */
    public MultipartUploadRequest(Parcel in) {
        stateNo = in.readString();
        acNo = in.readString();
        boothNo = in.readString();
        houseNo = in.readString();
        voterID = in.readString();
        // Each entry is rebuilt through AudioFile.CREATOR, so AudioFile's own write and read order
        // must agree as well.
        audioFiles = in.createTypedArrayList(AudioFile.CREATOR);
    }

    public String getAcNo() {
        return acNo;
    }

    public List<AudioFile> getAudioFiles() {
        return audioFiles;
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

    public String getStateNo() {
        return stateNo;
    }

    public String getVoterID() {
        return voterID;
    }

    public void setAcNo(String acNo) {
        this.acNo = acNo;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * request.
     */
    public void setAudioFiles(List<AudioFile> audioFiles) {
        this.audioFiles = audioFiles;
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

    public void setStateNo(String stateNo) {
        this.stateNo = stateNo;
    }

    public void setVoterID(String voterID) {
        this.voterID = voterID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor; a new field must be written and
        // read at the same position.
        dest.writeString(stateNo);
        dest.writeString(acNo);
        dest.writeString(boothNo);
        dest.writeString(houseNo);
        dest.writeString(voterID);
        dest.writeTypedList(audioFiles);
    }
}
