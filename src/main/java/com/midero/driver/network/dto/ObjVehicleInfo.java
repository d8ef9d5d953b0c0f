/*
 * Maps a response whose files array holds FilesEntity records, each with a message, status, type,
 * name, code and a form list of FormEntity fields. A FormEntity has a key, type, title and value,
 * plus a status with no serialization annotation. Both nested types are Parcelable, and
 * FilesEntity writes its form list inside its own parcel between name and code. Only the type,
 * value and local status can change after parsing, through setters.
 */
package com.midero.driver.network.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class  ObjVehicleInfo{
  @Expose
  @SerializedName("files")
  private ArrayList<FilesEntity> files;
  public ArrayList<FilesEntity> getFiles(){
    return files;
  }

  public static class FilesEntity implements Parcelable {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("form")
    private ArrayList<FormEntity> form;

    public FilesEntity() {
    }

    public ArrayList<FormEntity> getForm() {
      return form;
    }

    public String getMessage() {
      return message;
    }

    public String getName() {
      return name;
    }

    public int getStatus() {
      return status;
    }

    public int getType() {
      return type;
    }

    public String getCode() {
      return code;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.message);
      dest.writeInt(this.status);
      dest.writeInt(this.type);
      dest.writeString(this.name);
      // Writes the form list between name and code; the Parcel constructor must read it at the
      // same position.
      dest.writeList(this.form);
      dest.writeString(this.code);
    }

    protected FilesEntity(Parcel in) {
      this.message = in.readString();
      this.status = in.readInt();
      this.type = in.readInt();
      this.name = in.readString();
      // The list is created before readList because readList appends into an existing list.
      // FormEntity's class loader lets the parcel find the Parcelable CREATOR for each item.
      this.form = new ArrayList<FormEntity>();
      in.readList(this.form, FormEntity.class.getClassLoader());
      this.code = in.readString();
    }

    public static final Creator<FilesEntity> CREATOR = new Creator<FilesEntity>() {
      @Override
      public FilesEntity createFromParcel(Parcel source) {
        return new FilesEntity(source);
      }

      @Override
      public FilesEntity[] newArray(int size) {
        return new FilesEntity[size];
      }
    };
  }

  public static class FormEntity implements Parcelable {
    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("value")
    private String value;
    /**
     * Not written by writeToParcel, so an unparcelled copy comes back with status 0.
     */
    private int status;
    public FormEntity() {
    }
    public int getStatus(){
      return status;
    }
    /**
     * Called from outside after parsing, since nothing in this class sets status itself.
     */
    public void setStatus(int statusFilesEntity){
      this.status = statusFilesEntity;
    }
    public String getKey() {
      return key;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public String getTitle() {
      return title;
    }

    public int getType() {
      return type;
    }

    public String getValue() {
      return value;
    }
    public void setType(int type){
      this.type = type;
    }
    public void setValue(String value){
      this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Writes key, type, title, value; the Parcel constructor reads them back in this same order.
      dest.writeString(this.key);
      dest.writeInt(this.type);
      dest.writeString(this.title);
      dest.writeString(this.value);
    }

    protected FormEntity(Parcel in) {
      this.key = in.readString();
      this.type = in.readInt();
      this.title = in.readString();
      this.value = in.readString();
    }

    public static final Creator<FormEntity> CREATOR = new Creator<FormEntity>() {
      @Override
      public FormEntity createFromParcel(Parcel source) {
        return new FormEntity(source);
      }

      @Override
      public FormEntity[] newArray(int size) {
        return new FormEntity[size];
      }
    };
  }
}
