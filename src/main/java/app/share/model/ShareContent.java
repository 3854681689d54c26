/*
 * Abstract Parcelable base that holds a Bundle of parameters. A Builder collects them, and the
 * constructor takes a shallow clone, so later changes to the builder's bundle itself do not reach
 * built content. Subclasses call super(parcel) first and then read their own fields in the order
 * they write them.
 */
package app.share.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareContent <P extends ShareContent, E extends ShareContent.Builder> implements Parcelable
{
    public abstract static class Builder <P extends ShareContent, E extends Builder>
    {

        public Bundle params;

        public Builder()
        {
            params = new Bundle();
        }
    }


    public ShareContent(Builder<P, E> builder)
    {
        params = (Bundle)builder.params.clone();
    }

    public ShareContent(Parcel parcel)
    {
        // Reads the bundle that writeToParcel writes first, before any subclass fields.
        params = parcel.readBundle(Builder.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeBundle(params);
    }

    public final Bundle params;
}
