/*
 * Gson mapping for a profile's categorised files. Each FilesEntity holds a name, type, status,
 * message and a list of FormEntity fields, each with a key, title, type and value. Both nested
 * types are Parcelable so they can be passed between Android components. Each writes its fields in
 * a fixed order that its Parcel constructor reads back in the same order. FormEntity also carries
 * a client-side statusFilesEntity with no JSON annotations.
 */
package com.midero.driver.network.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryProfile {
    /**
     * Stays null when the JSON has no "files" key.
     */
    @Expose
    @SerializedName("files")
    private ArrayList<FilesEntity> files;


    public static class FilesEntity implements Parcelable {
        @Expose
        @SerializedName("form")
        private ArrayList<FormEntity> form;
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

        public FilesEntity() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order form, message, status, type, name must match the reads in
            // FilesEntity(Parcel); a new field has to go at the same position in both.
            dest.writeList(this.form);
            dest.writeString(this.message);
            dest.writeInt(this.status);
            dest.writeInt(this.type);
            dest.writeString(this.name);
        }

        protected FilesEntity(Parcel in) {
            // readList appends into an existing list, so the list is created first. A form written
            // as null comes back as an empty list.
            this.form = new ArrayList<FormEntity>();
            // Passing FormEntity's class loader lets the Parcel find FormEntity.CREATOR when it
            // rebuilds each element.
            in.readList(this.form, FormEntity.class.getClassLoader());
            this.message = in.readString();
            this.status = in.readInt();
            this.type = in.readInt();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<FilesEntity> CREATOR = new Parcelable.Creator<FilesEntity>() {
            @Override
            public FilesEntity createFromParcel(Parcel source) {
                return new FilesEntity(source);
            }

            @Override
            public FilesEntity[] newArray(int size) {
                return new FilesEntity[size];
            }
        };

        public ArrayList<FormEntity> getForm() {
            return form;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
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

        @Override
        public String toString() {
            // The nested forms print through FormEntity.toString.
            return "FilesEntity{" +
                    "form=" + form +
                    ", message='" + message + '\'' +
                    ", status=" + status +
                    ", type=" + type +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    public static class FormEntity implements Parcelable {
        @Expose
        @SerializedName("value")
        private String value;
        @Expose
        @SerializedName("key")
        private String key;
        @Expose
        @SerializedName("type")
        private int type;
        @Expose
        @SerializedName("title")
        private String title;
        private int statusFilesEntity;

        /**
         * Builds a client-side entry of the given type, with value, key and title left null.
         */
        public FormEntity(int type) {
            this.type = type;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Mirrors the four reads in FormEntity(Parcel) in the same order; statusFilesEntity is
            // left out.
            dest.writeString(this.value);
            dest.writeString(this.key);
            dest.writeInt(this.type);
            dest.writeString(this.title);
        }

        public FormEntity() {
        }

        protected FormEntity(Parcel in) {
            this.value = in.readString();
            this.key = in.readString();
            this.type = in.readInt();
            this.title = in.readString();
        }

        public static final Parcelable.Creator<FormEntity> CREATOR = new Parcelable.Creator<FormEntity>() {
            @Override
            public FormEntity createFromParcel(Parcel source) {
                return new FormEntity(source);
            }

            @Override
            public FormEntity[] newArray(int size) {
                return new FormEntity[size];
            }
        };

        public String getKey() {
            return key;
        }

        public int getStatusFilesEntity() {
            return statusFilesEntity;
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

        public void setStatusFilesEntity(int statusFilesEntity) {
            this.statusFilesEntity = statusFilesEntity;
        }

        /**
         * Lets callers store user input. Unlike statusFilesEntity, value is written to the parcel,
         * so it survives a parcel round trip.
         */
        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "FormEntity{" +
                    "value='" + value + '\'' +
                    ", key='" + key + '\'' +
                    ", type=" + type +
                    ", title='" + title + '\'' +
                    ", statusFilesEntity=" + statusFilesEntity +
                    '}';
        }
    }

    public ArrayList<FilesEntity> getFiles() {
        return files;
    }
}
