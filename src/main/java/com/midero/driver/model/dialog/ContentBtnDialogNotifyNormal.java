/*
 * Describes one button of the notify dialog: a drawable resource id for its background, a width
 * and height, a caption string, and whether a click should also close the dialog. It implements
 * Parcelable so an instance can be flattened into a Parcel and rebuilt through CREATOR, which
 * calls the Parcel constructor.
 */
package com.midero.driver.model.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public class ContentBtnDialogNotifyNormal implements Parcelable {
    private int icBackground;
    private int width, height;
    private String textContent;
    private boolean cancelDialogAfterClick;

    public ContentBtnDialogNotifyNormal(int icBackground, int width, int height, String textContent, boolean cancelDialogAfterClick) {
        this.icBackground = icBackground;
        this.width = width;
        this.height = height;
        this.textContent = textContent;
        this.cancelDialogAfterClick = cancelDialogAfterClick;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here (background, width, height, text, flag) must match the read order
        // in the Parcel constructor exactly; a mismatch silently shifts values into the wrong
        // fields.
        dest.writeInt(this.icBackground);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.textContent);
        // The flag travels as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.cancelDialogAfterClick ? (byte) 1 : (byte) 0);
    }

    protected ContentBtnDialogNotifyNormal(Parcel in) {
        this.icBackground = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.textContent = in.readString();
        this.cancelDialogAfterClick = in.readByte() != 0;
    }

    /**
     * Rebuilds instances from a Parcel via the protected constructor; newArray only allocates an
     * array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<ContentBtnDialogNotifyNormal> CREATOR = new Parcelable.Creator<ContentBtnDialogNotifyNormal>() {
        @Override
        public ContentBtnDialogNotifyNormal createFromParcel(Parcel source) {
            return new ContentBtnDialogNotifyNormal(source);
        }

        @Override
        public ContentBtnDialogNotifyNormal[] newArray(int size) {
            return new ContentBtnDialogNotifyNormal[size];
        }
    };

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isCancelDialogAfterClick() {
        return cancelDialogAfterClick;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getIcBackground() {
        return icBackground;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setIcBackground(int icBackground) {
        this.icBackground = icBackground;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
