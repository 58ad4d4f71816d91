/*
 * Holds a contract page's title and HTML content and lets it travel between Android components as
 * a Parcelable.
 */
package br.com.cynorel.listrealties.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contract page (terms of use, privacy) from rest/contract. The content is HTML. Parcelable, as
 * WebViewActivity reads it back with getParcelable.
 */
public class Contract implements Parcelable {

    private String title;
    private String content;

    public Contract(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Reads title, then content, the same order writeToParcel writes them; changing one order
     * without the other swaps the two values.
     */
    protected Contract(Parcel in) {
        title = in.readString();
        content = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        // Zero because nothing inside is a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the object when unparcelling.
     */
    public static final Creator<Contract> CREATOR = new Creator<Contract>() {
        @Override
        public Contract createFromParcel(Parcel in) {
            return new Contract(in);
        }

        @Override
        public Contract[] newArray(int size) {
            return new Contract[size];
        }
    };
}
