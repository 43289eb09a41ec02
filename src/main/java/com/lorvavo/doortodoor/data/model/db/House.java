/*
 * Models one house in a booth: address fields and voters keyed by JSON names, plus three fields
 * without Gson annotations (newBoothVoters, a visited flag and the selected voter). All of these
 * travel through a Parcel, where the Parcel constructor must read exactly what writeToParcel
 * writes and in the same order. Boxed numbers use a presence byte before the value, and the
 * Boolean visited flag uses a three-value byte so null survives the trip.
 */
package com.lorvavo.doortodoor.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvavo.doortodoor.data.model.api.userbooth.NewBoothVoter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class House implements Parcelable {

    public static final Creator<House> CREATOR = new Creator<House>() {
        @Override
        public House createFromParcel(Parcel in) {
            return new House(in);
        }

        @Override
        public House[] newArray(int size) {
            return new House[size];
        }
    };
    /**
     * Filled from the "Voters" key and parcelled with Voter.CREATOR; starts as an empty list.
     */
    @Expose
    @SerializedName("Voters")
    private List<Voter> voters = new ArrayList<Voter>();
    /**
     * Starts empty; setNewBoothVoters swaps in the caller's list reference itself.
     */
    private List<NewBoothVoter> newBoothVoters = new ArrayList<NewBoothVoter>();
    /**
     * Boxed with a default of FALSE, but the setter or a parcel can still make it null.
     */
    private Boolean isHouseVisited = Boolean.FALSE;
    private String selectedVoter = null;
    @Expose
    @SerializedName("boothID")
    private Integer boothID;
    @Expose
    @SerializedName("houseNo")
    private String houseNo;
    @Expose
    @SerializedName("houseAddress")
    private String houseAddress;
    @Expose
    @SerializedName("pincode")
    private Integer pincode;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("id")
    private Integer id;

    public House() {
    }

    /**
     * Field order here must match writeToParcel exactly: boothID, houseNo, houseAddress, pincode,
     * city, state, id, voters, newBoothVoters, visited flag, selectedVoter.
     */
    public House(Parcel in) {
        if (in.readByte() == 0) {
            boothID = null;
        } else {
            boothID = in.readInt();
        }
        houseNo = in.readString();
        houseAddress = in.readString();
        if (in.readByte() == 0) {
            pincode = null;
        } else {
            pincode = in.readInt();
        }
        city = in.readString();
        state = in.readString();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        voters = in.createTypedArrayList(Voter.CREATOR);
        // A list written as null by writeTypedList comes back null here instead of empty.
        newBoothVoters = in.createTypedArrayList(NewBoothVoter.CREATOR);
        // 0 = null, 1 = true, 2 = false
        byte tmpIsHouseVisited = in.readByte();
        // The comparison with 1 runs only for non-zero bytes, so 1 gives true and 2, or any other
        // non-zero byte, gives false.
        isHouseVisited = tmpIsHouseVisited == 0 ? null : tmpIsHouseVisited == 1;
        selectedVoter = in.readString();
    }

    public Integer getBoothID() {
        return boothID;
    }

    public void setBoothID(Integer boothID) {
        this.boothID = boothID;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getHouseAddress() {
        return houseAddress;
    }


    public Integer getPincode() {
        return pincode;
    }


    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the live list, so adding to it changes this house's state directly.
     */
    public List<NewBoothVoter> getNewBoothVoters() {
        return newBoothVoters;
    }

    public String getSelectedVoter() {
        return selectedVoter;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }


    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }

    public void setPincode(Integer pincode) {
        this.pincode = pincode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNewBoothVoters(List<NewBoothVoter> newBoothVoters) {
        this.newBoothVoters = newBoothVoters;

    }

    public void setSelectedVoter(String selectedVoter) {
        this.selectedVoter = selectedVoter;
    }

    /**
     * Returns a boxed value that can be null; unboxing it in a condition then throws
     * NullPointerException.
     */
    public Boolean isHouseVisited() {
        return isHouseVisited;
    }

    public void setIsHouseVisited(Boolean houseVisited) {
        isHouseVisited = houseVisited;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (boothID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(boothID);
        }
        dest.writeString(houseNo);
        dest.writeString(houseAddress);
        if (pincode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pincode);
        }
        dest.writeString(city);
        dest.writeString(state);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // voters goes before newBoothVoters, matching the reads in the Parcel constructor.
        dest.writeTypedList(voters);
        dest.writeTypedList(newBoothVoters);
        // Encodes null as 0, true as 1 and false as 2, the inverse of the read in the Parcel
        // constructor.
        dest.writeByte((byte) (isHouseVisited == null ? 0 : isHouseVisited ? 1 : 2));
        dest.writeString(selectedVoter);
    }
}
