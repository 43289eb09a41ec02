/*
 * Models one voter row from the booth lists. Gson reads it from JSON, and it is passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle fields
 * in exactly the same order, because the parcel stores no field names. Nullable Integer and
 * Boolean fields use a marker byte to record null. Besides the JSON fields, it carries local
 * checked and visited flags, and a few getters derive values, such as a whole-number age from the
 * age string.
 */
package com.lorvavo.doortodoor.data.model.api.userbooth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewBoothVoter implements Parcelable {
    /**
     * Android uses this to rebuild instances from a parcel. createFromParcel delegates to the
     * Parcel constructor, so the two must stay in step with writeToParcel.
     */
    public static final Creator<NewBoothVoter> CREATOR = new Creator<NewBoothVoter>() {
        @Override
        public NewBoothVoter createFromParcel(Parcel in) {
            return new NewBoothVoter(in);
        }

        @Override
        public NewBoothVoter[] newArray(int size) {
            return new NewBoothVoter[size];
        }
    };
    /**
     * Has no JSON annotations. Its only shown use is being written to and read from the parcel,
     * between isHouseVisitComplete and isChecked.
     */
    private String selectedVoter = null;
    @SerializedName("houseno")
    @Expose
    private String houseno;
    @SerializedName("boothno")
    @Expose
    private String boothno;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("middlenamelocal")
    @Expose
    private String middlenamelocal;
    @SerializedName("middlename")
    @Expose
    private String middlename;
    @SerializedName("firstnamelocal")
    @Expose
    private String firstnamelocal;
    /**
     * Typed Object, so Gson stores whatever JSON value arrives, such as a string, a number or a
     * nested structure. Callers must check its type before use.
     */
    @SerializedName("housenolocal")
    @Expose
    private Object housenolocal;
    @SerializedName("epicno")
    @Expose
    private String epicno;
    @SerializedName("Age")
    @Expose
    private String age;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("acno")
    @Expose
    private Integer acno;
    @SerializedName("yearofbirth")
    @Expose
    private String yearofbirth;
    @SerializedName("statename")
    @Expose
    private String statename;
    /**
     * The class has no no-argument constructor, so Gson may create instances without running field
     * initializers. This field and the two flags below can therefore be null despite their false
     * defaults.
     */
    @SerializedName("isHouseVisitComplete")
    @Expose
    private Boolean isHouseVisitComplete = false;
    private Boolean isHouseVisited = false;
    private Boolean isChecked = false;

    public NewBoothVoter(Parcel source) {
        houseno = source.readString();
        boothno = source.readString();
        gender = source.readString();
        middlenamelocal = source.readString();
        middlename = source.readString();
        firstnamelocal = source.readString();
        epicno = source.readString();
        age = source.readString();
        firstname = source.readString();
        // This is the presence byte written by writeToParcel. A value of 0 means acno was null and
        // no int follows; any other value means the next int is the number.
        if (source.readByte() == 0) {
            acno = null;
        } else {
            acno = source.readInt();
        }
        yearofbirth = source.readString();
        statename = source.readString();
        // Booleans are stored as 0 = null, 1 = true, 2 = false
        byte tmpIsHouseVisited = source.readByte();
        isHouseVisited = tmpIsHouseVisited == 0 ? null : tmpIsHouseVisited == 1;
        byte tmpIsHouseVisitComplete = source.readByte();
        isHouseVisitComplete = tmpIsHouseVisitComplete == 0 ? null : tmpIsHouseVisitComplete == 1;
        // Read between the two visit flags and isChecked, to match the order in which
        // writeToParcel writes them.
        selectedVoter = source.readString();
        byte tmpIsChecked = source.readByte();
        isChecked = tmpIsChecked == 0 ? null : tmpIsChecked == 1;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written into the parcel.
        return 0;
    }

    public Integer getAcno() {
        return acno;
    }

    public String getBoothno() {
        return boothno;
    }

    public String getEpicNumber() {
        return epicno;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getFirstnamelocal() {
        return firstnamelocal;
    }

    public String getGender() {
        return gender;
    }

    public Boolean getHouseVisitComplete() {
        return isHouseVisitComplete;
    }

    public String getHouseno() {
        return houseno;
    }

    public Object getHousenolocal() {
        return housenolocal;
    }

    public String getMiddlename() {
        return middlename;
    }

    public String getMiddlenamelocal() {
        return middlenamelocal;
    }

    public String getStatename() {
        return statename;
    }

    public Integer getVoterAge() {
        // Parses the text as a double and truncates it, so "42" and "42.9" both give 42. Null or
        // empty text gives 0, and non-numeric text throws NumberFormatException.
        return age != null && !age.isEmpty() ? (int) Double.parseDouble(age) : 0;
    }

    /**
     * Returns only firstnamelocal, not firstname or any middle name, so the result is null when
     * that field is absent.
     */
    public String getVoterName() {
        return firstnamelocal;
    }

    public String getYearofbirth() {
        return yearofbirth;
    }

    public Boolean isChecked() {
        // Maps a null flag to false, so callers always get a value. The parcel constructor can
        // leave the flag null, and so can Gson.
        return this.isChecked == null ? false : this.isChecked;
    }

    public void setAcno(Integer acno) {
        this.acno = acno;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBoothno(String boothno) {
        this.boothno = boothno;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public void setEpicno(String epicno) {
        this.epicno = epicno;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setFirstnamelocal(String firstnamelocal) {
        this.firstnamelocal = firstnamelocal;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHouseVisitComplete(Boolean houseVisitComplete) {
        isHouseVisitComplete = houseVisitComplete;
    }

    public void setHouseno(String houseno) {
        this.houseno = houseno;
    }

    public void setHousenolocal(Object housenolocal) {
        this.housenolocal = housenolocal;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public void setMiddlenamelocal(String middlenamelocal) {
        this.middlenamelocal = middlenamelocal;
    }

    public void setStatename(String statename) {
        this.statename = statename;
    }

    public void setYearofbirth(String yearofbirth) {
        this.yearofbirth = yearofbirth;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(houseno);
        dest.writeString(boothno);
        dest.writeString(gender);
        dest.writeString(middlenamelocal);
        dest.writeString(middlename);
        dest.writeString(firstnamelocal);
        dest.writeString(epicno);
        dest.writeString(age);
        dest.writeString(firstname);
        // A marker byte comes before acno so the reader can tell null from a real number. The int
        // itself is written only when acno is present.
        if (acno == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(acno);
        }
        dest.writeString(yearofbirth);
        dest.writeString(statename);
        // These three bytes use the same tri-state codes that the Parcel constructor decodes.
        // Their order, with selectedVoter between the second and third, must match that
        // constructor.
        dest.writeByte((byte) (isHouseVisited == null ? 0 : isHouseVisited ? 1 : 2));
        dest.writeByte((byte) (isHouseVisitComplete == null ? 0 : isHouseVisitComplete ? 1 : 2));
        dest.writeString(selectedVoter);
        dest.writeByte((byte) (isChecked == null ? 0 : isChecked ? 1 : 2));
    }
}
