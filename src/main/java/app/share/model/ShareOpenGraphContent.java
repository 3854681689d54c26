/*
 * Parcelable content holding a ShareOpenGraphObject and a preview property name on top of the
 * inherited params Bundle. Unparceling reads the bundle, then the parcelled object, whose params
 * are copied into a fresh builder, and then the name, matching the order writeToParcel uses. A
 * ShareOpenGraphObject is always built, even when the parcel holds none.
 */
package app.share.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ShareOpenGraphContent extends ShareContent
    implements Parcelable
{

    public ShareOpenGraphContent(Parcel parcel)
    {
        super(parcel);
        ShareOpenGraphObject.Builder builder = new ShareOpenGraphObject.Builder();
        // A null result leaves the builder empty, so the openGraphObject built below has no
        // params.
        ShareContent object = (ShareOpenGraphObject)parcel.readParcelable(ShareOpenGraphObject.class.getClassLoader());
        if (object != null)
        {
            // Copies every param from the parcelled object, then writes og:type again from the
            // same source.
            builder.params.putAll((Bundle)object.params.clone());
            String type = object.params.getString("og:type");
            builder.params.putString("og:type", type);
        }
        // Built from the copied params, so the object read from the parcel is not kept.
        openGraphObject = new ShareOpenGraphObject(builder, null);
        // Read after the object, matching the order writeToParcel uses.
        previewPropertyName = parcel.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(openGraphObject, 0);
        parcel.writeString(previewPropertyName);
    }

    public static final Parcelable.Creator<ShareOpenGraphContent> CREATOR = new Parcelable.Creator<ShareOpenGraphContent>() {

        @Override
        public ShareOpenGraphContent createFromParcel(Parcel parcel)
        {
            return new ShareOpenGraphContent(parcel);
        }

        @Override
        public ShareOpenGraphContent[] newArray(int i)
        {
            return new ShareOpenGraphContent[i];
        }

    };
    public final ShareOpenGraphObject openGraphObject;
    public final String previewPropertyName;

}
