/*
 * A notification message that Android components can pass to each other as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order and
 * with matching types. A new field therefore has to be added to both, at the same position.
 */
package com.fenlatec.notificationmessage.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class MyMessage implements Parcelable {
    /*
     message could consist of
     an image,
     a title,
     a subtitle,
     a message body,
     an action button text
     */
    public Long messageId;
    public String imageUrl;
    public String title;
    public String subtitle;
    public String body;
    public String category;
    public String sender;
    public String buttonText;
    public Date date;
    public String packageName;

    /**
     * New messages start unread and visible. read is a Boolean, so it can also come back as null
     * after unparcelling.
     */
    public Boolean read = false;
    public boolean visible = true;


    public MyMessage() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // writeValue is used for the boxed Long and Boolean so that a null survives the round
        // trip; a plain writeLong would need unboxing and fail on null.
        out.writeValue(messageId);
        out.writeString(imageUrl);
        out.writeString(title);
        out.writeString(subtitle);
        out.writeString(body);
        out.writeString(category);
        out.writeString(sender);
        out.writeString(buttonText);
        // A null date is written as -1 and read back as null by the constructor.
        out.writeLong(date != null ? date.getTime() : -1);
        out.writeString(packageName);
        out.writeValue(read);
        out.writeByte((byte) (visible ? 1 : 0));
    }

    public static final Creator<MyMessage> CREATOR = new Creator<MyMessage>() {
        public MyMessage createFromParcel(Parcel in) {
            return new MyMessage(in);
        }

        public MyMessage[] newArray(int size) {
            return new MyMessage[size];
        }
    };

    public MyMessage(Parcel in) {
        messageId = (Long) in.readValue(Long.class.getClassLoader());
        imageUrl = in.readString();
        title = in.readString();
        subtitle = in.readString();
        body = in.readString();
        category = in.readString();
        sender = in.readString();
        buttonText = in.readString();
        long tmpDate = in.readLong();
        date = tmpDate == -1 ? null : new Date(tmpDate);
        packageName = in.readString();
        read = (Boolean) in.readValue(Boolean.class.getClassLoader());
        visible = in.readByte() != 0;
    }
}
