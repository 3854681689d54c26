/*
 * An Open Graph object that adds no fields to ShareContent, so building, parceling and reading it
 * all go through the inherited params Bundle. ShareOpenGraphContent carries one as its
 * openGraphObject, as ShareContentTest shows.
 */
package app.share.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An Open Graph object: all of its properties, og:type among them, live in the params Bundle.
 */
public final class ShareOpenGraphObject extends ShareContent<ShareOpenGraphObject, ShareOpenGraphObject.Builder>
    implements Parcelable
{
    /**
     * Empty: callers fill the inherited params before passing the builder to the constructor.
     */
    public static final class Builder extends ShareContent.Builder<ShareOpenGraphObject, Builder>
    {
    }

    /**
     * The second argument is unused; callers pass null.
     */
    public ShareOpenGraphObject(Builder builder, Void unused)
    {
        super(builder);
    }

    public ShareOpenGraphObject(Parcel parcel)
    {
        super(parcel);
    }

    /**
     * Android requires this CREATOR field of a Parcelable. createFromParcel defers to the Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ShareOpenGraphObject> CREATOR = new Parcelable.Creator<ShareOpenGraphObject>() {

        @Override
        public ShareOpenGraphObject createFromParcel(Parcel parcel)
        {
            return new ShareOpenGraphObject(parcel);
        }

        @Override
        public ShareOpenGraphObject[] newArray(int i)
        {
            return new ShareOpenGraphObject[i];
        }

    };
}
